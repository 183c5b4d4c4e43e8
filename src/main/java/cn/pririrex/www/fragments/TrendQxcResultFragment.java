/*
 * Provides the result list for this fragment through an SsqTrendResultAdapter built over the trend
 * entries of a TrendSsqInfo.
 */
package cn.pririrex.www.fragments;

import cn.pririrex.www.adapters.SsqTrendResultAdapter;
import cn.pririrex.www.entities.TrendSsqInfo;

public class TrendQxcResultFragment extends SsqTrendResultFragment {
    @Override
    public SsqTrendResultAdapter getAdapter(TrendSsqInfo info) {
       // Passes 0 as the adapter's second argument.
       return new SsqTrendResultAdapter(info.getTrend(), 0);
    }
}
