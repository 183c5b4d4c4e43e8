/*
 * Bundles three result sets, an open history list, an omission list and a details list, in one
 * object, with each left null until filled.
 */
package cai88.entities;

import java.io.Serializable;
import java.util.ArrayList;

public class ProxyModel {

	public LotteryOpenHistoryListModel lotteryOpenHistoryList;
	public OmissionList omissionList;
	public DetailsListModel detailsList;
	
	/**
	 * Non-static, so each instance is tied to an enclosing ProxyModel; the four code strings
	 * default to "".
	 */
	public class DetailsListItemModel implements Serializable{
		private static final long serialVersionUID = 1L;
		
		public String BaseCode = "";
		public String GameName = "";
		public String IssueNumber = "";
		public String SpecialCode = "";
	}

	public class DetailsListModel implements Serializable {
		private static final long serialVersionUID = 1L;
		public ArrayList<DetailsListItemModel> list;
	}
}
