package cn.pririrex.www.fragments;

/**
 * Basketball live scores, the matches not finished (未结束): running and to come.
 */
public class BasketBallLiveFragment extends BasketballLiveEndFragment {
    @Override
    protected boolean showsState(int matchState) {
        return matchState >= 0;
    }
}
