/*
 * Classifies lottery game codes and display names, collapses related codes into a shared one,
 * builds the game lists the app shows, and turns raw pick strings into display text. Every boolean
 * check is a fixed switch or equals test, mostly behind an emptiness guard. getValidGameCode
 * chains several of these checks in a fixed order. The list builders create a new GameModel list
 * in a fixed order on each call. getKlpkShowStr rewrites comma-separated ids by ordered string
 * replacement chosen by a per-play code, and no state is kept between calls.
 */
package cn.pririrex.www.utils;

import android.text.TextUtils;

import cai88.entities.GameModel;

import java.util.ArrayList;

public class GameCodeUtil {

    /**
     * 生成一个有效的彩种code
     */
    public static String getValidGameCode(String name, String code) {
        // Order matters. A name accepted by isDigitLotteryName keeps its code unchanged.
        // "FootballAsian" is tested here because it is also in the isFootballCode set and would
        // otherwise collapse to "Sporttrey320".
        if (isDigitLotteryName(name) || "FootballAsian".equals(code)) {
            return code;
        } else if (isBasketballCode(code)) {
            // Every code in the isBasketballCode set collapses to one code; e.g. "Sporttrey309"
            // returns "Sporttrey307".
            return "Sporttrey307";
        } else if (isFootballCode(code)) {
            // Any other football-set code collapses as well; e.g. "RQSPFu" returns "Sporttrey320".
            return "Sporttrey320";
        } else if ("ZuCai14".equals(code) || "ZuCai9".equals(code)) {
            return "ZuCai14";
        } else {
            // Unrecognised codes, null included, pass through unchanged.
            return code;
        }

    }


    /**
     * app 能够识别并保存的竞彩code
     */
    public static boolean isAppSupportJcGameCode(String code) {
        // Accepts exactly the four codes getJcGameModels can add. The isEmpty guard returns false
        // for null, since a switch on a null String would throw NullPointerException.
        if (!TextUtils.isEmpty(code))
            switch (code) {
                case "Sporttrey320":
                case "Sporttrey307":
                case "FootballAsian":
                case "ZuCai14":
                    return true;
            }
        return false;
    }

    /**
     * app 能够识别并保存的数字彩code
     */
    public static boolean isAppSupportSzcGameCode(String code) {
        // Accepts exactly the seven codes getSzGameModels adds when canSelectAll is true.
        if (!TextUtils.isEmpty(code))
            switch (code) {
                case "ssq":
                case "ChaoJiDaLeTou":
                case "KuaiLeBa":
                case "3d":
                case "PaiLieSan":
                case "QiXingCai":
                case "107":
                    return true;
            }
        return false;
    }

    /**
     * Checked before isFootballCode in getValidGameCode; the two sets share no code, so that order
     * does not change the result.
     */
    public static boolean isBasketballCode(String code) {
        if (!TextUtils.isEmpty(code))
            switch (code) {
                case "Sporttrey307":
                case "Sporttrey309":
                case "Sporttrey310_dg":
                case "Sporttrey306":
                case "Sporttrey310":
                case "Sporttrey308":
                    return true;
            }
        return false;
    }

    public static boolean isFootballCode(String code) {
        if (!TextUtils.isEmpty(code))
            switch (code) {
                case "FootballAsian":
                case "Sporttrey302":
                case "Sporttrey304":
                case "Sporttrey_dg":
                case "SporttreyErxuanyi":
                case "Sporttrey304_dg":
                case "FootballOverdown":
                case "Sporttrey305":
                case "Sporttrey320":
                case "SporttreyYichangzhisheng":
                case "Sporttrey301":
                case "Sporttrey303":
                case "Sporttrey305_dg":
                case "Sporttrey305_dg2":
                case "RQSPFu":
                case "RQBIFEN":
                    return true;
            }
        return false;
    }

