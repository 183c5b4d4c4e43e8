/*
 * Holds one issue's result, with every field defaulting to "" rather than null.
 */
package cai88.entities;

// 彩种开奖信息

public class LotteryOpenModel {
	public String n = "";
	public String cn = "";
	public String issue = "";
	public String code = "";
	public String date = "";
	public String sCode = "";
	public String c = "";
}
