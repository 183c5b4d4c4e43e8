package cn.pririrex.www.fragments;

/**
 * Football live scores, the matches not finished (未结束): running and to come.
 */
public class SoccerLiveFragment extends SoccerLiveEndFragment {
    @Override
    protected boolean showsState(int matchState) {
        return matchState >= 0;
    }
}
