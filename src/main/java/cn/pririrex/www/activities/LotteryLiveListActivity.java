package cn.pririrex.www.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
        setContentView(R.layout.activity_lottery_live_list);
        initToolbar("开奖直播", null, 0, true, R.id.root);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        swipeRefreshLayout.setOnRefreshListener(this::load);
        load();
    }

    private void load() {
        adapter.load("lottery", swipeRefreshLayout);
    }
}
