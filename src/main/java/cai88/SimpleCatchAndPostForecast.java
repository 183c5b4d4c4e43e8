/*
 * Downloads an HTML page, reduces its markup and turns each three-cell table row into a Product
 * name/value pair. getURLInfo reads and normalises the page, then getDataStructure splits it at
 * row ends and applies proInfo to each row. main sorts the values into ylzm slots by row label,
 * then pads slot 4 from slot 5 and builds slot 6 from slot 7.
 */
package cai88;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SimpleCatchAndPostForecast {
	/**
	 * Lazy groups take three consecutive td cells: group 1 is the label, group 2 the value, and
	 * group 3 is matched but never read.
	 */
	static Pattern proInfo = Pattern.compile(
			"<td>(.*?)</td>\\s*<td>(.*?)" + "</td>\\s*<td>(.*?)</td>\\s*",
			Pattern.DOTALL);

	public static void main(String[] args) throws Exception {
		// Slot 6 is filled only after the loop, and a later row with the same label overwrites an
		// earlier one.
		String[] ylzm = new String[10];
		List<Product> products = getURLInfo(args.length > 0 ? args[0]
				: "http://m.cjcp.com.cn/index.php?m=Recommend&a=wzListOne&zjid=17871288",
				"utf-8");
		for (Product ylData : products) {
			// 1红球胆
			if ("红球双胆".equals(ylData.getName())) {
				ylzm[0] = ylData.getValue();
			}
			// 2红球胆
			if ("红球三胆".equals(ylData.getName())) {
				ylzm[1] = ylData.getValue();
			}
			// 3红球杀三码
			if ("红球杀三码".equals(ylData.getName())) {
				ylzm[2] = ylData.getValue();
			}
			// 4红球杀六码
			if ("红球杀六码".equals(ylData.getName())) {
				ylzm[3] = ylData.getValue();
			}
			// 5红球10/12码
			if ("红球10码".equals(ylData.getName())
					|| "红球12码".equals(ylData.getName())) {
				ylzm[4] = ylData.getValue();
			}
			// 6红球20码
			if ("红球20码".equals(ylData.getName())) {
				ylzm[5] = ylData.getValue();
			}
			// 7蓝球定六/五码
			if ("蓝球定六码".equals(ylData.getName())
					|| "蓝球定五码".equals(ylData.getName())) {
				ylzm[7] = ylData.getValue();
			}
			// 8蓝球杀三/五码
			if ("蓝球杀三码".equals(ylData.getName())
					|| "蓝球杀五码".equals(ylData.getName())) {
				ylzm[8] = ylData.getValue();
			}
		}
		// 对于10码小于12码 补足
		if (ylzm[4].split(",").length != 12) {
			for (String temp : ylzm[5].split(",")) {
				if (ylzm[4].split(",").length >= 12) {
					break;
				} else if (!Arrays.asList(ylzm[4].split(",")).contains(temp)) {
					ylzm[4] = temp + "," + ylzm[4];
				}
			}
		}
		// 对于蓝球
		String[] tmpArray = ylzm[7].split(",");
		ylzm[6] = tmpArray[0] + "," + tmpArray[2] + "," + tmpArray[3] + ","
				+ tmpArray[4];
	}

	public static List<Product> getURLInfo(String fromParseURL,
			String encode) throws Exception {
		URL url = new URL(fromParseURL);
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		InputStream is = connection.getInputStream();
		BufferedReader reader = new BufferedReader(new InputStreamReader(is,
				"utf-8"));
		String line;
		StringBuilder builder = new StringBuilder();
		try {
			while ((line = reader.readLine()) != null) {
				// Drops anchor tags and cuts each opening tag to its bare name, so <td class="x">
				// becomes <td>; lines are joined with no separator.
				builder.append(line.replaceAll("</?a[^>]*>", "").replaceAll(
						"<(\\w+)[^>]*>", "<$1>"));
			}
		} finally {
			is.close();
			reader.close();
		}
		String html = builder.toString().trim();
		return getDataStructure(html);
	}

	private static List<Product> getDataStructure(String html) {
		// Chunks without three cells, such as the page head, yield no Product because find fails.
		String[] products = html.split("</tr>");
		List<Product> result = new ArrayList<Product>();
		for (String item : products) {
			Matcher mth = proInfo.matcher(item);
			if (mth.find()) {
				Product p = new Product();
				p.setName(mth.group(1).trim().replace(" ", ""));
				// Each closing span or em becomes a comma, so "<span>01</span><span>05</span>"
				// turns into "01,05," and the trailing comma is cut off below.
				String tmp = mth.group(2).toLowerCase().trim().replace(" ", "")
						.replace("<span></span>", "").replace("<span>", "")
						.replace("</span>", ",").replace("<em></em>", "")
						.replace("<em>", "").replace("</em>", ",");
				p.setValue(tmp.endsWith(",") ? tmp.substring(0, tmp.length() - 1) : tmp);
				result.add(p);
				System.out.println(p.toString());
			}
		}
		return result;
	}
}
