package cn.pririrex.www.fragments;

import android.os.Bundle;

import cn.pririrex.www.adapters.SsqTrendResultAdapter;
import cn.pririrex.www.entities.TrendSsqInfo;

/**
 * The draws of the trend period (the host's "bundle"/"infos" extra), newest first. The argument
 * BLUE is how many of each draw's numbers are blue balls.
 */
public class SsqTrendResultFragment extends RecyclerViewBaseFragment {
    public static final String BLUE = "blue";

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setLoadMore(false);
        mSwipeRefreshLayout.setEnabled(false);
    }

    @Override
    public void getFirstPageData(boolean isForceRefresh) {
        TrendSsqInfo info = getActivity().getIntent().getBundleExtra("bundle").getParcelable("infos");
        recyclerView.setAdapter(getAdapter(info));
    }

    @Override
    public void getNextPageData(boolean isForceRefresh) {
    }

    public SsqTrendResultAdapter getAdapter(TrendSsqInfo info) {
        return new SsqTrendResultAdapter(info.getTrend(), getArguments().getInt(BLUE));
    }
}
