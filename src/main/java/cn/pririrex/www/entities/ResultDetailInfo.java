package cn.pririrex.www.entities;

import java.util.List;

/**
 * One draw with its prize table; numbers are empty until the draw is out. A prize is [name, winning
 * bets, amount per bet].
 */
public class ResultDetailInfo {
    private String issue;
    private String time;
    private List<String> numbers;
    private List<List<String>> prizes;

    public String getIssue() {
        return issue;
    }

    public String getTime() {
        return time;
    }

    public List<String> getNumbers() {
        return numbers;
    }

    public List<List<String>> getPrizes() {
        return prizes;
    }
}
