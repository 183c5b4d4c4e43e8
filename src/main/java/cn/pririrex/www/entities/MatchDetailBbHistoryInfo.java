package cn.pririrex.www.entities;

/**
 * The history page of a basketball match.
 */
public class MatchDetailBbHistoryInfo {
    /** The teams' coming matches. */
    public static class FutureEntity {
        /** A coming match; separate is how many days away it is. */
        public static class FutureMatchEntity {
            private String league;
            private String matchTime;
            private String home;
            private String guest;
            private int separate;

            public String getLeague() {
                return league;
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

            public int getSeparate() {
                return separate;
            }
        }
    }
}
