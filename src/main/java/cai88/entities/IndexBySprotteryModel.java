/*
 * Turns the server-filled fields of a home-page response into one flat list of
 * RecyclerViewBaseModel rows, each tagged with a numeric view type, for a recycler view.
 * getItemList appends sections in a fixed order: the activity row, an experts and 十四场 map, hot
 * matches, banner tabs, the titles of the non-empty post lists, and finally the posts of the list
 * picked by position. getPostSize reports the size of that same list for a position. The active,
 * tab, ishavefirstcoupon and firstcouponmoney values come from the base class; postTabs is
 * rewritten as a side effect of getItemList.
 */
package cai88.entities;

import cn.pririrex.www.entities.BannerTab;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IndexBySprotteryModel extends IndexByBaseModel {

	private HotmasterListModel hotmaster;
	private SpecialMasterListModel special;
	private ZucaiModel zucai;
	private ArrayList<HotmasterModel> pandian;
	private ArrayList<NewsBriefModel> weinituijian;
	private PostListModel moreList;
	private PostListModel specificHitList; //命中
	private PostListModel specificStreakList; //	连红
	private PostListModel sfcList; //	十四场
	private ArrayList<HotmasterModel> awardbonus;
	protected ArrayList<AdModel> indexmidlands;
	private ArrayList<HotMatchModel> hotMatchList;
	/**
	 * Titles of the non-empty post lists, rebuilt by getItemList only when at least one exists; if
	 * all three are empty it keeps whatever an earlier call stored.
	 */
	private String[] postTabs;
	/**
	 * Keys of the map put in the 3400 row: index 0 keys the expert rows and index 1 keys the 十四场
	 * row.
	 */
	public static final String[] expertsTabs = new String[] { "足球", "十四场" };

	/**
	 * Position 0 reads specificHitList, 1 reads specificStreakList and 2 reads sfcList, the same
	 * mapping getItemList uses; type is not read. A null list or model, or any other position,
	 * gives 0.
	 */
	public int getPostSize(String type,int position){
		if (position==0){
			if (specificHitList!=null){
				if (specificHitList.list!=null){
					return specificHitList.list.size();
				}
			}
		}else if (position==1){
			if (specificStreakList!=null){
				if (specificStreakList.list!=null){
					return specificStreakList.list.size();
				}
			}
		}else if (position==2){
			if (sfcList!=null){
				if (sfcList.list!=null){
					return sfcList.list.size();
				}
			}
		}
		return 0;
	}
	/**
	 * Rows come out in section order, and each section is added only when its data passes its
	 * check; type is not read. The posts of one list are appended as separate rows after the
	 * section rows, so a caller can count them with getPostSize.
	 */
	public List<RecyclerViewBaseModel> getItemList(String type, int position) {
		List<RecyclerViewBaseModel> datas = new ArrayList<>();
		if (active != null && !active.isEmpty()) { // 是否有活动
			datas.add(new RecyclerViewBaseModel(active, 1900));
		}
		// The 3400 row is added whenever either model is non-null, even if both inner checks fail
		// and the map stays empty.
		if (hotmaster != null || zucai != null) { //是否有热门专家和足彩
			HashMap<String, ArrayList<RecyclerViewBaseModel>> tmp = new HashMap<>();
			if (hotmaster != null && hotmaster.hotmaster != null && !hotmaster.hotmaster.isEmpty()) {
				ArrayList<RecyclerViewBaseModel> list = new ArrayList<>();
				// at most 7 experts, followed by a "more" entry
				for (int i = 0; i < (hotmaster.hotmaster.size() > 7 ? 7 : hotmaster.hotmaster.size()); i++) {
					RecyclerViewBaseModel dataItem = new RecyclerViewBaseModel(hotmaster.hotmaster.get(i), 800);
					list.add(dataItem);
				}
				list.add(new RecyclerViewBaseModel(new HotmasterModel("更多"), 800));

				tmp.put(expertsTabs[0], list);
			}
			if (zucai != null && zucai.zucaiissue != null && !zucai.zucaiissue.isEmpty()) {
				ArrayList<RecyclerViewBaseModel> list = new ArrayList<>();
				RecyclerViewBaseModel dataItem = new RecyclerViewBaseModel(zucai, 2500);
				list.add(dataItem);
				tmp.put(expertsTabs[1], list);
			}
			// HashMap gives no key order, so readers should look up entries by the expertsTabs
			// keys rather than iterate.
			datas.add(new RecyclerViewBaseModel(tmp, 3400));
		}
		if (hotMatchList != null && !hotMatchList.isEmpty()) { // 是否有热门赛事
			ArrayList<RecyclerViewBaseModel> list = new ArrayList<>();
			for (HotMatchModel item : hotMatchList) {
				RecyclerViewBaseModel dataItem = new RecyclerViewBaseModel(item, 0);
				list.add(dataItem);
			}

			// All matches go into a single 104 row whose children use type 0.
			datas.add(new RecyclerViewBaseModel(list, 104));
		}

		if (tab != null && !tab.isEmpty()) {
			ArrayList<RecyclerViewBaseModel> list = new ArrayList<>();
			// With 1 to 3 banner tabs the list stays empty, but the 2000 row is still added.
			if (tab.size() >= 4) {
				for (BannerTab item : tab) {
					RecyclerViewBaseModel dataItem = new RecyclerViewBaseModel(item, 0);
					list.add(dataItem);
				}
			}
			datas.add(new RecyclerViewBaseModel(list, 2000));
		}
		ArrayList<String> postList = new ArrayList<>();
		if (specificHitList != null && specificHitList.list != null && !specificHitList.list.isEmpty()) { // 是否有帖子
			postList.add("命中");
		}
		if (specificStreakList != null && specificStreakList.list != null && !specificStreakList.list.isEmpty()) { // 是否有帖子
			postList.add("连红");
		}
		if (sfcList != null && sfcList.list != null && !sfcList.list.isEmpty()) { // 是否有帖子
			postList.add("十四场");
		}
		if (postList.size() != 0) { // 是否有帖子
			postTabs =  postList.toArray(new String[postList.size()]);
			datas.add(new RecyclerViewBaseModel(postTabs, 3500));
		}
			// The coupon fields are written onto the shared NewsBriefModel objects, so the stored
			// list items change on every call.
			if (position == 0) {
				if (specificHitList != null && specificHitList.list != null && !specificHitList.list.isEmpty()) { // 是否有帖子
					for (NewsBriefModel item : specificHitList.list) {
						item.ishavefirstcoupon = ishavefirstcoupon;
						item.firstcouponmoney = firstcouponmoney;
						// indexOf returns the first equal element, so only the last item gets the
						// divider, e.g. with 3 items only index 2; an item equal to an earlier one
						// never does.
						item.showDivider = (specificHitList.list.indexOf(item) == specificHitList.list.size() - 1);
						RecyclerViewBaseModel dataItem = new RecyclerViewBaseModel(item, 300);
						datas.add(dataItem);
					}
			}
		}else if (position == 1) {
				if (specificStreakList!= null && specificStreakList.list != null && !specificStreakList.list.isEmpty()) { // 是否有帖子
					for (NewsBriefModel item : specificStreakList.list) {
						item.ishavefirstcoupon = ishavefirstcoupon;
						item.firstcouponmoney = firstcouponmoney;
						item.showDivider = (specificStreakList.list.indexOf(item) == specificStreakList.list.size() - 1);
						RecyclerViewBaseModel dataItem = new RecyclerViewBaseModel(item, 300);
						datas.add(dataItem);
					}
				}
		}else if (position == 2) {
				if (sfcList != null && sfcList.list != null && !sfcList.list.isEmpty()) { // 是否有帖子
					for (NewsBriefModel item : sfcList.list) {
						item.ishavefirstcoupon = ishavefirstcoupon;
						item.firstcouponmoney = firstcouponmoney;
						item.showDivider = (sfcList.list.indexOf(item) == sfcList.list.size() - 1);
						RecyclerViewBaseModel dataItem = new RecyclerViewBaseModel(item, 300);
						datas.add(dataItem);
					}
				}
			}
		return datas;
	}

	public ArrayList<AdModel> getIndexmidlands() {
		return indexmidlands;
	}

	public void setIndexmidlands(ArrayList<AdModel> indexmidlands) {
		this.indexmidlands = indexmidlands;
	}

	public HotmasterListModel getHotmaster() {
		return hotmaster;
	}

	public void setHotmaster(HotmasterListModel hotmaster) {
		this.hotmaster = hotmaster;
	}

	public SpecialMasterListModel getSpecial() {
		return special;
	}

	public void setSpecial(SpecialMasterListModel special) {
		this.special = special;
	}

	public ZucaiModel getZucai() {
		return zucai;
	}

	public void setZucai(ZucaiModel zucai) {
		this.zucai = zucai;
	}

	public ArrayList<HotmasterModel> getPandian() {
		return pandian;
	}

	public void setPandian(ArrayList<HotmasterModel> pandian) {
		this.pandian = pandian;
	}

	public ArrayList<NewsBriefModel> getWeinituijian() {
		return weinituijian;
	}

	public void setWeinituijian(ArrayList<NewsBriefModel> weinituijian) {
		this.weinituijian = weinituijian;
	}

	public PostListModel getMoreList() {
		return moreList;
	}

	public void setMoreList(PostListModel moreList) {
		this.moreList = moreList;
	}
}
