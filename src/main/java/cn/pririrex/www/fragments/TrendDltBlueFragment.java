/*
 * Supplies the big-lotto blue-ball chart configuration to the shared two-color trend fragment.
 */
package cn.pririrex.www.fragments;

import cn.pririrex.www.manager.TrendDltBlueConfig;
import cn.pririrex.www.manager.TrendManager;

public class TrendDltBlueFragment extends TrendSsqDltFragment {

    @Override
    public TrendManager getTrendManager() {
        // A new config is built per call; initData calls this once.
        return new TrendDltBlueConfig();
    }

}
