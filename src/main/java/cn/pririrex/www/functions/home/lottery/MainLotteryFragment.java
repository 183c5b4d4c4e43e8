/*
 * Lottery tab that places a fresh digit-lottery feed fragment in its container.
 */
package cn.pririrex.www.functions.home.lottery;

import cn.pririrex.www.functions.home.MainTabBaseFragment;

import com.app.vipc.R;

/**
 * The lottery tab: the digit-lottery feed.
 */
public class MainLotteryFragment extends MainTabBaseFragment {
    @Override
    protected String getTitle() {
        return "彩票";
    }

    @Override
    protected void initContent() {
        // A new feed fragment is added each time this tab's view is built.
        getChildFragmentManager().beginTransaction().add(R.id.container, new MainNumberLotteryFragment()).commit();
    }
}
