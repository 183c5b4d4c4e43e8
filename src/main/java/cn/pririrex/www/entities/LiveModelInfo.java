/*
 * Keeps the match data a live room shows: the league, the teams with their logos, ranks and
 * scores, the state, and the time and label texts. Every field has a getter. Only matchId and mark
 * have setters, so the client can set the match id and flag the match without touching the data
 * the server sent.
 */
package cn.pririrex.www.entities;

/**
 * The match of a live room. matchState above 0 is running, 0 not started, -1 over. mark (booked)
 * is set on the client.
 */
public class LiveModelInfo {
    private String matchId;
    /**
     * Compare with 0 rather than with fixed codes: any value above 0 counts as running, not just
     * 1.
     */
    private int matchState;
    private String league;
    private String home;
    private String guest;
    private String homeLogo;
    private String guestLogo;
    /**
     * The ranks are held as strings, so any numeric comparison needs parsing first, and a missing
     * rank reads as null.
     */
    private String homeRank;
    private String guestRank;
    private int homeScore;
    private int guestScore;
    /** The lottery issue of the match (e.g. "周六001"), which the experts' plans are filed under. */
    private String issue;
    private String displayName;
    /**
     * This is text kept apart from matchState and is never derived from it, so the two are read
     * independently.
     */
    private String displayState;
    private String matchTime;
    private String label;
    private String description;
    private boolean hot;
    private boolean hasHighlights;
    /**
     * Defaults to false until setMark changes it.
     */
    private boolean mark;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public int getMatchState() {
        return matchState;
    }

    public String getLeague() {
        return league;
    }

    public String getHome() {
        return home;
    }

    public String getGuest() {
        return guest;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public String getGuestLogo() {
        return guestLogo;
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

    public String getIssue() {
        return issue;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayState() {
        return displayState;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public boolean isHot() {
        return hot;
    }

    public boolean isHasHighlights() {
        return hasHighlights;
    }

    public boolean isMark() {
        return mark;
    }

    public void setMark(boolean mark) {
        this.mark = mark;
    }
}
