package cn.pririrex.www.entities;

/**
 * A team's row of a league table: its place, games played, won, drawn and lost, goals for and
 * against, points, and its last results (form, e.g. "胜平负") in the record table.
 */
public class FootballLeagueRankInfo {
    private int rank;
    private String team;
    private int played;
    private int win;
    private int draw;
    private int lose;
    private int goals;
    private int against;
    private int points;
    private String form;

    public int getRank() {
        return rank;
    }

    public String getTeam() {
        return team;
    }

    public int getPlayed() {
        return played;
    }

    public int getWin() {
        return win;
    }

    public int getDraw() {
        return draw;
    }

    public int getLose() {
        return lose;
    }

    public int getGoals() {
        return goals;
    }

    public int getAgainst() {
        return against;
    }

    public int getPoints() {
        return points;
    }

    public String getForm() {
        return form;
    }
}
