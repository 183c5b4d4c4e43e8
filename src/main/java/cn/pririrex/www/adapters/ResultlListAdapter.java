/*
 * Builds a list from one optional banner row followed by the draw rows, each kind drawn by a
 * DataBinder registered with putBinder under its Row value. The constructor takes the banner from
 * the first non-null of the three ad views and picks the draw binder from the category and the
 * game code. getEnumFromPosition and getItem both shift positions by one when a banner exists, so
 * they must stay in agreement. BannerBinder moves the single shared ad view into whichever frame
 * it is bound to.
 */
package cn.pririrex.www.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.pririrex.www.binder.ResultLobbyLotteryBinder;
import cn.pririrex.www.binder.ResultLobbySportLottery2Binder;
import cn.pririrex.www.binder.ResultLobbySportLotteryBinder;
import cn.pririrex.www.entities.ResultInfo;

import com.baidu.mobads.AdView;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.multiViewTypes.DataBinder;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.List;

/**
 * The draws of one game, newest first, under the ad banner when there is one. Category 2 (sports
 * lotteries) uses the sfc-style rows for sfc, lcbqc and scjqc and the summary rows for the others;
 * every other category uses the number rows.
 */
public class ResultlListAdapter extends RecyclerViewBaseAdapter<ResultlListAdapter.Row> {
    enum Row {BANNER, DRAW}

    /**
     * The same list reference is handed to the chosen draw binder, so the adapter and the binder
     * read the same draws.
     */
    private final List<ResultInfo> list;
    private final View banner;

    public ResultlListAdapter(UnifiedBannerView bannerView, AdView adView, View ttBannerView, List<ResultInfo> list, int category, String game) {
        this.list = list;
        // The first argument wins, then the second, then the third; when all three are null there
        // is no banner row and no BANNER binder.
        banner = bannerView != null ? bannerView : adView != null ? adView : ttBannerView;
        if (banner != null) {
            putBinder(Row.BANNER, new BannerBinder(this, banner));
        }
        DataBinder binder;
        if (category != 2) {
            binder = new ResultLobbyLotteryBinder(this, list, game);
        } else if ("sfc".equals(game) || "lcbqc".equals(game) || "scjqc".equals(game)) {
            binder = new ResultLobbySportLottery2Binder(this, list);
        } else {
            binder = new ResultLobbySportLotteryBinder(this, list);
        }
        putBinder(Row.DRAW, binder);
    }

    /** The draw at an adapter position. */
    public ResultInfo getItem(int position) {
        // With a banner, position 0 is the banner and position 1 is list item 0, e.g. position 3
        // reads list.get(2). Without a banner, positions map straight across.
        return list.get(banner == null ? position : position - 1);
    }

    @Override
    public Row getEnumFromPosition(int position) {
        return banner != null && position == 0 ? Row.BANNER : Row.DRAW;
    }

    @Override
    public Row getEnumFromOrdinal(int ordinal) {
        // Maps an ordinal back to its Row; by declaration order BANNER is 0 and DRAW is 1.
        return Row.values()[ordinal];
    }

    /** The banner row: the ad view moved into its own frame. */
    private static class BannerBinder extends DataBinder<UltimateRecyclerviewViewHolder> {
        private final View banner;

        BannerBinder(UltimateDifferentViewTypeAdapter adapter, View banner) {
            super(adapter);
            this.banner = banner;
        }

        @Override
        public UltimateRecyclerviewViewHolder newViewHolder(ViewGroup parent) {
            // Each holder gets an empty frame that fills the list's width and takes the ad's
            // height; the banner view is placed into it at bind time.
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(frame);
        }

        @Override
        public void bindViewHolder(UltimateRecyclerviewViewHolder holder, int position) {
            // A View can have only one parent, so the banner is detached from any earlier frame
            // before it is added here. When it already sits in this frame, nothing changes.
            if (banner.getParent() != holder.itemView) {
                if (banner.getParent() != null) {
                    ((ViewGroup) banner.getParent()).removeView(banner);
                }
                ((ViewGroup) holder.itemView).addView(banner);
            }
        }

        @Override
        public int getItemCount() {
            // This binder always supplies exactly one row.
            return 1;
        }
    }
}
