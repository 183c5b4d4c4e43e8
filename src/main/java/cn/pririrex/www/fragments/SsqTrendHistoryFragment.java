/*
 * Shows a trend history list built from a TrendSsqInfo passed in the host activity's intent, with
 * no paging, refresh or item dividers. A target string sets the issue label in the data binding.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;

import cn.pririrex.www.adapters.SsqTrendHistoryAdapter;
import cn.pririrex.www.entities.TrendSsqInfo;

import com.app.vipc.R;
import com.app.vipc.databinding.FragmentSsqTrendHistoryBinding;

public class SsqTrendHistoryFragment extends RecyclerViewBaseFragment {
    @Override
    public int getLayout() {
        return R.layout.fragment_ssq_trend_history;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // The base fragment's divider, load-more and pull-to-refresh are turned off, since the
        // whole list comes from the intent in one piece.
        recyclerView.removeItemDecoration(decoration);
        setLoadMore(false);
        mSwipeRefreshLayout.setEnabled(false);

    }

    @Override
    public void getFirstPageData(boolean isInit) {
        // Expects the launching intent to carry a "bundle" extra that holds a parcelable under
        // "infos".
        Bundle bundle = getActivity().getIntent().getBundleExtra("bundle");
        TrendSsqInfo infos = bundle.getParcelable("infos");
        SsqTrendHistoryAdapter mAdapter = new SsqTrendHistoryAdapter(infos);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void getNextPageData(boolean isInit) {

    }

    @Override
    public void getFirstPageData(Object target) {
        super.getFirstPageData(target);
        FragmentSsqTrendHistoryBinding binding = (FragmentSsqTrendHistoryBinding) viewDataBinding;
        String type = (String) target;
        // "year" picks a fixed label. Any other value is taken as an issue count, so "30" gives
        // 近30期.
        binding.setIssue(type.equals("year") ? "今年" : "近" + type + "期");
        binding.executePendingBindings();

    }
}
