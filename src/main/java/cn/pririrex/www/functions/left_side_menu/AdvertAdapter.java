/*
 * Binds a mixed list in which each item's type chooses its layout. Type 0 items are cast to
 * AdvertInfo.Content and get a title, an image and a click handler that opens the ad's app or
 * link. Type 8 items only inflate the divider layout and bind nothing.
 */
package cn.pririrex.www.functions.left_side_menu;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.utils.AppClickListener;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.app.vipc.R;

import java.util.List;

/**
 * The drawer's ad grid: a 10 dp divider row (type 8), then one cell per ad (type 0) that opens
 * what the ad links to.
 */
public class AdvertAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public AdvertAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_side_advert);
        addItemType(8, R.layout.view_divider_horizontal_10dp);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item.getItemType() == 0) {
            // The cast assumes every item reporting type 0 is an AdvertInfo.Content; any other
            // class with type 0 would throw ClassCastException here.
            AdvertInfo.Content content = (AdvertInfo.Content) item;
            helper.setText(R.id.tv_title, content.getTitle());
            ImageLoaderUtil.loadImage(mContext, content.getImage(), R.drawable.icon_place_holder, 0, helper.getView(R.id.iv_img));
            // A fresh listener is set on every bind, so a recycled row opens the ad it currently
            // shows rather than the one it showed before.
            helper.itemView.setOnClickListener(new AppClickListener(content.getApp(), content.getLink(), mContext));
        }
    }
}
