package cn.pririrex.www.fragments;

/**
 * The matches of the day that have started or are over, with the circle's picks on them.
 */
public class CircleMatchRecOffLiveFragment extends CircleMatchRecLiveFragment {

    @Override
    protected boolean isStarted() {
        return true;
    }
}
