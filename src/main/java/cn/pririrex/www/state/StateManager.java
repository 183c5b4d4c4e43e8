package cn.pririrex.www.state;

import android.app.Activity;
import android.content.Context;

import cai88.interfaces.Callback;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.BaseDataModel;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.pay.UserDetailInfo;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.PreferencesUtils;
import cn.pririrex.www.utils.ToastUtils;

import com.google.gson.Gson;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds the session state (guest or logged in), keeps a login across starts, tells the
 * listeners of each change, and knows whether the user's real name is verified.
 */
public class StateManager {
    private static final String LOGIN_KEY = "login_state";
    private static StateManager instance;
    private final List<StateListener> listeners = new ArrayList<>();
    private BaseState curState = new BaseState();
    private boolean verify;

    public interface StateListener {
        void onStateChange(BaseState state);
    }

    public static synchronized StateManager getDefaultInstance() {
        if (instance == null) {
            instance = new StateManager();
        }
        return instance;
    }

    public BaseState getCurState() {
        return curState;
    }

    public boolean isLogin() {
        return curState instanceof LoginState;
    }

    public LoginState getLoginState() {
        return isLogin() ? (LoginState) curState : null;
    }

    /** The saved login of an earlier start, or null. */
    public LoginState getSavedLoginState() {
        String json = PreferencesUtils.getString(MyApplication.context, LOGIN_KEY);
        return json == null ? null : new Gson().fromJson(json, LoginState.class);
    }

    /**
     * Makes state the current one: a LoginState is kept for the next start, a plain state ends
     * the saved login. The listeners are told.
     */
    public void post(BaseState state) {
        if (state instanceof LoginState) {
            PreferencesUtils.putString(MyApplication.context, LOGIN_KEY, new Gson().toJson(state));
        } else {
            PreferencesUtils.remove(MyApplication.context, LOGIN_KEY);
            verify = false;
        }
        curState = state;
        for (StateListener listener : new ArrayList<>(listeners)) {
            listener.onStateChange(state);
        }
    }

    public void registe(Object listener) {
        if (listener instanceof StateListener && !listeners.contains(listener)) {
            listeners.add((StateListener) listener);
        }
    }

    public void unregiste(Object listener) {
        listeners.remove(listener);
    }

    public boolean isVerify() {
        return verify;
    }

    /** Asks the server whether the user's real name is verified; callback may be null. */
    public void checkVerify(Context context, Callback<Boolean> callback) {
        VipcDataClient.getInstance().getPay().getUserDetail().enqueue(new MyRetrofitCallback<BaseDataModel<UserDetailInfo>>() {
            @Override
            protected void responseSuccessful(Response<BaseDataModel<UserDetailInfo>> response) {
                UserDetailInfo info = response.body().getModel();
                verify = info != null && info.isIdentity();
                if (callback != null) {
                    callback.onCallback(verify);
                }
            }
        });
    }

    /** Sends the real name and id number; the server's message is shown either way. */
    public void verify(Activity activity, String idNumber, String realName, Callback<Boolean> callback) {
        VipcDataClient.getInstance().getPay().Identity(realName, idNumber).enqueue(new MyRetrofitCallback<Object>() {
            @Override
            protected void responseSuccessful(Response<Object> response) {
                Map<?, ?> body = (Map<?, ?>) response.body();
                verify = Boolean.TRUE.equals(body.get("success"));
                ToastUtils.show(activity, String.valueOf(body.get("msg")));
                callback.onCallback(verify);
            }

            @Override
            protected void responseFail(Response<Object> response) {
                ToastUtils.show(activity, "认证失败，请稍后再试");
                callback.onCallback(false);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                ToastUtils.show(activity, "网络异常，请稍后再试");
                callback.onCallback(false);
            }
        });
    }
}
