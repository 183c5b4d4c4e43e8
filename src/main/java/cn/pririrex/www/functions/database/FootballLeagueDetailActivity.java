/*
 * Gives the league page's base a single page, the league table for the given league and season,
 * under one title.
 */
package cn.pririrex.www.functions.database;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.List;

/**
 * A football league's page (extras "leagueName", "leagueId", "season"): its table.
 */
public class FootballLeagueDetailActivity extends LeagueDetailBaseActivity {

    @Override
    public List<Fragment> getFragmentList(String leagueId, String season) {
        // An immutable list holding one table fragment, built from the league id and season this
        // method receives.
        return Collections.singletonList(FootballLeagueRankMainFragment.newInstance(leagueId, season));
    }

    @Override
    public String[] getPageTitle() {
        return new String[]{"积分榜"};
    }
}
