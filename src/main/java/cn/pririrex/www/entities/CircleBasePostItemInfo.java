package cn.pririrex.www.entities;

import cn.pririrex.www.entities.circle.ChatTypesBean;

import java.util.List;

/**
 * A circle post: type 1 a chat, 2 a plan (方案). A plan carries its games (jczq football, jclq
 * basketball) or its digit-lottery numbers; myWonder is the user's own vote (1 like, -1 dislike).
 */
public class CircleBasePostItemInfo {
    private String _id;
    private int type;
    private String postTime;
    private int wonderful;
    private int unWonderful;
    private int myWonder;
    private int commentCount;
    private String winImage;
    private String digitIssue;
    private String avatar;
    private String nickname;
    private UserTitle userTitle;
    private List<Games> jczq;
    private List<Games> jclq;
    private Digit digit;
    private Digit3 digit3;
    private String uid;
    private String content;
    private String topic;
    /** The circle category the post was sent to. */
    private ChatTypesBean from;

    public String get_id() {
        return _id;
    }

    public int getType() {
        return type;
    }

    public String getPostTime() {
        return postTime;
    }

    public int getWonderful() {
        return wonderful;
    }

    public int getUnWonderful() {
        return unWonderful;
    }

    public int getMyWonder() {
        return myWonder;
    }

    public void setWonder(int wonderful, int unWonderful, int myWonder) {
        this.wonderful = wonderful;
        this.unWonderful = unWonderful;
        this.myWonder = myWonder;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getWinImage() {
        return winImage;
    }

    public String getDigitIssue() {
        return digitIssue;
    }

    public List<Games> getJczq() {
        return jczq;
    }

    public List<Games> getJclq() {
        return jclq;
    }

    public Digit getDigit() {
        return digit;
    }

    public Digit3 getDigit3() {
        return digit3;
    }

    public String getUid() {
        return uid;
    }

    public String getContent() {
        return content;
    }

    public String getTopic() {
        return topic;
    }

    public ChatTypesBean getFrom() {
        return from;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public UserTitle getUserTitle() {
        return userTitle;
    }

    public static class UserTitle {
        private boolean expert;
        private boolean admin;

        public boolean isExpert() {
            return expert;
        }

        public boolean isAdmin() {
            return admin;
        }
    }

    /**
     * A game of a sports plan with its odds and the picked options: spf/rqspf (win-draw-lose,
     * with handicap) for football, sf/rfsf/dxf (win-lose, with handicap, total points) for
     * basketball. bonus holds the winning option of each play once the game is over.
     */
    public static class Games {
        private String league;
        private String displayIssue;
        private String displayMatchTime;
        private String homeTeam;
        private String guestTeam;
        private double concede;
        private double dxfBase;
        private int homeScore;
        private int guestScore;
        private int homeGoal;
        private int guestGoal;
        private List<Double> spfOdds;
        private List<Double> rqspfOdds;
        private List<Double> sfOdds;
        private List<Double> rfsfOdds;
        private List<Double> dxfOdds;
        private List<String> spf;
        private List<String> rqspf;
        private List<String> sf;
        private List<String> rfsf;
        private List<String> dxf;
        private Bonus bonus;

        public String getLeague() {
            return league;
        }

        public String getDisplayIssue() {
            return displayIssue;
        }

        public String getDisplayMatchTime() {
            return displayMatchTime;
        }

        public String getHomeTeam() {
            return homeTeam;
        }

        public String getGuestTeam() {
            return guestTeam;
        }

        public double getConcede() {
            return concede;
        }

        public double getDxfBase() {
            return dxfBase;
        }

        public int getHomeScore() {
            return homeScore;
        }

        public int getGuestScore() {
            return guestScore;
        }

        public int getHomeGoal() {
            return homeGoal;
        }

        public int getGuestGoal() {
            return guestGoal;
        }

        public List<Double> getSpfOdds() {
            return spfOdds;
        }

        public List<Double> getRqspfOdds() {
            return rqspfOdds;
        }

        public List<Double> getSfOdds() {
            return sfOdds;
        }

        public List<Double> getRfsfOdds() {
            return rfsfOdds;
        }

        public List<Double> getDxfOdds() {
            return dxfOdds;
        }

        public List<String> getSpf() {
            return spf;
        }

        public List<String> getRqspf() {
            return rqspf;
        }

        public List<String> getSf() {
            return sf;
        }

        public List<String> getRfsf() {
            return rfsf;
        }

        public List<String> getDxf() {
            return dxf;
        }

        public Bonus getBonus() {
            return bonus;
        }
    }

    /** The winning option of each play of a game. */
    public static class Bonus {
        private String spf;
        private String rqspf;
        private String sf;
        private String rfsf;
        private String dxf;

        public String getSpf() {
            return spf;
        }

        public String getRqspf() {
            return rqspf;
        }

        public String getSf() {
            return sf;
        }

        public String getRfsf() {
            return rfsf;
        }

        public String getDxf() {
            return dxf;
        }
    }

    /**
     * A red/blue-ball plan (双色球, 大乐透): the recommended (jh) and killed (sh) numbers, the draw
     * result and, once drawn, the numbers hit.
     */
    public static class Digit {
        private RedBlue jh;
        private RedBlue sh;
        private String redResult;
        private String blueResult;
        private BonusRedBlue bonus;

        public RedBlue getJh() {
            return jh;
        }

        public RedBlue getSh() {
            return sh;
        }

        public String getRedResult() {
            return redResult;
        }

        public String getBlueResult() {
            return blueResult;
        }

        public BonusRedBlue getBonus() {
            return bonus;
        }
    }

    /** Red and blue balls of a plan. */
    public static class RedBlue {
        private List<String> red;
        private List<String> blue;

        public List<String> getRed() {
            return red;
        }

        public List<String> getBlue() {
            return blue;
        }
    }

    /** The hit red and blue balls. */
    public static class RedBlueNumber extends RedBlue {
    }

    public static class BonusRedBlue {
        private RedBlueNumber jh;
        private RedBlueNumber sh;

        public RedBlueNumber getJh() {
            return jh;
        }

        public RedBlueNumber getSh() {
            return sh;
        }
    }

    /** A 3-digit plan (福彩3D, 排列三): group (组选, ZH) or direct (直选, Zx) numbers and the hits. */
    public static class Digit3 {
        private ZH zh;
        private Bonus bonus;
        private Zx zx;
        private BonusZx bonusZx;
        /** The draw, once drawn. */
        private String redResult;

        public ZH getZh() {
            return zh;
        }

        public Bonus getBonus() {
            return bonus;
        }

        public Zx getZx() {
            return zx;
        }

        public BonusZx getBonusZx() {
            return bonusZx;
        }

        public String getRedResult() {
            return redResult;
        }

        public static class ZH {
            private List<String> jh;
            private List<String> sh;

            public List<String> getJh() {
                return jh;
            }

            public List<String> getSh() {
                return sh;
            }
        }

        /** The hit numbers of a group plan. */
        public static class Bonus extends ZH {
        }

        /** jh per position (index 0 hundreds, 1 decade, 2 unit); sh for any position. */
        public static class Zx {
            private List<List<String>> jh;
            private List<String> sh;

            public List<List<String>> getJh() {
                return jh;
            }

            public List<String> getSh() {
                return sh;
            }
        }

        /** The hit numbers of a direct plan. */
        public static class BonusZx extends Zx {
        }
    }
}
