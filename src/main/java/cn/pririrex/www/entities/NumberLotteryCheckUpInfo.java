package cn.pririrex.www.entities;

import java.io.Serializable;
import java.util.List;

/**
 * The result of a number check-up (号码体检), passed to the result screen: the picked red and blue
 * balls, how many past draws they were checked against, the count of each prize level they would
 * have won, and the draws that won a prize.
 */
public class NumberLotteryCheckUpInfo implements Serializable {
    private List<String> red;
    private List<String> blue;
    private int issues;
    private List<Prize> prizes;
    private List<Draw> draws;

    public List<String> getRed() {
        return red;
    }

    public List<String> getBlue() {
        return blue;
    }

    public int getIssues() {
        return issues;
    }

    public List<Prize> getPrizes() {
        return prizes;
    }

    public List<Draw> getDraws() {
        return draws;
    }

    /** A prize level (e.g. 三等奖) and how many times it was won. */
    public static class Prize implements Serializable {
        private String name;
        private int count;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }
    }

    /** A past draw that the picks won on, with the prize level. */
    public static class Draw implements Serializable {
        private String issue;
        private List<String> red;
        private List<String> blue;
        private String prize;

        public String getIssue() {
            return issue;
        }

        public List<String> getRed() {
            return red;
        }

        public List<String> getBlue() {
            return blue;
        }

        public String getPrize() {
            return prize;
        }
    }
}
