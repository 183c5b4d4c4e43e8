/*
 * Plain data holder for one game's status, times, issue, name, tick and pool figures, with lists
 * of LotteryOpenModel and BonusPlusModel entries.
 */
package cai88.entities;

import java.util.ArrayList;

public class CurrentGameItem {
    public int status;//当前游戏状态
    public String start;//当前游戏开始时间
    public String end;//当前游戏结束时间
    public String cname;//彩种中文名称
    public String issue;//当前期号
    public String name;
    public String remains;
    public long bonusticks;
    public long ticks;
    public long pool;

    public ArrayList<LotteryOpenModel> list;

    public ArrayList<BonusPlusModel> bonusPlus;
}
