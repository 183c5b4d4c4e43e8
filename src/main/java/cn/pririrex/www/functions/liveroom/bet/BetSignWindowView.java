package cn.pririrex.www.functions.liveroom.bet;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import cn.pririrex.www.entities.StatusInfo;
import cn.pririrex.www.utils.MyRetrofitCallback;

import data.VipcDataClient;

import retrofit2.Response;

/**
 * The daily sign-in window of the bet page: how many days in a row the user has signed in, and the
 * button that signs in for today (the server adds the day's 彩豆).
 */
public class BetSignWindowView {
    private final Activity activity;
    private SignSuccessfulListerner signSuccessfulListerner;
    private int combo;

    public interface SignSuccessfulListerner {
        void onSignSuccessful();
    }

    public BetSignWindowView(Activity activity) {
        this.activity = activity;
    }

    public void setSignSuccessfulListerner(SignSuccessfulListerner signSuccessfulListerner) {
        this.signSuccessfulListerner = signSuccessfulListerner;
    }

    /** Days signed in a row before today. */
    public void setCombo(int combo) {
        this.combo = combo;
    }

    public void getSign() {
        new AlertDialog.Builder(activity)
                .setTitle("每日签到")
                .setMessage("已连续签到 " + combo + " 天，今天签到可领取彩豆")
                .setPositiveButton("签到", (dialog, which) -> sign())
                .setNegativeButton("稍后", null)
                .show();
    }

    private void sign() {
        VipcDataClient.getInstance().getJCGame().sign().enqueue(new MyRetrofitCallback<StatusInfo>() {
            @Override
            protected void responseSuccessful(Response<StatusInfo> response) {
                super.responseSuccessful(response);
                if (signSuccessfulListerner != null) {
                    signSuccessfulListerner.onSignSuccessful();
                }
            }
        });
    }
}
