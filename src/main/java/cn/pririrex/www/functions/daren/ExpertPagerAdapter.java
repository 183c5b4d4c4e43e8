/*
 * Fills each page of the expert block's ViewPager2 with a list. The page's key picks the layout
 * manager and the row list from the inherited data map. An inner adapter binds hot-expert rows
 * with data binding and 14-match rows as a row of issue buttons. It keeps no selection of its own:
 * the marked issue is fixed by the constructor, so a new choice shows only when a new pager
 * adapter is built.
 */
package cn.pririrex.www.functions.daren;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cai88.common.RecyclerViewHolder;
import cai88.entities.HotmasterModel;
import cai88.entities.IndexBySprotteryModel;
import cai88.entities.RecyclerViewBaseModel;
import cai88.entities.ZucaiModel;

import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.event.RefreshZuCaiIssue;
import cn.pririrex.www.utils.Common;

import com.app.vipc.R;
import com.app.vipc.databinding.LayoutHotMasterItemBinding;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * The pages of the expert block: the hot experts (rows of type 800, the last one "更多") and the
 * 14-match issues (type 2500; choosing one posts RefreshZuCaiIssue). keys gives the map key of each
 * page.
 */
public class ExpertPagerAdapter extends ViewPager2Adapter {
    /**
     * The map key of each page, in page order; position n shows mData.get(keys.get(n)).
     */
    private final ArrayList<String> keys;
    private final String currentZuCaiIssue;

    public ExpertPagerAdapter(Context context, String gameCode, HashMap<String, ArrayList<RecyclerViewBaseModel>> data,
                              ArrayList<String> keys, String currentZuCaiIssue) {
        super(context, gameCode, data);
        this.keys = keys;
        this.currentZuCaiIssue = currentZuCaiIssue;
    }

    @Override
    protected void doOnBindViewHolder(ViewPagerViewHolder holder, int position) {
        // Only the page keyed by the first entry of expertsTabs gets a four-column grid; every
        // other page is a vertical list.
        holder.recyclerView.setLayoutManager(IndexBySprotteryModel.expertsTabs[0].equals(keys.get(position))
                ? new GridLayoutManager(mContext, 4) : new LinearLayoutManager(mContext));
        holder.recyclerView.setAdapter(new RecyclerArrayAdapter<RecyclerViewBaseModel>(mContext, mData.get(keys.get(position))) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Type 800 gets the hot-expert layout; any other type gets a bare LinearLayout,
                // horizontal by default, to hold the issue buttons.
                if (viewType == 800) {
                    return new RecyclerViewHolder(LayoutHotMasterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }
                LinearLayout issues = new LinearLayout(parent.getContext());
                issues.setGravity(Gravity.CENTER_VERTICAL);
                return new RecyclerViewHolder(issues);
            }

            @Override
            public void OnBindViewHolder(BaseViewHolder holder, int position) {
                Object data = getItem(position).getData();
                // Binding goes by the class of the data rather than by the view type.
                if (data instanceof HotmasterModel) {
                    LayoutHotMasterItemBinding binding = (LayoutHotMasterItemBinding) ((RecyclerViewHolder) holder).getBinding();
                    binding.setModel((HotmasterModel) data);
                    binding.executePendingBindings();
                    // Only the last row links onward, to Experts.html under MAIN_DAREN.
                    if (position == getCount() - 1) {
                        Common.setRxClicks(binding.getRoot(), v -> Common.toBrowserWebviewActivity(mContext, APIParams.MAIN_DAREN + "Experts.html"));
                    }
                } else {
                    bindIssues((LinearLayout) holder.itemView, (ZucaiModel) data);
                }
            }

            @Override
            public int getViewType(int position) {
                // The row's own item type, such as 800, drives OnCreateViewHolder.
                return getItem(position).getItemType();
            }
        });
    }

    /** One button per issue on sale; the shown issue (the first when none is chosen) is marked. */
    private void bindIssues(LinearLayout issues, ZucaiModel zucai) {
        // Cleared first because the row may be bound again.
        issues.removeAllViews();
        // Example: issues [a, b] with nothing chosen mark a; with b chosen, b is marked.
        String current = currentZuCaiIssue.isEmpty() ? zucai.zucaiissue.get(0) : currentZuCaiIssue;
        int padding = Common.dip2px(mContext, 10);
        for (String issue : zucai.zucaiissue) {
            TextView tv = new TextView(mContext);
            tv.setText(issue + mContext.getString(R.string.cycle));
            tv.setPadding(padding, padding, padding, padding);
            boolean selected = issue.equals(current);
            tv.setTextColor(selected ? Color.WHITE : mContext.getResources().getColor(R.color.textBlack));
            tv.setBackgroundResource(selected ? R.color.NewRedTheme : android.R.color.transparent);
            // Only posts the issue; the mark moves when a new adapter is built with it, which
            // DarenFootballAdapter.setCurrentZuCaiIssue brings about by rebinding the block.
            tv.setOnClickListener(v -> EventBus.getDefault().post(new RefreshZuCaiIssue(issue)));
            issues.addView(tv);
        }
    }
}
