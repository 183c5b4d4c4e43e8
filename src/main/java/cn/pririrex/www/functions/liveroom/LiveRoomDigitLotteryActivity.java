/*
 * Shows the room's lottery draw with a countdown to its draw time, ticking once a second on a
 * Handler until the time passes or the match state leaves 0. At that point the timer is swapped
 * for the room's display state. Room info sets the draw time and restarts the countdown, the live
 * text is requested for today's date, and destroying the screen removes the pending tick.
 */
package cn.pririrex.www.functions.liveroom;

import android.os.Handler;

import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.LiveSignalInfo;
import cn.pririrex.www.utils.Common;

import com.app.vipc.R;

import data.VipcDataClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

/**
 * The live room of a lottery draw (type ticai or fucai): today's draw with a countdown to it, over
 * the live text and the chat.
 */
public class LiveRoomDigitLotteryActivity extends LiveRoomActivity {
    /**
     * Created with the activity on the main thread, so each tick runs there and may touch the
     * views.
     */
    private final Handler countdownHandler = new Handler();
    /**
     * Assigned in roomInfoHasGot before the first run of countdown, which reads it on every tick.
     */
    private Date drawTime;
    private final Runnable countdown = new Runnable() {
        @Override
        public void run() {
            long left = drawTime.getTime() - System.currentTimeMillis();
            // Stops on zero or negative time left, or any match state other than 0; returning
            // without re-posting ends the chain of ticks.
            if (left <= 0 || liveMatchInfoGlobal.getModel().getMatchState() != 0) {
                mAq.id(R.id.timer).gone();
                mAq.id(R.id.headerText).gone();
                mAq.id(R.id.tv_over).visible().text(liveMatchInfoGlobal.getModel().getDisplayState());
                return;
            }
            // Example: 3,725,400 ms left gives 3725 s, shown as "01:", "02:", "05"; the sub-second
            // part is dropped.
            left /= 1000;
            mAq.id(R.id.headerText).visible().text("距开奖 ");
            mAq.id(R.id.timer).visible();
            // Hours are not wrapped at 24: 90,000 s shows "25:".
            mAq.id(R.id.tv_hour).text(String.format(Locale.CHINA, "%02d:", left / 3600));
            mAq.id(R.id.tv_min).text(String.format(Locale.CHINA, "%02d:", left / 60 % 60));
            mAq.id(R.id.tv_second).text(String.format(Locale.CHINA, "%02d", left % 60));
            countdownHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_room_digit;
    }

    @Override
    protected boolean isMatch() {
        return false;
    }

    @Override
    protected void roomInfoHasGot(LiveMatchInfo liveMatchInfo) {
        super.roomInfoHasGot(liveMatchInfo);
        try {
            // On unparseable text the draw time becomes now, so the first tick finds no time left
            // and shows the finished state.
            drawTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(liveMatchInfo.getModel().getMatchTime());
        } catch (ParseException e) {
            drawTime = new Date();
        }
        // Clearing first keeps a single chain of ticks when room info arrives more than once.
        countdownHandler.removeCallbacks(countdown);
        countdown.run();
        mAq.id(R.id.tv_status).text(liveMatchInfo.getModel().getDisplayState() + " · 看直播");
    }

    @Override
    protected Call<List<LiveSignalInfo>> getSourceListCall() {
        return VipcDataClient.getInstance().getLiveData().getLotterySignal(getType(), Common.getNowDate());
    }

    @Override
    protected void onDestroy() {
        countdownHandler.removeCallbacks(countdown);
        super.onDestroy();
    }
}
