/*
 * Supplies the two-color red-ball chart configuration to the shared trend fragment.
 */
package cn.pririrex.www.fragments;

import cn.pririrex.www.manager.TrendManager;
import cn.pririrex.www.manager.TrendSsqRedConfig;

public class TrendSsqRedFragment extends TrendSsqDltFragment {

    @Override
    public TrendManager getTrendManager() {
        // initData stores the returned config once.
        return new TrendSsqRedConfig();
    }

}
