/*
 * Hosts the hot news list in the tab's container and lets a repeated tab tap reload it.
 */
package cn.pririrex.www.functions.home;

import cn.pririrex.www.functions.home.topnews.MainTopNewsFragment;

import com.app.vipc.R;

/**
 * The news tab.
 */
public class MainFragment extends MainTabBaseFragment {
    /**
     * Created with the tab and kept, so onDoubleClickRefresh reaches the same instance that
     * initContent added.
     */
    private final MainTopNewsFragment topNewsFragment = new MainTopNewsFragment();

    @Override
    protected String getTitle() {
        return "资讯";
    }

    @Override
    protected void initContent() {
        getChildFragmentManager().beginTransaction().add(R.id.container, topNewsFragment).commit();
    }

    /** A second tap on the tab reloads the news. */
    public void onDoubleClickRefresh() {
        // Without a view the list isn't built yet, so the reload is skipped.
        if (topNewsFragment.getView() != null) {
            topNewsFragment.refresh();
        }
    }
}