    /**
     * 是否是数字彩彩种的名称或code
     */
    public static boolean isDigitLotteryName(String code) {
        // The escaped entries are display names, compared verbatim.
        if (!TextUtils.isEmpty(code))
            switch (code) {
                case "\u5e7f\u4e1c11\u90095":
                case "\u6c5f\u897f11\u90095":
                case "\u5c71\u4e1c11\u90095":
                case "\u4e0a\u6d7711\u90095":
                case "\u65b0\u758611\u90095":
                case "\u6392\u5217\u4e94":
                case "\u4e03\u661f\u5f69":
                case "\u6392\u5217\u4e09":
                case "\u4e03\u4e50\u5f69":
                case "11\u90095":
                case "\u5927\u4e50\u900f":
                case "\u53cc\u8272\u7403":
                case "\u798f\u5f693D":
                    return true;
            }
        // Anything not matched as a name is retried as a code, so a plain code such as "ssq" also
        // returns true.
        return isDigitLotteryCode(code);
    }

    /**
     * 是否是数字彩彩种的code
     */
    public static boolean isDigitLotteryCode(String code) {
        // isKuai3, is11xuan5 and isKl8 each accept only codes that are also in this set.
        if (!TextUtils.isEmpty(code))
            switch (code) {
                case "ssq":
                case "3d":
                case "ChaoJiDaLeTou":
                case "PaiLieSan":
                case "QiXingCai":
                case "PaiLieWu":
                case "KuaiLeBa":
                case "KuaiLeBa_x10":
                case "KuaiLeBa_x5":
                case "107":
                case "106":
                case "sh115":
                case "xj115":
                case "bozhong31":
                case "225":
                case "klsf":
                case "ShiErXuanEr":
                case "cqklsf":
                case "k3":
                case "022":
                case "024":
                case "023":
                case "307":
                    return true;
            }
        return false;
    }

    /**
     * 是否是快三
     */
    public static boolean isKuai3(String code) {
        if (!TextUtils.isEmpty(code))
            switch (code) {
                case "022":
                case "024":
                case "023":
                case "k3":
                    return true;
            }
        return false;
    }


    /**
     * 快乐扑克3
     */
    public static boolean isKlpk3(String code) {

        // Only the exact code "poker3" matches; the per-play codes such as "poker3-01-01" handled
        // by getKlpkShowStr return false.
        if ("poker3".equals(code)) {
            return true;
        }

        return false;
    }


    /**
     * 是否是时时彩
     */
    public static boolean isShishicai(String code) {
        // Null-safe because equals is called on the literals.
        return "018".equals(code) || "006".equals(code);
    }

    /**
     * 是否是11选5系列
     */
    public static boolean is11xuan5(String code) {
        if (!TextUtils.isEmpty(code)) {
            switch (code) {
                case "bozhong31":
                case "106":
                case "107":
                case "sh115":
                case "xj115":
                    return true;
            }
        }
        return false;
    }

    public static boolean isKl8(String code) {
        if (!TextUtils.isEmpty(code)) {
            switch (code) {
                case "KuaiLeBa":
                case "KuaiLeBa_x10":
                case "KuaiLeBa_x5":
                    return true;
            }
        }
        return false;
    }

    public static String getKl8NameByCode(String code) {
        // Defaults to empty, so "KuaiLeBa", null and any unknown code all yield an empty label;
        // only the two suffixed variants get one.
        String kl8Name = "";
        if (!TextUtils.isEmpty(code)) {
            switch (code) {
                case "KuaiLeBa_x5":
                    kl8Name = "\u9009\u4e94";
                    break;
                case "KuaiLeBa_x10":
                    kl8Name = "\u9009\u5341";
                    break;
            }
        }
        return kl8Name;
    }

