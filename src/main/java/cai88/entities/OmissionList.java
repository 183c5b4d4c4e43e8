/*
 * Serializable holder that pairs a game name with its list of OmissionModel entries; list is null
 * until filled.
 */
package cai88.entities;

import java.io.Serializable;
import java.util.ArrayList;

// 遗漏列表

public class OmissionList implements Serializable {
	private static final long serialVersionUID = 1L;

	public String gameName = "";
	public ArrayList<OmissionModel> list;
}
