/*
 * Holds the id and title of one article in a competition panel; both fields come from loaded data
 * and can only be read.
 */
package cn.pririrex.www.entities;

/**
 * A competition page with its article panels.
 */
public class CompetitionInfo {
    public static class Panel {
        public static class Articles {
            private String _id;
            private String title;

            public String get_id() {
                return _id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
