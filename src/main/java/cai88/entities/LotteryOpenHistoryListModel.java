/*
 * Holds the issues of one game in data, with the int fields defaulting to 0 when not filled.
 */
package cai88.entities;

import java.util.ArrayList;

// 彩种开奖列表

public class LotteryOpenHistoryListModel {
	public String cn;
	public ArrayList<LotteryOpenModel> data;
	public int high;
	public int l;
	public String n;
	public int pn;
}
