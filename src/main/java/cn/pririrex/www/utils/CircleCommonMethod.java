/*
 * Static helpers for the circle screens. They read the logged-in user's id and tokens from
 * StateManager into JSON, maps and cookie strings, build the shared dimmed view_dialog popups for
 * exiting, logging in, notification settings and deletion, and turn HTTP error bodies into toasts.
 * The deletion dialog calls the circle data client off the main thread and relies on toastError to
 * show the server's message, falling back to its own toast. Login fields are read only when
 * StateManager reports a login.
 */
package cn.pririrex.www.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.RequestInfo;
import cn.pririrex.www.event.DeletePostItemEvent;
import cn.pririrex.www.state.BaseState;
import cn.pririrex.www.state.StateManager;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import data.VipcDataClient;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CircleCommonMethod {

    /**
     * Returns {uid, utk} for a logged-in user, or an empty object when logged out; the cast relies
     * on isLogin meaning the current state is a LoginState.
     */
    public static JSONObject getUserInfo() {
        JSONObject jsonObject = new JSONObject();
        if (StateManager.getDefaultInstance().isLogin()) {
            LoginState loginState = (LoginState) StateManager.getDefaultInstance().getCurState();
            try {
                jsonObject.put("uid", loginState.get_id());
                jsonObject.put("utk", loginState.getToken());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    /**
     * Same uid and utk pair as getUserInfo, but in an ArrayMap; it is empty when logged out.
     */
    public static ArrayMap<String, String> getUserInfoMap() {
        ArrayMap<String, String> objectHashMap = new ArrayMap<>();
        if (StateManager.getDefaultInstance().isLogin()) {
            LoginState loginState = (LoginState) StateManager.getDefaultInstance().getCurState();
            objectHashMap.put("uid", loginState.get_id());
            objectHashMap.put("utk", loginState.getToken());
        }
        return objectHashMap;
    }


    /**
     * beReplace is compiled as a regular expression and every match is replaced, so metacharacters
     * in it, and $ or \ in StringOfStyle, are interpreted rather than copied. For example,
     * getUrl("a_s.png", "_s", "_l") gives "a_l.png". Any null argument yields an empty string.
     */
    public static String getUrl(String url, String beReplace, String StringOfStyle) {
        if (url == null || beReplace == null || StringOfStyle == null) {
            return "";
        }
        Pattern p = Pattern.compile(beReplace);
        Matcher m = p.matcher(url);
        return m.replaceAll(StringOfStyle);
    }

    /**
     * Confirmation dialog. The right button closes it, opens toActivity if one is given, then sets
     * result 1 and finishes the calling activity; the left button only closes it.
     */
    public static void ExitDialog(String title, String message, String buttonRight, String buttonLeft, Activity activity, Class toActivity) {
        // Translucent, untitled theme, with the screen behind dimmed by 0.8 and the dialog drawn
        // at 0.95 opacity; the other dialogs here repeat this setup.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.8f;
        lp.alpha = 0.95f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setContentView(R.layout.view_dialog);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tvMessage);
        TextView callPositiveButton = (TextView) dialog.findViewById(R.id.btPositiveButton);
        TextView btNegativeButton = (TextView) dialog.findViewById(R.id.btNegativeButton);
        tvTitle.setText(title);
        tvMessage.setText(message);
        callPositiveButton.setText(buttonRight);
        btNegativeButton.setText(buttonLeft);
        callPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                if (toActivity != null) {
                    Intent intent = new Intent(activity, toActivity);
                    // The circle_type saved in preferences, default 0, is passed on together with
                    // send_circle_activity_type 1.
                    intent.putExtra("circle_type", PreferencesUtils.getInt(activity, "circle_type", 0));
                    intent.putExtra("send_circle_activity_type", 1);
                    // A negative request code means no result comes back, so this acts like a
                    // plain start.
                    activity.startActivityForResult(intent, -1);
                }
                // Runs whether or not toActivity was given, so the caller always gets result code
                // 1 and closes.
                activity.setResult(1);
                activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btNegativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.show();
    }

    /**
     * Login prompt. The positive button opens LoginActivity; the other button, or a tap outside,
     * only closes the dialog.
     */
    public static void loginDialog(Activity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.8f;
        lp.alpha = 0.95f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.view_dialog);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tvMessage);
        TextView callPositiveButton = (TextView) dialog.findViewById(R.id.btPositiveButton);
        TextView btNegativeButton = (TextView) dialog.findViewById(R.id.btNegativeButton);
        tvTitle.setText("登陆");
        tvMessage.setText("登陆可以查看更多精彩内容哦");
        callPositiveButton.setText("登陆");
        btNegativeButton.setText("继续");
        callPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btNegativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.show();
    }

    /**
     * Offers to open this app's system details page, where notifications can be turned on.
     */
    public static void settingDialog(Context context) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.8f;
        lp.alpha = 0.95f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.view_dialog);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tvMessage);
        TextView callPositiveButton = (TextView) dialog.findViewById(R.id.btPositiveButton);
        TextView btNegativeButton = (TextView) dialog.findViewById(R.id.btNegativeButton);
        tvTitle.setText("提示");
        tvMessage.setText("需在设置中开启通知 才能收到提醒");
        callPositiveButton.setText("去设置");
        btNegativeButton.setText("关闭");
        callPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent localIntent = new Intent();
                localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                localIntent.setData(Uri.fromParts("package", Common.getAppPackageName(), null));
                // Needed because context may not be an Activity, and starting an activity from any
                // other context requires a new task.
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(localIntent);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btNegativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.show();
    }

    /**
     * Toasts the server's message for an HTTP error and returns true. It returns false for any
     * other throwable, or when the error body cannot be read or has no "message" field, so the
     * caller can show its own fallback text.
     */
    public static boolean toastError(Throwable e) {
        if (e instanceof HttpException) {     //HTTP错误
            HttpException httpException = (HttpException) e;
            String errorStr = null;
            try {
                errorStr = httpException.response().errorBody().string();
                getErrorMessage(errorStr);
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Expects a JSON body such as {"message":"..."}; it throws JSONException if the body is not
     * JSON or has no message key.
     */
    public static void getErrorMessage(String errorStr) throws JSONException {
        JSONObject object = new JSONObject(errorStr);
        String message = object.getString("message");
        ToastUtils.show(MyApplication.context, message);
    }

    /**
     * Same extraction without the toast. It returns the message, or null for non-HTTP errors and
     * unreadable bodies; parse errors are caught inside, so the declared JSONException does not
     * escape.
     */
    public static String getErrorMessage(Throwable e) throws JSONException {
        String message = null;
        if (e instanceof HttpException) {     //HTTP错误
            HttpException httpException = (HttpException) e;
            String errorStr = null;
            try {
                errorStr = httpException.response().errorBody().string();
                JSONObject object = new JSONObject(errorStr);
                message = object.getString("message");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return message;
    }

    //==============删除方案弹框
    public static void deleteDialog(String title, String message, String buttonRight, String buttonLeft, Activity activity, final CircleBasePostItemInfo itemInfo) {
        // Delete confirmation for a post. The positive button sends the delete request; the
        // negative one only closes the dialog.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.8f;
        lp.alpha = 0.95f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setContentView(R.layout.view_dialog);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tvMessage);
        TextView callPositiveButton = (TextView) dialog.findViewById(R.id.btPositiveButton);
        TextView btNegativeButton = (TextView) dialog.findViewById(R.id.btNegativeButton);
        tvTitle.setText(title);
        tvMessage.setText(message);
        callPositiveButton.setText(buttonRight);
        btNegativeButton.setText(buttonLeft);
        callPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Observable<RequestInfo> observable;
                // Type 1 goes to deleteChat; every other type is treated as a solution.
                if (itemInfo.getType() == 1) { //聊天
                    observable = VipcDataClient.getInstance().getCircleData().deleteChat(itemInfo.get_id());
                } else {
                    observable = VipcDataClient.getInstance().getCircleData().deleteSolution(itemInfo.get_id());
                }

                // The request runs on the io scheduler and its callbacks run on the main thread,
                // so finishing the activity and showing toasts happen on the UI thread.
                observable.observeOn(AndroidSchedulers.mainThread()).
                        subscribeOn(Schedulers.io()).subscribe(new Subscriber<RequestInfo>() {
                    @Override
                    public void onCompleted() {
                        // The removal is broadcast on the EventBus before this screen closes.
                        EventBus.getDefault().post(new DeletePostItemEvent(itemInfo));
                        activity.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The server's message is tried first; the generic failure toast appears
                        // only when no message could be shown.
                        if (!toastError(e)) {
                            ToastUtils.show(activity, "删除失败");
                        }
                    }

                    @Override
                    public void onNext(RequestInfo requestInfo) {

                    }
                });
                // Closed right after subscribing, without waiting for the request to finish.
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btNegativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.show();
    }

    //设置item的背景
    public static void setSelectionBackgroundColor(AQuery aq, int[] id, double[] s) {
        // Greys out each view in id whose matching entry in s is not above zero, NaN included; s
        // must have at least as many entries as id. aq.id(view) makes that view current, so
        // textColor applies to the same view.
        int i = 0;
        for (int view : id) {
            if (!(s[i] > 0)) {
                aq.id(view).backgroundColor(aq.getContext().getResources().getColor(R.color.textGrey3));
                aq.textColor(aq.getContext().getResources().getColor(R.color.textGreyFour));
            }
            i++;
        }
    }

    public static String getUid() {
        // Returns null whenever the current state is not a LoginState.
        BaseState loginState = StateManager.getDefaultInstance().getCurState();
        if (loginState instanceof LoginState) {
            return ((LoginState) loginState).get_id();
        }
        return null;
    }

    public static String getUtk() {
        BaseState loginState = StateManager.getDefaultInstance().getCurState();
        if (loginState instanceof LoginState) {
            return ((LoginState) loginState).getToken();
        }
        return null;
    }

    public static String getNutk() {
        BaseState loginState = StateManager.getDefaultInstance().getCurState();
        if (loginState instanceof LoginState) {
            return ((LoginState) loginState).getNutk();
        }
        return null;
    }

    /**
     * Unlike the getters above, this reads the visitor id from whatever state is current, with no
     * LoginState check.
     */
    public static String getVid() {
        return StateManager.getDefaultInstance().getCurState().getVId();
    }

    @NonNull
    public static Map<String, String> getCookies(Context context) {
        // Login fields are added only when logged in; vid, imei, app and chnl are added in every
        // case.
        Map<String, String> cookies = new HashMap<>();
        if (StateManager.getDefaultInstance().isLogin()) {
            cookies.put("uid", getUid());
            cookies.put("utk", getUtk());
            cookies.put("nutk", getNutk());
        }

        cookies.put("vid", getVid());
        cookies.put("imei", MyApplication.imei);
        cookies.put("app", MyApplication.APP_NAME);
        cookies.put("chnl", Common.getChannelID(context));
        return cookies;
    }

    /**
     * Builds a cookie fragment that begins with "; " and ends with ";". Logged out, it gives ";
     * vid=V; imei=I; app=A; chnl=C; ver=R;"; logged in, "; uid=U; utk=T; nutk=N" goes in front of
     * that. Unlike getCookies, it also carries ver.
     */
    public static String getCookiesString(Context context) {
        String cookies = "; vid=" + getVid() + "; imei=" + MyApplication.imei + "; app="
                + MyApplication.APP_NAME + "; chnl=" + Common.getChannelID(context) + "; ver=" + Common.getVersionName(context) + ";";
        if (StateManager.getDefaultInstance().isLogin()) {
            cookies = "; uid=" + getUid() + "; utk=" + getUtk() + "; nutk=" + getNutk() + cookies;
        }
        return cookies;
    }

    public static void setWinBg(AQuery aq, int id) {
        aq.id(id).background(R.drawable.win_bg);
    }

    /**
     * Takes characters 5 through 15, so text laid out as yyyy-MM-dd HH:mm:ss gives MM-dd HH:mm.
     * Null gives an empty string; non-null text shorter than 16 characters throws
     * StringIndexOutOfBoundsException.
     */
    public static String subMatchTime(String time) {
        String finalTime = "";
        if (time != null) {
            finalTime = time.substring(5, 16);
        }
        return finalTime;
    }
}
