/*
 * Supplies the big-lotto red-ball chart configuration to the shared two-color trend fragment.
 */
package cn.pririrex.www.fragments;

import cn.pririrex.www.manager.TrendDltRedConfig;
import cn.pririrex.www.manager.TrendManager;

public class TrendDltRedFragment extends TrendSsqDltFragment {

    @Override
    public TrendManager getTrendManager() {
        // initData stores the returned config once.
        return new TrendDltRedConfig();
    }
}
