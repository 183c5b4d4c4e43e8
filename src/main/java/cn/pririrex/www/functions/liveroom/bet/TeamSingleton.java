package cn.pririrex.www.functions.liveroom.bet;

/**
 * The match of the live room now open, as its bet page needs it: the two teams in the order the
 * room shows them, and whether the match is over.
 */
public class TeamSingleton {
    private static TeamSingleton instance;
    private String leftTeam;
    private String rightTeam;
    private boolean end;

    public static synchronized TeamSingleton getInstance() {
        if (instance == null) {
            instance = new TeamSingleton();
        }
        return instance;
    }

    public void setMatch(String leftTeam, String rightTeam, boolean end) {
        this.leftTeam = leftTeam;
        this.rightTeam = rightTeam;
        this.end = end;
    }

    public String getLeftTeam() {
        return leftTeam;
    }

    public String getRightTeam() {
        return rightTeam;
    }

    public boolean isEnd() {
        return end;
    }
}
