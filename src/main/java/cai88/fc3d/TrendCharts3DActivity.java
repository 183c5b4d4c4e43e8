package cai88.fc3d;

import cai88.pl3.TrendChartsPaiLieSanActivity;

/**
 * 福彩3D trend chart: three digit positions, like 排列三.
 */
public class TrendCharts3DActivity extends TrendChartsPaiLieSanActivity {
}
