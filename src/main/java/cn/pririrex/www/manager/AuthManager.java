package cn.pririrex.www.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.callback.SendSmsVerificationCodeListener;
import cn.pririrex.www.entities.AuthInfo;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.ResponeseInfo;
import cn.pririrex.www.event.LoginSuccessEvent;
import cn.pririrex.www.event.RegFinish;
import cn.pririrex.www.fragments.ThirdPartyLoginFragment;
import cn.pririrex.www.state.BaseState;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.PasswordHelp;
import cn.pririrex.www.utils.ToastUtils;
import cn.pririrex.www.wxapi.MyAuthListener;

import com.app.vipc.R;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import data.VipcDataClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;
import rx.SubscriberImpl;

/**
 * Logging in and out, registering, SMS codes and password reset. The checks of what the user typed
 * are made here and shown as toasts; a refused call shows the server's message.
 */
public class AuthManager {

    /** What an SMS code is asked for. */
    public enum SMS_TYPE {LOGIN, REGISTER, FIND_PASSWORD}

    private SendSmsVerificationCodeListener sendSmsVerificationCodeListener;

    /** At start: the login of the last session is taken up again. */
    public void autoLoginAction(Context context) {
        LoginState saved = StateManager.getDefaultInstance().getSavedLoginState();
        if (saved != null) {
            saved.setVId(CircleCommonMethod.getVid());
            StateManager.getDefaultInstance().post(saved);
        }
    }

    /** Ends the login; the session goes on as a guest with the same visitor id. */
    public void logout(Activity activity) {
        BaseState guest = new BaseState();
        guest.setVId(CircleCommonMethod.getVid());
        StateManager.getDefaultInstance().post(guest);
    }

    public void setSendSmsVerificationCodeListener(SendSmsVerificationCodeListener listener) {
        sendSmsVerificationCodeListener = listener;
    }

    /** Phone and password as typed: true when both may be sent, else the reason is shown. */
    public boolean checkLandInfo(String phone, String password) {
        if (!checkPhone(phone)) {
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(MyApplication.context, "请输入密码");
            return false;
        }
        if (password.length() < 6 || password.length() > 16) {
            ToastUtils.show(MyApplication.context, "密码长度为6-16位");
            return false;
        }
        return true;
    }

