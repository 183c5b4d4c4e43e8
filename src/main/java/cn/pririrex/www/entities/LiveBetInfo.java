package cn.pririrex.www.entities;

import java.util.List;

/**
 * The bets (竞猜) open in a live room.
 */
public class LiveBetInfo {
    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    /** A bet: its question (e.g. "全场胜平负") and the options to bet on. */
    public static class ListEntity {
        private String _id;
        private String title;
        private List<SelectionsEntity> selections;

        public String get_id() {
            return _id;
        }

        public String getTitle() {
            return title;
        }

        public List<SelectionsEntity> getSelections() {
            return selections;
        }
    }

    /** An option of a bet and its odds. */
    public static class SelectionsEntity {
        private String name;
        private double odds;

        public String getName() {
            return name;
        }

        public double getOdds() {
            return odds;
        }
    }
}
