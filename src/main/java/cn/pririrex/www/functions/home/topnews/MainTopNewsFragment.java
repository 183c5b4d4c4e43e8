/*
 * Runs the hot news list on the swipe-refresh-with-ad base. The first call fetches the front page,
 * and later calls page after the adapter's last id while residue is positive. Registered on the
 * event bus from onCreate to onDestroy, it reloads from the top on FromHomeBack. On
 * BookMatchChanged it updates a match's booked mark.
 */
package cn.pririrex.www.functions.home.topnews;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.home.MainColumnsListModel;
import cn.pririrex.www.event.BookMatchChanged;
import cn.pririrex.www.event.FromHomeBack;
import cn.pririrex.www.functions.base_abstract_utils.SwipeRefreshWithGdtAdBaseFragment;

import data.VipcDataClient;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The hot news list of the news tab: banner, tools, match cards and the articles, paged after the
 * last article's id.
 */
public class MainTopNewsFragment extends SwipeRefreshWithGdtAdBaseFragment<MainColumnsListModel, MainTopNewsAdapter> {
    /** Back from the home screen after this long (ms), the news reload. */
    public static final long BACKGROUND_REFRESH_TIME_LIMIT = 10 * 60 * 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and released in onDestroy, so the subscription spans view
        // rebuilds rather than following the view.
        EventBus.getDefault().register(this);
    }

    @Override
    public MainTopNewsAdapter getAdapter() {
        return new MainTopNewsAdapter(new ArrayList<>(), getContext());
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public Call<MainColumnsListModel> getFirstCall() {
        return VipcDataClient.getInstance().getCms().getMainColumnsNewsFirst();
    }

    @Override
    public Call<MainColumnsListModel> getNextCall() {
        return VipcDataClient.getInstance().getCms().getMainColumnsNewsNext(adapter.getLastId());
    }

    @Override
    public boolean needLoadMore(Response<MainColumnsListModel> response) {
        return response.body().getResidue() > 0;
    }

    @Override
    public void executeData(Response<MainColumnsListModel> response, boolean isFirst) {
        // The base handles the response first; the page's items are appended afterwards.
        super.executeData(response, isFirst);
        // getItemList receives isFirst, so the first page can be assembled differently from later
        // ones.
        adapter.addData(response.body().getItemList(isFirst));
        if (isFirst) {
            // Native ads are requested only after a first page, never after later pages.
            initNativeExpressAD(2);
        }
    }

    /** Back to the top and the first page again. */
    public void refresh() {
        // Jumps to the top before requesting the first page again, so the reloaded list is shown
        // from its start.
        recyclerView.scrollToPosition(0);
        getFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FromHomeBack event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BookMatchChanged event) {
        // Passes the match id and its new mark so the adapter can update the card for that match.
        adapter.updateMatchBooked(event.getMatchInfo().getModel().getMatchId(), event.getMatchInfo().getModel().isMark());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