    private boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(MyApplication.context, "请输入手机号码");
            return false;
        }
        if (!Common.isMobileNum(phone)) {
            ToastUtils.show(MyApplication.context, "请输入正确的手机号码");
            return false;
        }
        return true;
    }

    private boolean checkCode(String code) {
        if (code.length() != 4) {
            ToastUtils.show(MyApplication.context, MyApplication.context.getString(R.string.InputCaptcha));
            return false;
        }
        return true;
    }

    /** The body of the login, register and password calls. */
    public JsonObject getLoginJsonObject(Context context, String phone, String password, String code) {
        JsonObject jo = new JsonObject();
        jo.addProperty("mobile", phone);
        jo.addProperty("password", password);
        jo.addProperty("code", code);
        jo.addProperty("vid", CircleCommonMethod.getVid());
        jo.addProperty("chnl", Common.getChannelID(context));
        return jo;
    }

    /**
     * type 0 logs in with the password, any other type with the SMS code. A password login is kept
     * for filling the form next time.
     */
    public void loginAction(Activity activity, int type, String phone, String password, String code) {
        if (type == 0 ? !checkLandInfo(phone, password) : !checkPhone(phone) || !checkCode(code)) {
            return;
        }
        VipcDataClient.getInstance().getAuth().login(getLoginJsonObject(activity, phone, password, code))
                .enqueue(new AuthCallback(activity) {
                    @Override
                    protected void done(ResponeseInfo info) {
                        if (type == 0) {
                            PasswordHelp.savePassword(activity, phone, password, "", info.getUser().getNutk());
                        }
                        loginFinish(info.getUser(), activity);
                    }
                });
    }

    /** Creates the account; the login form then gets the new number (RegFinish). */
    public void register(Activity activity, String phone, String password, String code) {
        if (!checkLandInfo(phone, password) || !checkCode(code)) {
            return;
        }
        VipcDataClient.getInstance().getAuth().register(getLoginJsonObject(activity, phone, password, code))
                .enqueue(new AuthCallback(activity) {
                    @Override
                    protected void done(ResponeseInfo info) {
                        ToastUtils.show(activity, "注册成功，请登录");
                        ((FragmentActivity) activity).getSupportFragmentManager().popBackStackImmediate();
                        EventBus.getDefault().post(new RegFinish(info.getUser()));
                    }
                });
    }

    /** Sets a new password with an SMS code and goes back to the login form, filled with it. */
    public void retrievePassword(Activity activity, String phone, String password, String code) {
        if (!checkLandInfo(phone, password) || !checkCode(code)) {
            return;
        }
        VipcDataClient.getInstance().getAuth().retrievePassword(getLoginJsonObject(activity, phone, password, code))
                .enqueue(new AuthCallback(activity) {
                    @Override
                    protected void done(ResponeseInfo info) {
                        ToastUtils.show(activity, "密码已重置，请登录");
                        PasswordHelp.savePassword(activity, phone, password, "", "");
                        ((FragmentActivity) activity).getSupportFragmentManager().popBackStack();
                    }
                });
    }

    /** The listener hears whether the code was sent. */
    public void sendSmsVerificationCode(Activity activity, SMS_TYPE type, String phone, String captcha, String ticket, String randstr) {
        if (!checkPhone(phone)) {
            return;
        }
        JsonObject jo = new JsonObject();
        jo.addProperty("mobile", phone);
        jo.addProperty("type", type.name());
        jo.addProperty("captcha", captcha);
        jo.addProperty("ticket", ticket);
        jo.addProperty("randstr", randstr);
        VipcDataClient.getInstance().getAuth().sendSmsVerificationCode(jo).enqueue(new AuthCallback(activity) {
            @Override
            protected void done(ResponeseInfo info) {
                ToastUtils.show(activity, "验证码已发送");
                if (sendSmsVerificationCodeListener != null) {
                    sendSmsVerificationCodeListener.onSuccess();
                }
            }

            @Override
            protected void refused() {
                if (sendSmsVerificationCodeListener != null) {
                    sendSmsVerificationCodeListener.onFailure();
                }
            }
        });
    }

    /** Signs in through WeChat, QQ or Weibo. */
    public void thirdLoginAction(Activity activity, SHARE_MEDIA media) {
        UMShareAPI.get(activity).doOauthVerify(activity, media, new MyAuthListener(new SubscriberImpl<ResponeseInfo>() {
            @Override
            public void onNext(ResponeseInfo info) {
                if (info.getUser() != null) {
                    loginFinish(info.getUser(), activity);
                } else {
                    ToastUtils.show(activity, info.getMsg());
                }
            }
        }, ThirdPartyLoginFragment.LOGIN_TYPE.THIRD_LOGIN, activity));
    }

    /**
     * Makes the user the logged-in one (kept for the next start, the listeners told); with an
     * activity, the login screen closes.
     */
    public void loginFinish(AuthInfo info, Activity activity) {
        BaseState cur = StateManager.getDefaultInstance().getCurState();
        LoginState state = new LoginState();
        state.set_id(info.get_id());
        state.setToken(info.getToken());
        state.setNutk(info.getNutk());
        state.setNickname(info.getNickname());
        state.setAvatar(info.getAvatar());
        state.setMobile(info.getMobile());
        state.setVId(cur.getVId());
        state.setPushSwitch(cur.isPushSwitch());
        StateManager.getDefaultInstance().post(state);
        EventBus.getDefault().post(new LoginSuccessEvent());
        if (activity != null) {
            ToastUtils.show(activity, "登录成功");
            activity.finish();
        }
    }

    /** An account call: ok 1 goes to done, a refusal shows the server's message. */
    private abstract static class AuthCallback extends MyRetrofitCallback<ResponeseInfo> {
        private final Activity activity;

        AuthCallback(Activity activity) {
            this.activity = activity;
        }

        protected abstract void done(ResponeseInfo info);

        protected void refused() {
        }

        @Override
        protected void responseSuccessful(Response<ResponeseInfo> response) {
            if (response.body().getOk() == 1) {
                done(response.body());
            } else {
                ToastUtils.show(activity, response.body().getMsg());
                refused();
            }
        }

        @Override
        protected void responseFail(Response<ResponeseInfo> response) {
            ToastUtils.show(activity, "请求失败，请稍后再试");
            refused();
        }

        @Override
        public void onFailure(Call<ResponeseInfo> call, Throwable t) {
            ToastUtils.show(activity, "网络异常，请稍后再试");
            refused();
        }
    }
}
