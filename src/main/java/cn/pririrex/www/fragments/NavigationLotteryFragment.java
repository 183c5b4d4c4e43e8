package cn.pririrex.www.fragments;

import android.os.Bundle;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pririrex.www.entities.NavigationInfo;

import com.app.vipc.R;

import java.util.List;

/**
 * A pull-to-refresh list of lottery games. The list is loaded when the page is made and again on
 * every pull; the subclass shows it through setData.
 */
public abstract class NavigationLotteryFragment extends NavigationBaseFragment {
    protected ListView mListView;
    private SwipeRefreshLayout refreshLayout;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_navigation_lottery);
        mListView = findViewById(R.id.lotteryListView);
        refreshLayout = findViewById(R.id.swipeRefresh);
        refreshLayout.setOnRefreshListener(this::getData);
        getData();
    }

    public abstract void setData(List<NavigationInfo> list);

    public void refreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }
}
