/*
 * Plugs TrendQlcConfig into the shared two-color fragment, reusing its red and blue data mapping
 * unchanged.
 */
package cn.pririrex.www.fragments;

import cn.pririrex.www.manager.TrendManager;
import cn.pririrex.www.manager.TrendQlcConfig;

public class TrendQlcRedFragment extends TrendSsqDltFragment {

    @Override
    public TrendManager getTrendManager() {
        return new TrendQlcConfig();
    }
}
