/*
 * One match with its circle recommendations, parsed from the server and Serializable so it can be
 * passed between screens as an extra. It holds the match details, and betInfo holds the odds and
 * the count of picks for each play.
 */
package cn.pririrex.www.entities;

import java.io.Serializable;

/**
 * A match with the circle's recommendations on it: how many recommended each play and how the
 * picks split (win/draw/lose as fractions).
 */
public class CircleMatchRecInfo implements Serializable {
    private String matchId;
    private String league;
    private String matchTime;
    private String displayTime;
    private String state;
    /**
     * The started flag is kept apart from the state string, so code can test for a started match
     * without reading the text.
     */
    private boolean started;
    private String home;
    private String guest;
    private String homeRank;
    private String guestRank;
    private int homeScore;
    private int guestScore;
    private int bfColor;
    private int letGoal;
    /**
     * The nested types must also be Serializable, since Java serialization fails with
     * NotSerializableException on any field whose type is not.
     */
    private BetInfo betInfo;

    public String getMatchId() {
        return matchId;
    }

    public String getLeague() {
        return league;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public String getState() {
        return state;
    }

    public boolean isStarted() {
        return started;
    }

    public String getHome() {
        return home;
    }

    public String getGuest() {
        return guest;
    }

    public String getHomeRank() {
        return homeRank;
    }

    public String getGuestRank() {
        return guestRank;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public int getGuestScore() {
        return guestScore;
    }

    public int getBfColor() {
        return bfColor;
    }

    public int getLetGoal() {
        return letGoal;
    }

    public BetInfo getBetInfo() {
        return betInfo;
    }

    /**
     * The spf fields belong to the plain win-draw-lose play and the rqspf fields to the handicap
     * play, and each count is the number of recommendations for that play.
     */
    public static class BetInfo implements Serializable {
        private Odds spf;
        private Odds rqspf;
        private int spfCount;
        private int rqspfCount;

        public Odds getSpf() {
            return spf;
        }

        public Odds getRqspf() {
            return rqspf;
        }

        public int getSpfCount() {
            return spfCount;
        }

        public int getRqspfCount() {
            return rqspfCount;
        }
    }

    /**
     * The fields are boxed Doubles, so a value missing from the reply stays null. Unboxing one
     * into a double, or doing arithmetic on it, would throw a NullPointerException.
     */
    public static class Odds implements Serializable {
        private Double win;
        private Double draw;
        private Double lose;

        public Double getWin() {
            return win;
        }

        public Double getDraw() {
            return draw;
        }

        public Double getLose() {
            return lose;
        }
    }
}
