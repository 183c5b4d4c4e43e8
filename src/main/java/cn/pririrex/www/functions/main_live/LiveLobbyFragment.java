/*
 * Builds the live tab: a toolbar whose menu opens MatchLiveActivity, and a pull-to-refresh list of
 * LiveLobbyTabAdapter, which does its own loading. The first load starts as soon as the content is
 * built; a pull or a call to onRefreshAll repeats it.
 */
package cn.pririrex.www.functions.main_live;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pririrex.www.activities.MatchLiveActivity;
import cn.pririrex.www.adapters.LiveLobbyTabAdapter;
import cn.pririrex.www.functions.home.MainTabBaseFragment;

import com.app.vipc.R;

/**
 * The live tab: today's matches and draws with their scores, each opening its live room. The
 * toolbar's "比分" opens the live scores.
 */
public class LiveLobbyFragment extends MainTabBaseFragment {
    /**
     * Made with the fragment, so it exists before initContent attaches it.
     */
    private final LiveLobbyTabAdapter adapter = new LiveLobbyTabAdapter();
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected String getTitle() {
        return "直播";
    }

    @Override
    protected void initContent() {
        // The listener does not check which item was tapped: any menu item opens the match screen.
        initToolbar(getTitle(), item -> {
            startActivity(new Intent(getActivity(), MatchLiveActivity.class));
            return true;
        }, R.menu.menu_live_lobby);
        inflater.inflate(R.layout.fragment_live_lobby, (ViewGroup) findViewById(R.id.container), true);
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        swipeRefreshLayout.setOnRefreshListener(this::onRefreshAll);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Comes after swipeRefreshLayout is assigned, because load receives it.
        onRefreshAll();
    }

    /** The tab tapped again: reload every list. */
    public void onRefreshAll() {
        // Passes null and the swipe layout; before initContent runs, that field is still null.
        adapter.load(null, swipeRefreshLayout);
    }
}
