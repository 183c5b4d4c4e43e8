/*
 * Loads the quiz home once in onCreate, fills in the title, start time and prize, and records the
 * server's booked flag. The button toggles the booking by posting the opposite of that flag.
 * booked changes only through showBooked, fed by either the first load or a bookmark reply, so the
 * flag and the button label stay in step. Until the home data arrives, room is null and taps on
 * the button do nothing.
 */
package cn.pririrex.www.functions.live_competition;

import android.os.Bundle;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.entities.BookmarkInfo;
import cn.pririrex.www.entities.dati.RoomBaseModel;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.ToastUtils;

import com.app.vipc.R;
import com.google.gson.JsonObject;

import data.VipcDataClient;

import retrofit2.Response;
import rx.SubscriberImpl;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The live quiz (直播答题) home: the next quiz with its start time and prize, and the button that
 * books (or unbooks) a reminder for it.
 */
public class MainDatiActivity extends BaseActivity {
    private RoomBaseModel room;
    private boolean booked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_dati);
        initToolbar("直播答题", null, 0, true, R.id.root);
        // The click is wired before the load finishes; book() returns early while room is still
        // null.
        mAq.id(R.id.btn_ready).clicked(v -> book());
        VipcDataClient.getInstance().getLiveCompetition().getDatiHome().enqueue(new MyRetrofitCallback<RoomBaseModel>() {
            @Override
            protected void responseSuccessful(Response<RoomBaseModel> response) {
                super.responseSuccessful(response);
                room = response.body();
                mAq.id(R.id.title).text(room.getTitle());
                mAq.id(R.id.date).text("开始时间：" + room.getStartTime());
                mAq.id(R.id.bonusTv).text("奖金 " + room.getBonus());
                // The booked flag and the button label both start from the server's value for this
                // room.
                showBooked(room.isBooked());
            }
        });
    }

    private void book() {
        if (room == null) {
            return;
        }
        JsonObject parameter = new JsonObject();
        // The request asks for the inverse of the current flag: when booked is true it sends
        // "book": false, which cancels the reminder.
        parameter.addProperty("book", !booked);
        VipcDataClient.getInstance().getLiveCompetition().postDatiBookmark(room.get_id(), parameter)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .subscribe(new SubscriberImpl<BookmarkInfo>() {
                    @Override
                    public void onNext(BookmarkInfo info) {
                        // The reply's flag, not the requested value, decides the toast and the
                        // label, so the screen shows what the server recorded.
                        ToastUtils.show(getApplicationContext(), info.isBooked() ? "已预约，开始前会提醒您" : "已取消预约");
                        showBooked(info.isBooked());
                    }
                });
    }

    private void showBooked(boolean booked) {
        this.booked = booked;
        mAq.id(R.id.btn_ready).text(booked ? "取消预约" : "预约提醒");
    }
}
