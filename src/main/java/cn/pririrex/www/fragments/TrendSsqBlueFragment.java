/*
 * Supplies the two-color blue-ball chart configuration to the shared trend fragment.
 */
package cn.pririrex.www.fragments;

import cn.pririrex.www.manager.TrendManager;
import cn.pririrex.www.manager.TrendSsqBlueConfig;

public class TrendSsqBlueFragment extends TrendSsqDltFragment {

    @Override
    public TrendManager getTrendManager() {
        // initData stores the returned config once.
        return new TrendSsqBlueConfig();
    }

}
