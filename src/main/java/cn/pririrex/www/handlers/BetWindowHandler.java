/*
 * showBetWindow reads the picked option from a radio group and asks for a stake in a dialog, and
 * placeBet then posts the bet. The group carries the bet entity as its tag, and each radio button
 * carries its option index. The check is cleared when the balance is missing, on cancel, on a bad
 * stake and on either reply. left and right fill the dialog title, so set them before showing.
 */
package cn.pririrex.www.handlers;

import android.app.Activity;
import android.text.InputType;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.LiveBetInfo;
import cn.pririrex.www.entities.LiveBetUserInfo;
import cn.pririrex.www.entities.StatusInfo;
import cn.pririrex.www.event.BetSelectedEvent;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.ToastUtils;


import data.VipcDataClient;

import java.lang.ref.WeakReference;


import retrofit2.Response;

/**
 * The bet window of a live room's bet page: the picked option with its odds and the user's
 * balance, and the stake to place (100 彩豆 unless changed). A placed bet is reported to the
 * listener with its stake; the pick is cleared whatever the outcome.
 */
public class BetWindowHandler {
    private static final long DEFAULT_STAKE = 100;
    /**
     * Held weakly; once the activity is gone, showBetWindow returns without showing anything.
     */
    private final WeakReference<Activity> activity;
    private BetSuccessfulListener listener;
    private String left;
    private String right;

    public interface BetSuccessfulListener {
        void onBetSuccessful(long caidou);
    }

    /** @param recyclerView the bet list the window is opened from */
    public BetWindowHandler(WeakReference<Activity> activity, RecyclerView recyclerView) {
        this.activity = activity;
    }

    public void setListener(BetSuccessfulListener listener) {
        this.listener = listener;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public void showBetWindow(BetSelectedEvent event, LiveBetUserInfo userInfo) {
        RadioGroup group = event.getRadioGroup();
        Activity context = activity.get();
        if (context == null) {
            return;
        }
        // A null userInfo means the balance has not arrived yet, so the pick is undone instead of
        // opening a window without it.
        if (userInfo == null) {
            ToastUtils.show(context, "正在获取彩豆余额，请稍后");
            group.clearCheck();
            return;
        }
        LiveBetInfo.ListEntity bet = (LiveBetInfo.ListEntity) group.getTag();
        // The checked button's tag is an Integer index into bet.getSelections(); for example, tag
        // 1 picks the second selection, and that same index is the option sent with the bet.
        int option = (Integer) group.findViewById(group.getCheckedRadioButtonId()).getTag();
        LiveBetInfo.SelectionsEntity selection = bet.getSelections().get(option);
        EditText stake = new EditText(context);
        // Number-only input, yet placeBet still handles an empty field and a number too long for a
        // long.
        stake.setInputType(InputType.TYPE_CLASS_NUMBER);
        stake.setText(String.valueOf(DEFAULT_STAKE));
        new AlertDialog.Builder(context)
                .setTitle(left + " VS " + right)
                .setMessage(bet.getTitle() + "：" + selection.getName() + "  赔率 " + selection.getOdds() + "\n余额 " + userInfo.getCaidou() + " 彩豆")
                .setView(stake)
                .setPositiveButton("投注", (dialog, which) -> placeBet(context, bet, option, stake.getText().toString(), group))
                .setNegativeButton("取消", (dialog, which) -> group.clearCheck())
                .setOnCancelListener(dialog -> group.clearCheck())
                .show();
    }

    private void placeBet(Activity context, LiveBetInfo.ListEntity bet, int option, String stakeText, RadioGroup group) {
        long caidou;
        try {
            // Empty text is sent as a stake of 0; a number beyond the long range, such as twenty
            // nines, throws and ends here with a failure toast.
            caidou = stakeText.isEmpty() ? 0 : Long.parseLong(stakeText);
        } catch (NumberFormatException e) {
            ToastUtils.show(context, "投注失败");
            group.clearCheck();
            return;
        }
        // Sends the bet id, the option index and the stake; the reply is handled in the callback
        // below.
        VipcDataClient.getInstance().getJCGame().postBet(bet.get_id(), option, caidou).enqueue(new MyRetrofitCallback<StatusInfo>() {
            @Override
            protected void responseSuccessful(Response<StatusInfo> response) {
                super.responseSuccessful(response);
                ToastUtils.show(context, "投注成功");
                group.clearCheck();
                if (listener != null) {
                    // The listener receives the stake that was sent, for example 100 when the
                    // default was kept.
                    listener.onBetSuccessful(caidou);
                }
            }

            @Override
            protected void responseFail(Response<StatusInfo> response) {
                super.responseFail(response);
                // The toast text comes from errorMessage applied to the reply, with "投注失败" passed
                // as its second argument.
                ToastUtils.show(context, errorMessage(response, "投注失败"));
                group.clearCheck();
            }
        });
    }
}
