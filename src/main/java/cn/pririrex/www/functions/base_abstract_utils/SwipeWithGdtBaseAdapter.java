package cn.pririrex.www.functions.base_abstract_utils;

import android.view.View;
import android.view.ViewGroup;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A list of rows of several kinds that also shows the ad views of the ad networks among them.
 */
public abstract class SwipeWithGdtBaseAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {
    private static final int TYPE_AD = 10086;

    public SwipeWithGdtBaseAdapter(List<T> data) {
        super(data);
        addItemType(TYPE_AD, R.layout.view_advert);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        if (helper.getItemViewType() == TYPE_AD) {
            ViewGroup container = helper.getView(R.id.bannerContainer);
            View ad = ((AdItem) item).view;
            if (ad.getParent() != container) {
                if (ad.getParent() != null) {
                    ((ViewGroup) ad.getParent()).removeView(ad);
                }
                container.removeAllViews();
                container.addView(ad);
            }
        }
    }

    /** Puts an ad view at a data position (at the end when the list is shorter). */
    @SuppressWarnings("unchecked")
    public void addAdView(int position, View view) {
        mData.add(Math.min(position, mData.size()), (T) new AdItem(view));
        notifyDataSetChanged();
    }

    private static class AdItem implements MultiItemEntity {
        private final View view;

        AdItem(View view) {
            this.view = view;
        }

        @Override
        public int getItemType() {
            return TYPE_AD;
        }
    }
}
