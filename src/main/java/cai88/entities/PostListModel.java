package cai88.entities;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of posts.
 */
public class PostListModel {
    public List<NewsBriefModel> list;

    /**
     * Post rows (view type 300) of this page, each carrying the user's first-coupon state; the last
     * post shows the divider.
     */
    public List<RecyclerViewBaseModel> getItemList(boolean ishavefirstcoupon, double firstcouponmoney) {
        List<RecyclerViewBaseModel> datas = new ArrayList<>();
        if (list == null) {
            return datas;
        }
        for (int i = 0; i < list.size(); i++) {
            NewsBriefModel item = list.get(i);
            item.ishavefirstcoupon = ishavefirstcoupon;
            item.firstcouponmoney = firstcouponmoney;
            item.showDivider = i == list.size() - 1;
            datas.add(new RecyclerViewBaseModel(item, 300));
        }
        return datas;
    }
}
