/*
 * Groups the match items of one date; value is null until filled.
 */
package cai88.entities;

import java.util.ArrayList;

public class JcDataList {

	public String date;

	public ArrayList<JcDataItem> value;
}
