/*
 * Shows articles as image-news rows, bound by the shared article binder under the single item type
 * -11. A scroll listener on the given RecyclerView drives the top button through a listener that
 * is set later. getLastId supplies the paging cursor.
 */
package cn.pririrex.www.functions.home.szclottery;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.callback.TopButtonVisibleListener;
import cn.pririrex.www.entities.home.NewArticlesListItemInfo;
import cn.pririrex.www.functions.home.CommonFragmentViewTools;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The articles of a digit-lottery category. Scrolling past row 20 shows the top button, back above
 * row 6 hides it.
 */
public class MainNumberLotteryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private TopButtonVisibleListener topButtonVisibleListener;

    public MainNumberLotteryAdapter(List<MultiItemEntity> data, Context context, RecyclerView recyclerView) {
        super(data);
        // Items must report type -11 to be given this row layout.
        addItemType(-11, R.layout.item_reccommend_layout);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Assumes a LinearLayoutManager; any other layout manager fails this cast. It is
                // read before the null check, so it runs even when no listener is set.
                int first = ((LinearLayoutManager) view.getLayoutManager()).findFirstVisibleItemPosition();
                if (topButtonVisibleListener == null) {
                    return;
                }
                // Between rows 7 and 19 nothing changes, so the button keeps its last state.
                // Scrolled down to row 25 it shows; back at row 12 it stays shown; at row 5 it
                // hides.
                if (first >= 20) {
                    topButtonVisibleListener.showTopButton();
                } else if (first <= 6) {
                    topButtonVisibleListener.hideTopButton();
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        CommonFragmentViewTools.executeImageNews(helper, (NewArticlesListItemInfo) item);
    }

    public void setTopButtonVisibleListener(TopButtonVisibleListener topButtonVisibleListener) {
        this.topButtonVisibleListener = topButtonVisibleListener;
    }

    /** The id of the last article, the cursor of the next page; "" with no articles. */
    public String getLastId() {
        // Assumes every item is a NewArticlesListItemInfo.
        return mData.isEmpty() ? "" : ((NewArticlesListItemInfo) mData.get(mData.size() - 1)).get_id();
    }
}