    /**
     * 获取竞彩彩种
     */
    public static ArrayList<GameModel> getJcGameModels(boolean isGoalsHandicap, boolean canSelectAll) {
        // A new list on every call, in fixed order: "Sporttrey320", "Sporttrey307", then
        // "FootballAsian" only when isGoalsHandicap is true, then "ZuCai14".
        ArrayList<GameModel> gameList = new ArrayList<>();
        gameList.add(new GameModel("Sporttrey320", "\u7ade\u5f69\u8db3\u7403"));
        gameList.add(new GameModel("Sporttrey307", "\u7ade\u5f69\u7bee\u7403"));
        if (isGoalsHandicap) {
            gameList.add(new GameModel("FootballAsian", "\u4e9a\u76d8"));
        }
        gameList.add(new GameModel("ZuCai14", "\u80dc\u8d1f\u5f69"));

        return gameList;
    }


    /**
     * 获取数字彩彩种
     */
    public static ArrayList<GameModel> getSzGameModels(boolean canSelectAll) {
        ArrayList<GameModel> gameList = new ArrayList<>();
        gameList.add(new GameModel("ssq", "\u53cc\u8272\u7403"));
        gameList.add(new GameModel("ChaoJiDaLeTou", "\u5927\u4e50\u900f"));
        gameList.add(new GameModel("KuaiLeBa", "\u5feb\u4e508"));
        gameList.add(new GameModel("3d", "\u798f\u5f693D"));
        gameList.add(new GameModel("PaiLieSan", "\u6392\u5217\u4e09"));
        gameList.add(new GameModel("QiXingCai", "\u4e03\u661f\u5f69"));
        // "107" is added last and only when canSelectAll is true, giving seven entries instead of
        // six.
        if (canSelectAll) {
            gameList.add(new GameModel("107", "11\u90095"));
        }

        return gameList;
    }

    public static ArrayList<GameModel> getGameModelList(String unZucaiCode) {
        ArrayList<GameModel> gameList = new ArrayList<>();
        // The first entry carries the caller's football-set code when it has one, so the sub-play
        // is kept. E.g. "Sporttrey302" gives code "Sporttrey302", while "", null or "Sporttrey320"
        // gives "Sporttrey320".
        gameList.add(new GameModel((GameCodeUtil.isFootballCode(unZucaiCode) && !"Sporttrey320".equals(unZucaiCode)) ? unZucaiCode : "Sporttrey320", "\u7ade\u5f69\u8db3\u7403"));
        gameList.add(new GameModel("ZuCai14", "\u80dc\u8d1f\u5f69"));
        // Same substitution for the basketball set: "Sporttrey309" stays, anything else falls back
        // to "Sporttrey307".
        gameList.add(new GameModel((GameCodeUtil.isBasketballCode(unZucaiCode) && !"Sporttrey307".equals(unZucaiCode)) ? unZucaiCode : "Sporttrey307", "\u7ade\u5f69\u7bee\u7403"));
        gameList.add(new GameModel("ssq", "\u53cc\u8272\u7403"));
        gameList.add(new GameModel("ChaoJiDaLeTou", "\u5927\u4e50\u900f"));
        gameList.add(new GameModel("3d", "\u798f\u5f693D"));
        gameList.add(new GameModel("PaiLieSan", "\u6392\u5217\u4e09"));
        gameList.add(new GameModel("QiXingCai", "\u4e03\u661f\u5f69"));

        return gameList;
    }

    public static ArrayList<GameModel> getGameModelList() {
        // An empty code matches neither set, so both sport entries get their default codes.
        return getGameModelList("");
    }

