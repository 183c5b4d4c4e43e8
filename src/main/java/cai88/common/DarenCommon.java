package cai88.common;

import android.content.Context;
import android.content.Intent;

import cn.pririrex.www.utils.GameCodeUtil;
import cn.pririrex.www.utils.PreferencesUtils;

/**
 * Game-family tests by game code, screen metrics, the trend-chart settings cache and a few
 * helpers of the trend charts.
 */
public class DarenCommon {

    /** 时时彩 */
    public static boolean isShishicai(String gameCode) {
        return GameCodeUtil.isShishicai(gameCode);
    }

    /** 11选5 */
    public static boolean is11xuan5(String gameCode) {
        return GameCodeUtil.is11xuan5(gameCode);
    }

    /** 快3 */
    public static boolean isKuai3(String gameCode) {
        return "k3".equals(gameCode) || "023".equals(gameCode) || "jxk3".equals(gameCode) || "gxk3".equals(gameCode);
    }

    /** 快乐扑克3 */
    public static boolean isKlpk3(String gameCode) {
        return GameCodeUtil.isKlpk3(gameCode);
    }

    /** 快乐十分 */
    public static boolean isKlsf(String gameCode) {
        return "klsf".equals(gameCode) || "cqklsf".equals(gameCode) || "gxklsf".equals(gameCode);
    }

    /** 低频彩 (a few draws a week): 双色球, 大乐透, 福彩3D, 排列三/五, 七星彩, 七乐彩. */
    public static boolean isDipin(String gameCode) {
        return "ssq".equals(gameCode) || "ChaoJiDaLeTou".equals(gameCode) || "3d".equals(gameCode)
                || "PaiLieSan".equals(gameCode) || "PaiLieWu".equals(gameCode)
                || "QiXingCai".equals(gameCode) || "307".equals(gameCode);
    }

    public static float GetD(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int GetW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int GetH(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The comma items of str from start to end, both included: ("5,0,3,1", 1, 2) gives {"0", "3"}.
     */
    public static String[] getStrArrByPosition(String str, int start, int end) {
        String[] all = str.split(",");
        String[] part = new String[end - start + 1];
        System.arraycopy(all, start, part, 0, part.length);
        return part;
    }

    public static void toActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void SetCache(Context context, String key, String value) {
        PreferencesUtils.putString(context, key, value);
    }

    /** Issues shown on the charts: 20, 50, 100, or 0 for this year / today. */
    public static int GetCache4TrendChartsPeriod(Context context) {
        return Integer.parseInt(PreferencesUtils.getString(context, "cache_chartsetting_period", "20"));
    }

    public static boolean GetCache4TrendChartsShowMissNumber(Context context) {
        return Boolean.parseBoolean(PreferencesUtils.getString(context, "cache_chartsetting_show_missnumber", "true"));
    }

    public static boolean GetCache4TrendChartsShowLine(Context context) {
        return Boolean.parseBoolean(PreferencesUtils.getString(context, "cache_chartsetting_show_line", "true"));
    }

    public static boolean GetCache4TrendChartsShowanalysis(Context context) {
        return Boolean.parseBoolean(PreferencesUtils.getString(context, "cache_chartsetting_show_analysis", "true"));
    }

    /** Suit digit 1-4: 黑桃, 红桃, 梅花, 方块. */
    public static String getPokerType(String type) {
        return GameCodeUtil.getPokerType(type);
    }

    /** A card rank "01".."13" as shown on the card: A, 2..10, J, Q, K. */
    public static String getKlpkShowStr(String playCode, String rank) {
        return GameCodeUtil.getKlpkShowStr(playCode, rank);
    }
}
