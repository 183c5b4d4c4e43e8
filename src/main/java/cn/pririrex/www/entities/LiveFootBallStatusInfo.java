package cn.pririrex.www.entities;

import java.util.List;

/**
 * The technical statistics of a running football match: the event timeline (list) and the totals
 * by kind (9 corners, 11 yellow cards, 12 red cards, 15 dangerous attacks, ...).
 */
public class LiveFootBallStatusInfo {
    private List<ListBean> list;
    private List<ListTotalBean> total;

    public List<ListBean> getList() {
        return list;
    }

    public List<ListTotalBean> getTotal() {
        return total;
    }

    /** An event of the timeline: its minute, kind (as in total) and side (1 home, 2 guest). */
    public static class ListBean {
        private int minute;
        private int type;
        private int side;

        public int getMinute() {
            return minute;
        }

        public int getType() {
            return type;
        }

        public int getSide() {
            return side;
        }
    }

    public static class ListTotalBean {
        private int type;
        private int home;
        private int guest;

        public int getType() {
            return type;
        }

        public int getHome() {
            return home;
        }

        public int getGuest() {
            return guest;
        }
    }
}
