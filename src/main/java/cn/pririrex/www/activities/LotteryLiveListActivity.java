/*
 * Lists today's live draws: the adapter exists with the activity and is attached to the list that
 * initList returns, and the first load and each swipe refresh both ask it to load the "lottery"
 * tab, handing it the refresh layout.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pririrex.www.adapters.LiveLobbyTabAdapter;

import com.app.vipc.R;

/**
 * The lottery draws broadcast live today (开奖直播), each opening its draw live room.
 */
public class LotteryLiveListActivity extends BaseActivity {
    private final LiveLobbyTabAdapter adapter = new LiveLobbyTabAdapter();
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initList(R.layout.activity_lottery_live_list, "开奖直播").setAdapter(adapter);
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        // swipeRefreshLayout is assigned before the first load, since load passes it to the
        // adapter.
        swipeRefreshLayout.setOnRefreshListener(this::load);
        load();
    }

    private void load() {
        adapter.load("lottery", swipeRefreshLayout);
    }
}
