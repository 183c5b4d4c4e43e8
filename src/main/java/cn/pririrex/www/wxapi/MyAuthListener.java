/*
 * Receives the outcome of a third-party authorisation. onComplete posts the platform, uid and
 * access token to the auth API's thirdParty call, with the action bind or login chosen from the
 * type, and hands the reply to the given subscriber. Errors and cancellations only show a toast
 * and never reach the subscriber.
 */
package cn.pririrex.www.wxapi;

import android.app.Activity;

import cn.pririrex.www.entities.ResponeseInfo;
import cn.pririrex.www.fragments.ThirdPartyLoginFragment;
import cn.pririrex.www.utils.ToastUtils;

import com.app.vipc.R;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import data.VipcDataClient;

import java.util.Map;

import rx.SubscriberImpl;

/**
 * The answer of a WeChat/QQ/Weibo authorisation: a granted one is sent to the server (login with
 * it, or bind it to the logged-in user) and the reply goes to the subscriber.
 */
public class MyAuthListener implements UMAuthListener {
    private final SubscriberImpl<ResponeseInfo> subscriber;
    private final ThirdPartyLoginFragment.LOGIN_TYPE type;
    private final Activity activity;

    public MyAuthListener(SubscriberImpl<ResponeseInfo> subscriber, ThirdPartyLoginFragment.LOGIN_TYPE type, Activity activity) {
        this.subscriber = subscriber;
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        JsonObject jo = new JsonObject();
        // The platform is sent as its enum constant name.
        jo.addProperty("platform", platform.name());
        // A key missing from data yields null, which Gson's addProperty stores as JSON null rather
        // than dropping the field.
        jo.addProperty("uid", data.get("uid"));
        jo.addProperty("accessToken", data.get("accessToken"));
        VipcDataClient.getInstance().getAuth()
                .thirdParty(type == ThirdPartyLoginFragment.LOGIN_TYPE.THIRD_BIND ? "bind" : "login", jo)
                .compose(VipcDataClient.applyObservableSchedulers())
                .subscribe(subscriber);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        ToastUtils.show(activity, "授权失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        ToastUtils.show(activity, activity.getString(R.string.msg_operation_canceled));
    }
}