    public static int getJcGameType(String code) {
        // Maps a code to a group number from 1 to 5. Null, empty and unlisted codes,
        // "FootballAsian" among them, give 0.
        if (!TextUtils.isEmpty(code))
            switch (code) {
                case "ZuCai14":
                case "ZuCai9":
                    return 1;
                case "RQSPFu":
                case "RQBIFEN":
                    return 2;
                case "Sporttrey305_dg2":
                case "SporttreyErxuanyi":
                case "Sporttrey305_dg":
                case "Sporttrey_dg":
                case "Sporttrey304_dg":
                case "Sporttrey304":
                case "Sporttrey303":
                case "Sporttrey320":
                case "Sporttrey305":
                case "Sporttrey302":
                case "Sporttrey301":
                    return 3;
                case "Sporttrey310":
                case "Sporttrey310_dg":
                case "Sporttrey306":
                case "Sporttrey307":
                case "Sporttrey309":
                case "Sporttrey308":
                    return 4;
                case "guanjun2":
                case "guanjun3":
                    return 5;
                default:
                    return 0;
            }
        return 0;
    }

    //扑克牌类型
    public static String getPokerType(String pokerType) {
        // A null pokerType throws NullPointerException here. The replacement labels are non-ASCII
        // text without digits, so a later step never rewrites an earlier one. E.g. "1,3" becomes
        // the first and third labels joined by a comma.
        String result = pokerType;
        result = result.replace("1", "\u9ed1\u6843");
        result = result.replace("2", "\u7ea2\u6843");
        result = result.replace("3", "\u6885\u82b1");
        result = result.replace("4", "\u65b9\u5757");
        return result;
    }

