package cai88.pl3;

import cai88.pl5.TrendChartsPaiLieWuActivity;

/**
 * 排列三 trend chart: the 排列五 chart over three digit positions.
 */
public class TrendChartsPaiLieSanActivity extends TrendChartsPaiLieWuActivity {
    @Override
    protected String[] positions() {
        return new String[]{"百位", "十位", "个位"};
    }
}
