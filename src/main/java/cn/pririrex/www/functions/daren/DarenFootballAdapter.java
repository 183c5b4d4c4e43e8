/*
 * Turns each row's item type into both a holder and a binding. OnCreateViewHolder builds
 * data-bound layouts, a hand-built expert block or nested lists. OnBindViewHolder casts the row's
 * data to what that type carries and fills the row, often with a fresh inner adapter. Selection
 * state lives in this adapter's fields rather than in the views: each bind rebuilds the tabs from
 * postSelectTab, selectExpertItem and currentZuCaiIssue. User choices are only posted on the
 * EventBus, so a choice shows once these fields are updated and the row is bound again.
 */
package cn.pririrex.www.functions.daren;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cai88.common.RecyclerViewHolder;
import cai88.entities.IndexBySprotteryModel;
import cai88.entities.MovementsModel;
import cai88.entities.NewsBriefModel;
import cai88.entities.RecyclerViewBaseModel;
import cai88.entrance.MovementsListAdapter;

import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.BannerTab;
import cn.pririrex.www.event.ExpertSelectTabChange;
import cn.pririrex.www.event.PostSelectTabChange;
import cn.pririrex.www.utils.Common;

import com.app.vipc.R;
import com.app.vipc.databinding.LayoutBannerTabItemBinding;
import com.app.vipc.databinding.LayoutHeaderTabBinding;
import com.app.vipc.databinding.LayoutTopPredictionsContentBinding;
import com.google.android.material.tabs.TabLayout;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows of the expert index (红单), by item type: 1900 promotions, 3400 the hot experts / 14-match
 * block, 104 hot matches, 2000 banner tabs, 3500 the post tab strip, 300 a post. Choosing a tab of
 * the block or of the strip is posted (ExpertSelectTabChange, PostSelectTabChange) for the fragment
 * to act on.
 */
public class DarenFootballAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {
    private final String gameCode;
    /**
     * Index of the chosen post tab; it is set from outside or by a tab tap, and read when the
     * strip is rebuilt.
     */
    private int postSelectTab;
    /**
     * Index of the chosen expert tab; it is clamped to the tabs present at bind time.
     */
    private int selectExpertItem;
    /**
     * Empty means no issue has been chosen yet; it is passed on to each new ExpertPagerAdapter.
     */
    private String currentZuCaiIssue = "";

    public DarenFootballAdapter(Context context, String gameCode) {
        super(context);
        this.gameCode = gameCode;
    }

    public void setPostSelectTab(int postSelectTab) {
        // No notify here: the strip takes the new value the next time it is bound.
        this.postSelectTab = postSelectTab;
    }

    public void setSelectExpertItem(int selectExpertItem) {
        this.selectExpertItem = selectExpertItem;
        // Rebinds the block row so that its tabs and pager move to the new index.
        notifyItemChanged(positionOf(3400));
    }

    public void setCurrentZuCaiIssue(String currentZuCaiIssue) {
        this.currentZuCaiIssue = currentZuCaiIssue;
        // Rebinding the block builds a new ExpertPagerAdapter, which marks this issue.
        notifyItemChanged(positionOf(3400));
    }

    /** Position of the post tab strip (type 3500) in the list, 0 when there is none. */
    public int getPostTabLayoutPosition() {
        // positionOf gives -1 when there is no strip; the max turns that into 0.
        return Math.max(positionOf(3500), 0);
    }

