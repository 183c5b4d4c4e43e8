/*
 * Shows a circle category as one list from one data set. A row whose _id is "header" selects the
 * header type and layout and binds the icon, name and post count. Every other row binds as a post
 * that opens its author's page, passing uid and nickName extras.
 */
package cn.pririrex.www.functions.circle.categories;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.pririrex.www.activities.CircleOtherSheetActivity;
import cn.pririrex.www.entities.circle.CircleTypesInfo;
import cn.pririrex.www.utils.Common;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * A circle category's list: its header row (the item with _id "header": icon, name, number of
 * posts), then the posts; a post opens its author's page.
 */
public class CircleTypesAdapter extends BaseQuickAdapter<CircleTypesInfo, BaseViewHolder> {
    private static final String HEADER = "header";

    public CircleTypesAdapter(ArrayList<CircleTypesInfo> data) {
        super(R.layout.item_circle_type_post, data);
    }

    /** The id of the last post, where the next page starts; "" when there is none. */
    public String getLastChatId() {
        // Scans from the end and skips the header: for ids [header, a, b] it returns b, and for
        // [header] alone it returns "".
        for (int i = mData.size() - 1; i >= 0; i--) {
            if (!HEADER.equals(mData.get(i).get_id())) {
                return mData.get(i).get_id();
            }
        }
        return "";
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Type 1 marks the header row and 0 a post; onCreateDefViewHolder picks the layout by this
        // value.
        return HEADER.equals(mData.get(position).get_id()) ? 1 : 0;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType == 1 ? R.layout.item_circle_type_header : mLayoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleTypesInfo item) {
        if (HEADER.equals(item.get_id())) {
            ImageView icon = helper.getView(R.id.ivAvatar);
            Common.imageLoader(icon, item.getImageIcon());
            // The count reads as the total followed by 篇帖子, so 12 gives "12篇帖子".
            helper.setText(R.id.tvTitle, item.getName()).setText(R.id.tv_count, item.getTotal() + "篇帖子");
            return;
        }
        helper.setText(R.id.tvNickName, item.getNickname()).setText(R.id.content, item.getContent()).setText(R.id.date, item.getPostTime());
        // The listener is set again on each bind, so a recycled row opens the author of the post
        // it now shows.
        helper.itemView.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), CircleOtherSheetActivity.class)
                .putExtra("uid", item.getUid()).putExtra("nickName", item.getNickname())));
    }
}