    /**
     * 文字转显示
     *
     * @param gameCode 彩种
     */
    public static String getKlpkShowStr(String gameCode, String str) {
        // Null or empty input returns "" before gameCode is looked at.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String result = str;
        if ("poker3-01-01".equals(gameCode) || "poker3-01-02".equals(gameCode)
                || "poker3-02-01".equals(gameCode) || "poker3-02-02".equals(gameCode)
                || "poker3-03-01".equals(gameCode) || "poker3-03-02".equals(gameCode)
                || "poker3-04-01".equals(gameCode) || "poker3-04-02".equals(gameCode)
                || "poker3-05-01".equals(gameCode) || "poker3-05-02".equals(gameCode)
                || "poker3-06-01".equals(gameCode) || "poker3-06-02".equals(gameCode)) {
            // Two-digit ids map to card ranks, and "10" is left as is. E.g. "01,11,13" becomes
            // "A,J,K" and, after the final comma replacement, "A J K".
            result = result.replace("01", "A");
            result = result.replace("02", "2");
            result = result.replace("03", "3");
            result = result.replace("04", "4");
            result = result.replace("05", "5");
            result = result.replace("06", "6");
            result = result.replace("07", "7");
            result = result.replace("08", "8");
            result = result.replace("09", "9");
            result = result.replace("10", "10");
            result = result.replace("11", "J");
            result = result.replace("12", "Q");
            result = result.replace("13", "K");
        } else if ("poker3-11-01".equals(gameCode) || "poker3-11-02".equals(gameCode)) {
            // Same ids shown as doubled ranks: "01,10" becomes "AA,1010", then "AA 1010".
            result = result.replace("01", "AA");
            result = result.replace("02", "22");
            result = result.replace("03", "33");
            result = result.replace("04", "44");
            result = result.replace("05", "55");
            result = result.replace("06", "66");
            result = result.replace("07", "77");
            result = result.replace("08", "88");
            result = result.replace("09", "99");
            result = result.replace("10", "1010");
            result = result.replace("11", "JJ");
            result = result.replace("12", "QQ");
            result = result.replace("13", "KK");
        } else if ("poker3-10-01".equals(gameCode) || "poker3-10-02".equals(gameCode)) {
            // Tripled ranks; e.g. "13" becomes "KKK" and "10" becomes "101010".
            result = result.replace("01", "AAA");
            result = result.replace("02", "222");
            result = result.replace("03", "333");
            result = result.replace("04", "444");
            result = result.replace("05", "555");
            result = result.replace("06", "666");
            result = result.replace("07", "777");
            result = result.replace("08", "888");
            result = result.replace("09", "999");
            result = result.replace("10", "101010");
            result = result.replace("11", "JJJ");
            result = result.replace("12", "QQQ");
            result = result.replace("13", "KKK");
        } else if ("poker3-09-01".equals(gameCode) || "poker3-09-02".equals(gameCode)) {
            // Each comma-separated id maps to a three-card run. Ids outside "01" to "12" are
            // dropped rather than copied through.
            String[] idList = result.split(",");

            String tempText = "";
            for (String id : idList) {
                if ("01".equals(id)) {
                    tempText += ",A23";
                } else if ("02".equals(id)) {
                    tempText += ",234";
                } else if ("03".equals(id)) {
                    tempText += ",345";
                } else if ("04".equals(id)) {
                    tempText += ",456";
                } else if ("05".equals(id)) {
                    tempText += ",567";
                } else if ("06".equals(id)) {
                    tempText += ",678";
                } else if ("07".equals(id)) {
                    tempText += ",789";
                } else if ("08".equals(id)) {
                    tempText += ",8910";
                } else if ("09".equals(id)) {
                    tempText += ",910J";
                } else if ("10".equals(id)) {
                    tempText += ",10JQ";
                } else if ("11".equals(id)) {
                    tempText += ",JQK";
                } else if ("12".equals(id)) {
                    tempText += ",QKA";
                }
            }

            // Every appended piece starts with a comma, so substring(1) drops the leading one.
            // E.g. "01,12" builds ",A23,QKA", returns "A23,QKA" from this block, and finally "A23
            // QKA". If no id matched, the result is empty.
            if (!TextUtils.isEmpty(tempText)) {
                result = tempText.substring(1);
            } else {
                result = "";
            }
        } else if ("poker3-07-01".equals(gameCode) || "poker3-07-02".equals(gameCode)) {
            // Padded forms go first because replacing "1" before "01" would leave a "0" in front
            // of the label. Ordered this way, both "01" and "1" give the same label.
            result = result.replace("01", "\u9ed1\u6843");
            result = result.replace("02", "\u7ea2\u6843");
            result = result.replace("03", "\u6885\u82b1");
            result = result.replace("04", "\u65b9\u5757");
            result = result.replace("1", "\u9ed1\u6843");
            result = result.replace("2", "\u7ea2\u6843");
            result = result.replace("3", "\u6885\u82b1");
            result = result.replace("4", "\u65b9\u5757");
        } else if ("poker3-08-01".equals(gameCode) || "poker3-08-02".equals(gameCode)) {
            // Same scheme as the block above with longer labels; padded ids are again replaced
            // before single digits for the same reason.
            result = result.replace("01", "\u9ed1\u6843\u987a");
            result = result.replace("02", "\u7ea2\u6843\u987a");
            result = result.replace("03", "\u6885\u82b1\u987a");
            result = result.replace("04", "\u65b9\u5757\u987a");
            result = result.replace("1", "\u9ed1\u6843\u987a");
            result = result.replace("2", "\u7ea2\u6843\u987a");
            result = result.replace("3", "\u6885\u82b1\u987a");
            result = result.replace("4", "\u65b9\u5757\u987a");
        } else if ("poker3-12-01".equals(gameCode) || "poker3-12-02".equals(gameCode)) {
            // Padded ids "07" to "11" are replaced before the bare digits "7", "8" and "9", so
            // "07" does not end up as "0" plus a label. "10" and "11" have only the padded form.
            result = result.replace("07", "\u540c\u82b1");
            result = result.replace("08", "\u540c\u82b1\u987a");
            result = result.replace("09", "\u987a\u5b50");
            result = result.replace("10", "\u8c79\u5b50");
            result = result.replace("11", "\u5bf9\u5b50");
            result = result.replace("7", "\u540c\u82b1");
            result = result.replace("8", "\u540c\u82b1\u987a");
            result = result.replace("9", "\u987a\u5b50");
        }
        // Runs after every branch and also for an unmatched gameCode, so an unknown play still
        // gets its commas turned into spaces.
        result = result.replace(",", " ");
        return result;
    }


}