    private int positionOf(int type) {
        // A linear scan that returns the first row of the given type, or -1.
        for (int i = 0; i < mObjects.size(); i++) {
            if (mObjects.get(i).getItemType() == type) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getViewType(int position) {
        return mObjects.get(position).getItemType();
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 300:
                return new RecyclerViewHolder(DataBindingUtil.inflate(inflater, R.layout.layout_top_predictions_content, parent, false));
            // The block is built in code: the tab header on top, then a 180dp ViewPager2 given the
            // viewPager id so that bindExperts can find it in the row.
            case 3400: {
                LinearLayout block = vertical(parent.getContext());
                // Attached straight into the block, so its tabLayout can be found by id inside the
                // row later.
                LayoutHeaderTabBinding header = LayoutHeaderTabBinding.inflate(inflater, block, true);
                header.setTitle("热门专家");
                ViewPager2 pager = new ViewPager2(parent.getContext());
                pager.setId(R.id.viewPager);
                block.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.dip2px(parent.getContext(), 180)));
                return new RecyclerViewHolder(block);
            }
            case 3500:
                // Only the header tab layout, which bindPostTabs fills with the strip's titles.
                return new RecyclerViewHolder(LayoutHeaderTabBinding.inflate(inflater, parent, false));
            case 2000:
            case 1900:
            case 104: {
                RecyclerView list = new RecyclerView(parent.getContext());
                list.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Banner tabs scroll sideways; promotions and hot matches stack vertically.
                list.setLayoutManager(new LinearLayoutManager(parent.getContext(), viewType == 2000 ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false));
                return new RecyclerViewHolder(list);
            }
        }
        // Any other type gets an empty view, which OnBindViewHolder leaves unbound.
        return new RecyclerViewHolder(new View(parent.getContext()));
    }

    private static LinearLayout vertical(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // RecyclerView params are used because this layout is the row's root view.
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        // The payload differs by type: a NewsBriefModel for 300, a map of tab lists for 3400, a
        // title array for 3500, and lists for the other types.
        Object data = mObjects.get(position).getData();
        switch (holder.getItemViewType()) {
            case 300:
                bindPost((LayoutTopPredictionsContentBinding) ((RecyclerViewHolder) holder).getBinding(), (NewsBriefModel) data);
                break;
            case 3400:
                bindExperts(holder.itemView, (HashMap<String, ArrayList<RecyclerViewBaseModel>>) data);
                break;
            case 3500:
                bindPostTabs((LayoutHeaderTabBinding) ((RecyclerViewHolder) holder).getBinding(), (String[]) data);
                break;
            case 104: {
                ArrayList<RecyclerViewBaseModel> rows = new ArrayList<>();
                // The hot matches are framed by a row of type 1 before them and a row of type 2
                // after them, both without data; two matches give four rows.
                rows.add(new RecyclerViewBaseModel(null, 1));
                rows.addAll((List<RecyclerViewBaseModel>) data);
                rows.add(new RecyclerViewBaseModel(null, 2));
                ((RecyclerView) holder.itemView).setAdapter(new HotMatchAdapter(getContext(), rows, gameCode));
                break;
            }
            case 1900: {
                // A new inner adapter is built on every bind, with each MovementsModel wrapped as
                // a row of type 1.
                MovementsListAdapter adapter = new MovementsListAdapter(getContext());
                for (MovementsModel movement : (List<MovementsModel>) data) {
                    adapter.add(new RecyclerViewBaseModel(movement, 1));
                }
                ((RecyclerView) holder.itemView).setAdapter(adapter);
                break;
            }
            case 2000:
                ((RecyclerView) holder.itemView).setAdapter(new BannerTabAdapter((List<RecyclerViewBaseModel>) data));
                break;
        }
    }

    private void bindPost(LayoutTopPredictionsContentBinding binding, NewsBriefModel model) {
        binding.setModel(model);
        // The divider is hidden when the model's showDivider is false.
        binding.setHideDivider(!model.showDivider);
        // Applies the binding at once so that a recycled row doesn't show the previous post for a
        // frame.
        binding.executePendingBindings();
        // Opens the post's detail page, RecommendDetail.html with its id, under MAIN_DAREN.
        Common.setRxClicks(binding.getRoot(), v -> Common.toBrowserWebviewActivity(getContext(), APIParams.MAIN_DAREN + "RecommendDetail.html?id=" + model.id));
    }

    private void bindPostTabs(LayoutHeaderTabBinding binding, String[] titles) {
        TabLayout tabLayout = binding.tabLayout;
        // Listeners are removed before the tabs are rebuilt, because adding a tab as selected
        // would otherwise fire onTabSelected and post an event on every bind.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.removeAllTabs();
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles[i]), i == postSelectTab);
        }
        // The selected tab is bolded by hand, since no listener runs while the tabs are rebuilt.
        Common.setStringBOLD(tabLayout.getTabAt(postSelectTab));
        binding.executePendingBindings();
        tabLayout.addOnTabSelectedListener(new TabSelected() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stored first so that the next rebuild of the strip keeps this tab selected.
                postSelectTab = tab.getPosition();
                EventBus.getDefault().post(new PostSelectTabChange(postSelectTab));
            }
        });
    }

    /** The block's tabs are the keys present in the map, in the order of IndexBySprotteryModel.expertsTabs. */
    private void bindExperts(View block, HashMap<String, ArrayList<RecyclerViewBaseModel>> data) {
        ArrayList<String> keys = new ArrayList<>();
        // Example: with tabs A, B and C and a map holding A and C, keys is [A, C] and page 1 shows
        // C.
        for (String key : IndexBySprotteryModel.expertsTabs) {
            if (data.containsKey(key)) {
                keys.add(key);
            }
        }
        ViewPager2 pager = block.findViewById(R.id.viewPager);
        pager.setAdapter(new ExpertPagerAdapter(getContext(), gameCode, data, keys, currentZuCaiIssue));
        // Swiping is off, so the page changes only through the selected index on a rebind.
        pager.setUserInputEnabled(false);
        TabLayout tabLayout = block.findViewById(R.id.tabLayout);
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.removeAllTabs();
        // Example: index 3 with two keys gives 1; with no keys it gives 0.
        int selected = Math.min(selectExpertItem, Math.max(keys.size() - 1, 0));
        for (int i = 0; i < keys.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(keys.get(i)), i == selected);
        }
        // No animation, since the pager jumps to the stored index during a bind.
        pager.setCurrentItem(selected, false);
        tabLayout.addOnTabSelectedListener(new TabSelected() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only posts the index; the pager moves when the row is rebound with a new
                // selectExpertItem, as setSelectExpertItem does.
                EventBus.getDefault().post(new ExpertSelectTabChange(tab.getPosition()));
            }
        });
    }

    /**
     * Shared by both tab strips: an unselected tab goes back to normal text, and reselecting a tab
     * does nothing.
     */
    private abstract static class TabSelected implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            Common.setStringNormal(tab);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    /** The banner tabs (BannerTab rows), each opening its link. */
    private class BannerTabAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {
        BannerTabAdapter(List<RecyclerViewBaseModel> tabs) {
            super(DarenFootballAdapter.this.getContext(), tabs);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerViewHolder(LayoutBannerTabItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void OnBindViewHolder(BaseViewHolder holder, int position) {
            LayoutBannerTabItemBinding binding = (LayoutBannerTabItemBinding) ((RecyclerViewHolder) holder).getBinding();
            // Each row's data is a BannerTab.
            BannerTab tab = (BannerTab) getItem(position).getData();
            binding.setModel(tab);
            binding.executePendingBindings();
            // Opens the tab's link in the in-app browser activity.
            Common.setRxClicks(binding.getRoot(), v -> Common.toBrowserWebviewActivity(getContext(), tab.link));
        }
    }
}
