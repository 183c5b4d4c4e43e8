/*
 * Binds a mixed list in which type-1 items are expert plans, showing name, record and title.
 * Tapping a plan opens its link in the in-app browser with the room's tid added through
 * Common.urlAddParam. Type-2 items use the empty layout and get no binding.
 */
package cn.pririrex.www.functions.liveroom.daren;

import android.content.Intent;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.entities.LiveRoomDarenInfo;
import cn.pririrex.www.utils.Common;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The experts' plans for the live room's match (type 1), or the row saying there are none (type 2).
 * A plan opens its page, carrying the room's tracking id (tid).
 */
public class LiveRoomDarenAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Given at construction and appended to every plan link this adapter opens.
     */
    private final String tid;

    public LiveRoomDarenAdapter(List<MultiItemEntity> data, String tid) {
        super(data);
        this.tid = tid;
        addItemType(1, R.layout.item_live_room_daren);
        addItemType(2, R.layout.item_live_room_daren_empty);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The type-2 layout is static, so there is nothing to fill.
        if (item.getItemType() != 1) {
            return;
        }
        // Every item reporting type 1 must be this class, or the cast throws.
        LiveRoomDarenInfo.ModelBean.LiveRoomDarenItemInfo plan = (LiveRoomDarenInfo.ModelBean.LiveRoomDarenItemInfo) item;
        helper.setText(R.id.name, plan.getName());
        helper.setText(R.id.record, plan.getRecord());
        helper.setText(R.id.title, plan.getTitle());
        // The link, with tid added, travels under the "webview_params" extra.
        helper.itemView.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), BrowserWebviewActivity.class)
                .putExtra("webview_params", Common.urlAddParam(plan.getLink(), tid))));
    }
}
