package cn.pririrex.www.entities;

/**
 * Common part of the match-list rows: the league, by which the lists are filtered, the teams and
 * the score. matchState above 0 is running, 0 not started, below 0 over; displayState says it in
 * words ("上半场", "完场" ...).
 */
public class MatchLiveBaseInfo {
    private String league;
    private String matchId;
    private int matchState;
    private String displayState;
    private String matchTime;
    private String home;
    private String guest;
    private int homeScore;
    private int guestScore;

    public String getLeague() {
        return league;
    }

    public String getMatchId() {
        return matchId;
    }

    public int getMatchState() {
        return matchState;
    }

    public String getDisplayState() {
        return displayState;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getHome() {
        return home;
    }

    public String getGuest() {
        return guest;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public int getGuestScore() {
        return guestScore;
    }
}
