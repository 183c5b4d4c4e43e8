/*
 * Converts full issue strings into short per-alias issue counts and formats them as text.
 * shortIssue cuts a fixed digit range chosen by alias and parses it. getMaxIssue supplies each
 * alias's highest count, which getNextIssue and openingIssueString use to wrap around.
 * shortIssueStringFormat pads the number and appends "期". An unknown alias or a malformed issue
 * falls back to 1.
 */
package cai88.common;

import android.util.Log;

public class IssueHelper {

	/**
	 * 功能描述：期号处理函数，按彩种截取期号中的短期号，出错时返回 1
	 * */
	public static int shortIssue(String issue, String alias) {

		// For an alias that matches no branch this stays "", so parseInt throws and 1 is returned.
		String newIssue = "";
		try {
			if ("024".equals(alias) || "bozhong31".equals(alias)
					|| "106".equals(alias) || "sh115".equals(alias)
					|| "xj115".equals(alias) || "klsf".equals(alias)) {
				// Takes characters 8 and 9, so "2015061217" gives "17", which parses to 17.
				newIssue = issue.substring(8, 10);
			} else if ("k3".equals(alias) || "023".equals(alias)
					|| "jxk3".equals(alias) || "gxk3".equals(alias)
					|| "cqklsf".equals(alias) || "gxklsf".equals(alias)
					|| "006".equals(alias)) {
				newIssue = issue.substring(7, 9);
			} else if ("022".equals(alias)) {
				newIssue = issue.substring(9, 11);
			} else if ("018".equals(alias)) {
				int i = 2;
				if (issue.length() > 9) {
					i = 4;
				}
				// An issue longer than 9 characters yields characters 8 to 10, so "20150612001"
				// gives "001"; otherwise it yields characters 6 to 8, so "150612001" also gives
				// "001".
				newIssue = issue.substring(i + 4, i + 7);
			} else if ("ssq".equals(alias) || "3d".equals(alias)
					|| "307".equals(alias)) {
				newIssue = issue.substring(4, 7);
			} else if ("107".equals(alias)) {
				newIssue = issue.substring(6, 8);
			} else if ("PaiLieSan".equals(alias) || "PaiLieWu".equals(alias)
					|| "QiXingCai".equals(alias)
					|| "ChaoJiDaLeTou".equals(alias)) {
				newIssue = issue.substring(2, 5);
			} else if ("poker3".equals(alias)) {
				newIssue = issue.substring(6);
			}
			return Integer.parseInt(newIssue);
		} catch (Exception e) {
			Log.e("iws", "shortIssue e:" + e);
			// 1 is also a real first issue, so callers cannot tell a failure apart from issue 1.
			return 1;
		}
	}

	public static int getNextIssue(int curIssue, String alias) {
		int intIssue = 1;
		try {
			intIssue = curIssue + 1;
			// Wraps past the alias maximum, so for "024" (max 80) 80 becomes 1. An unknown alias
			// has max 0 and always gives 1.
			if (intIssue > getMaxIssue(alias)) {
				intIssue = 1;
			}
		} catch (Exception e) {
			Log.e("iws", "getNextIssue e:" + e);
		}

		return intIssue;
	}

	/**
	 * 功能描述：得到当前彩种的最大期号
	 */
	public static int getMaxIssue(String alias) {
		// Stays 0 for an unrecognised alias; a null alias throws on equals.
		int m = 0;
		if (alias.equals("024")) {
			m = 80;
		} else if (alias.equals("022")) {
			m = 78;
		} else if (alias.equals("k3")) {
			m = 82;
		} else if (alias.equals("023")) {
			m = 87;
		} else if (alias.equals("jxk3")) {
			m = 84;
		} else if (alias.equals("gxk3")) {
			m = 78;
		} else if (alias.equals("018")) {
			m = 120;
		} else if (alias.equals("006")) {
			m = 84;
		} else if (alias.equals("ssq")) {
			m = 153;
		} else if (alias.equals("3d")) {
			m = 358;
		} else if (alias.equals("307")) {
			m = 153;
		} else if (alias.equals("bozhong31")) {
			m = 84;
		} else if (alias.equals("106") || alias.equals("107")) {
			m = 78;
		} else if (alias.equals("sh115")) {
			m = 90;
		} else if (alias.equals("xj115")) {
			m = 97;
		} else if (alias.equals("ChaoJiDaLeTou")) {
			m = 154;
		} else if (alias.equals("QiXingCai")) {
			m = 153;
		} else if (alias.equals("PaiLieSan") || alias.equals("PaiLieWu")) {
			m = 358;
		} else if (alias.equals("klsf")) {
			m = 84;
		} else if (alias.equals("cqklsf")) {
			m = 97;
		} else if (alias.equals("gxklsf")) {
			m = 50;
		} else if (alias.equals("poker3")) {
			m = 79;
		}
		return m;
	}

	/**********************************************
	 * 功能描述 将完整期号转成短期号字符串，如 17期
	 **********************************************/
	public static String shortIssueString(String issue, String alias) {
		return shortIssueStringFormat(shortIssue(issue, alias), alias);
	}

	/*****************************************************
	 * 得到上一期的短期号字符串
	 */
	public static String openingIssueString(String issue, String alias) {
		int intIssue = shortIssue(issue, alias);
		if (intIssue == 1) {
			// Issue 1 wraps back to the previous cycle's last issue: for "ssq", 1 becomes 154 and
			// the method returns "153期". An unknown alias gets 0 + 1 and ends up at "".
			intIssue = getMaxIssue(alias) + 1;
		}
		if (intIssue > 1) {
			return shortIssueStringFormat(intIssue - 1, alias);
		} else {
			return "";
		}
	}

	/*************************************
	 * 将期号转换成字符串 - 如 25 转成 025期
	 ************************************/
	private static String shortIssueStringFormat(int issue, String alias) {
		String strIssue = "";
		if ("ssq".equals(alias) || "ChaoJiDaLeTou".equals(alias)
				|| DarenCommon.isShishicai(alias) || "023".equals(alias)
				|| "k3".equals(alias) || "022".equals(alias)
				|| "jxk3".equals(alias) || "gxk3".equals(alias)
				|| "3d".equals(alias) || "PaiLieSan".equals(alias)
				|| "PaiLieWu".equals(alias) || "307".equals(alias)
				|| "QiXingCai".equals(alias) ||"gxklsf".equals(alias)
				|| "cqklsf".equals(alias) ) {
			// Pads to three digits: 5 gives "005期", 25 gives "025期", 125 gives "125期".
			String pre = "0";
			if (issue < 10) {
				pre = "00";
			} else if (issue >= 100) {
				pre = "";
			}
			strIssue = pre + issue + "期";
		} else {
			// Pads to two digits only: 5 gives "05期", 123 gives "123期".
			strIssue = (issue < 10 ? "0" + issue : issue) + "期";
		}
		return strIssue;
	}
}
