/*
 * Configures TrendBaseActivity for the lottery named by the GAME extra, returning title, tab
 * names, pages and help text for SSQ, DLT or, for any other value, 七乐彩. Tab names and fragments
 * are built in the same order and must stay the same length. When data for a new period comes in,
 * setTrendFragmentData re-initialises every attached chart and restores its three display toggles.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.pririrex.www.entities.TrendSsqInfo;
import cn.pririrex.www.fragments.SsqTrendHistoryFragment;
import cn.pririrex.www.fragments.SsqTrendResultFragment;
import cn.pririrex.www.fragments.TrendBaseFragment;
import cn.pririrex.www.fragments.TrendDltBlueFragment;
import cn.pririrex.www.fragments.TrendDltRedFragment;
import cn.pririrex.www.fragments.TrendQlcRedFragment;
import cn.pririrex.www.fragments.TrendSsqBlueFragment;
import cn.pririrex.www.fragments.TrendSsqRedFragment;
import cn.pririrex.www.views.RedBallView;
import cn.pririrex.www.views.trendviews.TrendView;

import com.app.vipc.R;

import java.util.ArrayList;

/**
 * The ball trend of one lottery (extra GAME: SSQ, DLT or QLC): the draws, the ball charts and,
 * for 双色球 and 大乐透, the ball statistics.
 */
public class NumberTrendActivity extends TrendBaseActivity {
    public static final String GAME = "game";
    public static final String SSQ = "ssq";
    public static final String DLT = "dlt";
    public static final String QLC = "qlc";

    @Override
    protected String getGame() {
        return getIntent().getStringExtra(GAME);
    }

    @Override
    protected String getActionBarTitle() {
        // equals is called on the constants, so a null extra falls through to the 七乐彩 title
        // instead of throwing.
        return SSQ.equals(getGame()) ? "双色球走势" : DLT.equals(getGame()) ? "大乐透走势" : "七乐彩走势";
    }

    @Override
    protected String[] getTabsNames() {
        if (SSQ.equals(getGame())) {
            return new String[]{"开奖", "红球", "蓝球", "统计"};
        } else if (DLT.equals(getGame())) {
            return new String[]{"开奖", "前区", "后区", "统计"};
        }
        return new String[]{"开奖", "号码"};
    }

    @Override
    protected ArrayList<Fragment> getFragments() {
        // Each game starts with the draw list, told through BLUE how many trailing numbers are
        // blue; SSQ and DLT then add two charts and statistics (four pages for four tabs),
        // anything else one chart (two pages for two tabs).
        ArrayList<Fragment> list = new ArrayList<>();
        Fragment result = new SsqTrendResultFragment();
        Bundle args = new Bundle();
        args.putInt(SsqTrendResultFragment.BLUE, RedBallView.blueCount(getGame()));
        result.setArguments(args);
        list.add(result);
        if (SSQ.equals(getGame())) {
            list.add(new TrendSsqRedFragment());
            list.add(new TrendSsqBlueFragment());
            list.add(new SsqTrendHistoryFragment());
        } else if (DLT.equals(getGame())) {
            list.add(new TrendDltRedFragment());
            list.add(new TrendDltBlueFragment());
            list.add(new SsqTrendHistoryFragment());
        } else {
            list.add(new TrendQlcRedFragment());
        }
        return list;
    }

    /**
     * The charts already shown draw the new period again and keep the display settings they had.
     */
    @Override
    protected void setTrendFragmentData(String issues, TrendSsqInfo info) {
        for (Fragment fragment : fragments) {
            // Skips pages that are not charts and charts not yet attached.
            if (fragment instanceof TrendBaseFragment && fragment.isAdded()) {
                TrendBaseFragment<?> chart = (TrendBaseFragment<?>) fragment;
                TrendView view = chart.getTrendView();
                // The three toggles are read before initData and applied again after it; a chart
                // with no view yet gets none re-applied.
                boolean[] settings = view == null ? null
                        : new boolean[]{view.isHideSameBallNotice(), view.isHideMissNumber(), view.isShowRedLine()};
                chart.initData();
                if (settings != null) {
                    chart.trendViewSetting(settings[0], settings[1], settings[2]);
                }
            }
        }
    }

    @Override
    protected String getHelpText() {
        // Same three-way choice as the title, so any game other than SSQ or DLT gets the general
        // help text.
        return getString(SSQ.equals(getGame()) ? R.string.chart_ssq_tip : DLT.equals(getGame()) ? R.string.chart_daletou_tip : R.string.chart_help_tip);
    }
}
