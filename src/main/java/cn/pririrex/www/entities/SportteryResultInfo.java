package cn.pririrex.www.entities;

import java.util.List;

/**
 * The match results of one match day (or issue) of a sports lottery; a match not over yet has an
 * empty score and result.
 */
public class SportteryResultInfo {
    private String title;
    private List<Match> matches;

    public String getTitle() {
        return title;
    }

    public List<Match> getMatches() {
        return matches;
    }

    public static class Match {
        private String num;
        private String league;
        private String home;
        private String guest;
        private String score;
        private String result;

        public String getNum() {
            return num;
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

        public String getScore() {
            return score;
        }

        public String getResult() {
            return result;
        }
    }
}
