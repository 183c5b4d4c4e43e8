package cn.pririrex.www.entities;

/**
 * An entry of a navigation list (trend-chart games, websites): _id is the game code.
 */
public class NavigationInfo {
    private String _id;
    private String playCode;
    private String name;
    private String introduction;
    private String favicon;
    private Score score;

    public String get_id() {
        return _id;
    }

    public String getPlayCode() {
        return playCode;
    }

    public String getName() {
        return name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getFavicon() {
        return favicon;
    }

    public Score getScore() {
        return score;
    }

    /** The rating, out of 5. */
    public static class Score {
        private Float overall;

        public Float getOverall() {
            return overall;
        }
    }
}
