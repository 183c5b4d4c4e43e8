/*
 * Holds one match entry of a match list. Its odds come as five numbered pairs of Odds and
 * danguanodds lists. Most strings default to "", while EndTime, number, money and every list stay
 * null until filled.
 */
package cai88.entities;

import java.util.ArrayList;

public class JcDataItem {

	public String Bonusnum = "";
	public String GameName = "";
	public String GuestTeamName = "";
	public boolean IsImportant;

	public String LeagueName = "";

	public String Prefix = "";

	public String Referodds = "";
	public String Score = "";

	public int Seq;
	public float Concede;
	public String EndTime;

	public int Id;
	public ArrayList<String> Odds;
	public ArrayList<String> Odds1;
	public ArrayList<String> danguanodds1;
	public ArrayList<String> Odds2;
	public ArrayList<String> danguanodds2;
	public ArrayList<String> Odds3;
	public ArrayList<String> danguanodds3;
	public ArrayList<String> Odds4;
	public ArrayList<String> danguanodds4;
	public ArrayList<String> Odds5;
	public ArrayList<String> danguanodds5;

	public String Issue = "";
	public String IssueShort = "";
	public String HomeTeamName = "";
	public String number;
	public String money;

	public int ScheduleId;
	public int Status;
}
