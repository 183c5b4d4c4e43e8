/*
 * Lists the national lotteries read from trend_national.json in the assets. On a tap, it picks the
 * chart screen from the entry's gamecode in the bundle. Five codes map to their own chart
 * activities, which receive the whole bundle, and any other code opens NumberTrendActivity for QLC
 * without it.
 */
package cai88.entrance;

import android.content.Intent;
import android.os.Bundle;

import cai88.dlt.TrendChartsDaletouActivity;
import cai88.fc3d.TrendCharts3DActivity;
import cai88.pl3.TrendChartsPaiLieSanActivity;
import cai88.pl5.TrendChartsPaiLieWuActivity;
import cai88.ssq.TrendChartsSsqActivity;

import cn.pririrex.www.activities.NumberTrendActivity;
import cn.pririrex.www.entities.NavigationInfo;
import cn.pririrex.www.utils.Common;

import java.util.List;

/**
 * 全国彩种: the national lotteries (from the assets); a tap opens the game's trend chart.
 */
public class TrendNationalFragment extends TrendCollectionFragment {
    @Override
    protected String getDataString() {
        return Common.getAssetsJson(getContext(), "trend_national.json");
    }

    @Override
    protected void onTrendItemClick(int pos, List<NavigationInfo> list, Bundle bundle) {
        Class<?> chart;
        // A switch on a String throws a NullPointerException when the bundle holds no gamecode.
        switch (bundle.getString("gamecode")) {
            case "ssq":
                chart = TrendChartsSsqActivity.class;
                break;
            case "ChaoJiDaLeTou":
                chart = TrendChartsDaletouActivity.class;
                break;
            case "PaiLieSan":
                chart = TrendChartsPaiLieSanActivity.class;
                break;
            case "PaiLieWu":
                chart = TrendChartsPaiLieWuActivity.class;
                break;
            case "3d":
                chart = TrendCharts3DActivity.class;
                break;
            // Any other code opens the QLC number trend screen and returns, so the shared start
            // below never runs with chart unset.
            default:
                startActivity(new Intent(getActivity(), NumberTrendActivity.class)
                        .putExtra(NumberTrendActivity.GAME, NumberTrendActivity.QLC));
                return;
        }
        // The chart screen receives the same extras the tap handed in, including the gamecode.
        startActivity(new Intent(getActivity(), chart).putExtras(bundle));
    }
}
