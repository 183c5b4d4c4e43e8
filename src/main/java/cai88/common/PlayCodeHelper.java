/*
 * Each test passes a code and a fixed "play-way" pair to the private is helper, which checks the
 * code's ending. The pairs repeat across families: "01-01" answers true in the 快3, 时时彩 and 11选5
 * tests alike, so the game family has to be known first (e.g. from DarenCommon). Codes built by
 * TrendChartsActivity.showPlays, gameCode + "-" + a SSC_PLAYS pair, match the isShishicai tests by
 * the same pairs.
 */
package cai88.common;

/**
 * Play-code tests. A play code is "&lt;game&gt;-&lt;play&gt;-&lt;way&gt;", e.g. "018-03-02" (时时彩 三星组三);
 * the tests read the part after the game, so they are asked only for games of their family.
 */
public class PlayCodeHelper {

    /**
     * Null gives false. The leading "-" makes the whole play part match: "018-03-02" passes
     * "03-02", but "018-13-02" does not, since it ends in "13-02" and not "-03-02".
     */
    private static boolean is(String playCode, String play) {
        return playCode != null && playCode.endsWith("-" + play);
    }

    /**
     * Same pair as isShishicai_1X and is11xuan5_Q1_D_F, so "018-01-01" is true for all three.
     */
    public static boolean isKuai3_HeZhi_D_F(String playCode) {
        return is(playCode, "01-01");
    }

    public static boolean isKuai3_ErBuTong_D_F(String playCode) {
        return is(playCode, "02-01");
    }

    public static boolean isKuai3_SanBuTong_D_F(String playCode) {
        return is(playCode, "03-01");
    }

    public static boolean isKuai3_ErTong_D_F(String playCode) {
        return is(playCode, "04-01");
    }

    public static boolean isKuai3_ErTongFuXuan_D_F(String playCode) {
        return is(playCode, "04-02");
    }

    public static boolean isKuai3_SanTong_D_F(String playCode) {
        return is(playCode, "05-01");
    }

    /**
     * Differs from isKuai3_SanTong_D_F only in the way part, "02" against "01".
     */
    public static boolean isKuai3_SanTongT(String playCode) {
        return is(playCode, "05-02");
    }

    public static boolean isKuai3_YiShiErNiao_D_F(String playCode) {
        return is(playCode, "06-01");
    }

    public static boolean isShishicai_1X(String playCode) {
        return is(playCode, "01-01");
    }

    public static boolean isShishicai_2X_ZhiXuan(String playCode) {
        return is(playCode, "02-01");
    }

    public static boolean isShishicai_2X_ZuXuan(String playCode) {
        return is(playCode, "02-02");
    }

    public static boolean isShishicai_3X_ZhiXuan_D_F(String playCode) {
        return is(playCode, "03-01");
    }

    public static boolean isShishicai_3X_ZuSan(String playCode) {
        return is(playCode, "03-02");
    }

    public static boolean isShishicai_3X_ZuLiu(String playCode) {
        return is(playCode, "03-03");
    }

    public static boolean isShishicai_5X_ZhiXuan_D_F(String playCode) {
        return is(playCode, "05-01");
    }

    public static boolean isShishicai_5X_TongXuan_D_F(String playCode) {
        return is(playCode, "05-02");
    }

    /**
     * "06-01" is also the pair of isKuai3_YiShiErNiao_D_F.
     */
    public static boolean isShishicai_Dxds(String playCode) {
        return is(playCode, "06-01");
    }

    public static boolean is11xuan5_Q1_D_F(String playCode) {
        return is(playCode, "01-01");
    }

    public static boolean is11xuan5_Q2_ZHIXUAN_D_F(String playCode) {
        return is(playCode, "02-01");
    }

    public static boolean is11xuan5_Q2_ZUXUAN_D_F(String playCode) {
        return is(playCode, "02-02");
    }

    public static boolean is11xuan5_Q2_ZUXUAN_DANTUO(String playCode) {
        return is(playCode, "02-03");
    }

    public static boolean is11xuan5_Q3_ZHIXUAN_D_F(String playCode) {
        return is(playCode, "03-01");
    }

    public static boolean is11xuan5_Q3_ZUXUAN_D_F(String playCode) {
        return is(playCode, "03-02");
    }

    public static boolean is11xuan5_Q3_ZUXUAN_DANTUO(String playCode) {
        return is(playCode, "03-03");
    }
}
