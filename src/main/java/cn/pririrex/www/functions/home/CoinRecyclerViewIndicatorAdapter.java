/*
 * Binds each tab's name from its TabCoinItemInfo and forwards taps, with the tab and its current
 * position, to one listener.
 */
package cn.pririrex.www.functions.home;

import cn.pririrex.www.callback.OnItemClickListener2;
import cn.pririrex.www.entities.home.TabCoinItemInfo;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The lottery category tabs of the digit-lottery page; a tap hands the tab to the listener.
 */
public class CoinRecyclerViewIndicatorAdapter extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private OnItemClickListener2 onItemClickListener;

    public CoinRecyclerViewIndicatorAdapter(List<MultiItemEntity> data) {
        super(R.layout.item_indicator_tab, data);
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Every item must be a TabCoinItemInfo; any other MultiItemEntity fails this cast.
        helper.setText(R.id.tabName, ((TabCoinItemInfo) item).getName());
        // The position is read when the tap happens, not at bind time, so it stays right after
        // rows move. The listener must be set before any tap, because it is called without a null
        // check.
        helper.itemView.setOnClickListener(v -> onItemClickListener.OnItemClick(item, helper.getAdapterPosition()));
    }
}
