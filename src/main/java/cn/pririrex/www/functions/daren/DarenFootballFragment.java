/*
 * Shows a football expert list that first loads an index for a fixed game code and an optional
 * issue, then pages in more posts for the selected post tab. The index response is cached in
 * mData, so switching post tabs rebuilds the list locally, and only load-more goes back to the
 * network. A sticky copy of the in-list post tab row mirrors it, and selecting either copy ends in
 * postSelectTabChange. hasMorePostData is set after every load, read by needLoadMore, and observed
 * to show a no-more footer. Event bus events switch the expert selection or change the issue, and
 * an issue change triggers a fresh first load.
 */
package cn.pririrex.www.functions.daren;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cai88.common.RecyclerViewBaseFragment;
import cai88.common.ToastUtils;
import cai88.entities.BaseDataModel;
import cai88.entities.IndexBySprotteryModel;
import cai88.entities.PostListModel;

import cn.pririrex.www.event.ExpertSelectTabChange;
import cn.pririrex.www.event.MyTvShowState;
import cn.pririrex.www.event.PostSelectTabChange;
import cn.pririrex.www.event.RefreshZuCaiIssue;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.LogUtil;

import com.app.vipc.R;
import com.google.android.material.tabs.TabLayout;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.oubowu.stickyitemdecoration.StickyItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import data.VipcDataClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class DarenFootballFragment extends RecyclerViewBaseFragment<BaseDataModel<IndexBySprotteryModel>, DarenFootballAdapter> {
    private static final String ARG_PARAM1 = "param1";
    private String mParam1;
    /**
     * Sent with every first call, and used as the game type by the first two load-more branches.
     */
    private static final String gameCode = "Sporttrey320";
    /**
     * A page of exactly this size means more may exist. For example, 20 posts keep paging on,
     * while 13 stop it.
     */
    private static final int pageSize = 20;

    private LinearLayoutManager layoutManager;
    /**
     * Last visibility state sent as MyTvShowState, kept so that only changes are posted.
     */
    private boolean isSlideToBottom = false;
    /**
     * Empty until a RefreshZuCaiIssue event sets it. A pull-to-refresh clears it again.
     */
    private String issue = "";

    /**
     * Last successful index response. Tab switches rebuild the list from it without a request.
     */
    private IndexBySprotteryModel mData;
    private int currentPostSelectIndex = 0;
    private int currentExpertSelectIndex = 0;

    /**
     * Next page to request. It is reset to 2 whenever the list is rebuilt from mData, whose post
     * count is treated as page one, and it goes up by one after each load-more response with a
     * body.
     */
    private int pageIndex = 2;
    private MutableLiveData<Boolean> hasMorePostData = new MutableLiveData<>();

    private TabLayout stickyPostTabLayout;
    /**
     * Adapter position of the row holding the tab layout, reported by the sticky container. It is
     * used to redraw that row after the sticky tabs change.
     */
    private int mStickyPostTabLayoutPosition;

    /**
     * Stores param1 in the arguments so it survives fragment recreation. onCreate reads it back.
     */
    public static DarenFootballFragment newInstance(String param1) {
        DarenFootballFragment fragment = new DarenFootballFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach the fragment for its
        // whole lifetime.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }

        // Seeded true so needLoadMore has a value before the first response arrives.
        hasMorePostData.setValue(true);
        // The observer is tied to the fragment lifecycle. Only false acts: it switches the adapter
        // to the no-more footer, and true never removes that footer here.
        hasMorePostData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (adapter == null){
                    return;
                }
                if (!aBoolean) {
                    adapter.setNoMore(R.layout.view_load_nomore);
                }
            }
        });

    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);

        StickyHeadContainer stickyHeadContainer = (StickyHeadContainer) findViewById(R.id.shc);
        stickyPostTabLayout = stickyHeadContainer.findViewById(R.id.tabLayout);

        stickyPostTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                Common.setStringBOLD(tab);

                // Acts only on a real change. postSelectTabChange sets currentPostSelectIndex
                // before it calls tab.select(), so its own select lands here with an equal index
                // and does not re-dispatch.
                if (tab.getPosition() != currentPostSelectIndex) {
                    currentPostSelectIndex = tab.getPosition();
                    adapter.setPostSelectTab(currentPostSelectIndex);
                    // Redraws the in-list tab row so that it shows the same selection as the
                    // sticky copy.
                    adapter.notifyItemChanged(mStickyPostTabLayoutPosition);

                    // Called directly instead of posted, so the list is rebuilt right away on the
                    // main thread.
                    postSelectTabChange(new PostSelectTabChange(tab.getPosition()));
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Common.setStringNormal(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        stickyHeadContainer.setDataCallback(new StickyHeadContainer.DataCallback() {
            @Override
            public void onDataChange(int pos) {
                mStickyPostTabLayoutPosition = pos;

                // Tabs are filled only once, from the String[] data of the item at pos, and the
                // first tab is selected. Later header changes only update the position.
                if (stickyPostTabLayout.getTabCount() == 0) {
                    if (adapter == null) {
                        return;
                    }
                    String[] data1 = (String[]) adapter.getItem(pos).getData();
                    for (int index = 0; index < data1.length; index++) {
                        stickyPostTabLayout.addTab(stickyPostTabLayout.newTab().setText(data1[index]), index == 0);
                    }
                }
            }
        });

        // Attaches the sticky container to the recycler view so the tab row stays pinned while
        // scrolling.
        StickyItemDecoration posTabLayoutDecoration = new StickyItemDecoration(stickyHeadContainer, 3500);
        mEasyRecyclerView.addItemDecoration(posTabLayoutDecoration);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Rebuilds the list for the chosen post tab from the cached mData. It restarts paging at 2,
     * recomputes hasMore from that tab's post count, scrolls back to the tab row, and syncs the
     * sticky tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postSelectTabChange(PostSelectTabChange postSelectTabChange) {
        if (adapter == null) {
            return;
        }

        currentPostSelectIndex = postSelectTabChange.getSelectIndex();
        pageIndex = 2;
        // For example, a tab holding 20 posts sets true and one holding 7 sets false.
        hasMorePostData.setValue(mData.getPostSize(gameCode, currentPostSelectIndex) == pageSize);
        adapter.clear();
        adapter.addAll(mData.getItemList(gameCode, currentPostSelectIndex));
        mEasyRecyclerView.scrollToPosition(adapter.getPostTabLayoutPosition());

        // The index was already updated above, so this select does not recurse through the tab
        // listener.
        TabLayout.Tab tab = stickyPostTabLayout.getTabAt(currentPostSelectIndex);
        if (tab != null) {
            tab.select();
            Common.setStringBOLD(tab);
        }
    }

    /**
     * Changes only the adapter's expert highlight. The list contents are not rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void expertSelectTabChange(ExpertSelectTabChange expertSelectTabChange) {
        LogUtil.e("expertSelectTabChange onTabSelected");
        if (adapter == null) {
            return;
        }

        currentExpertSelectIndex = expertSelectTabChange.getSelectIndex();
        adapter.setSelectExpertItem(currentExpertSelectIndex);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshZuCaiIssue refreshZuCaiIssue) {
        // Stored before the reload so that getFirstCall sends the new issue.
        issue = refreshZuCaiIssue.getIssue();

        getFirstData();

        if (adapter != null) {
            adapter.setCurrentZuCaiIssue(issue);
        }
    }

    /**
     * Puts the issue and both tab selections back to their defaults before the base refresh
     * reloads the data. These fields change only while an adapter exists.
     */
    @Override
    protected void onRefresh() {
        if (adapter != null) {
            issue = "";
            currentPostSelectIndex = 0;
            currentExpertSelectIndex = 0;
            adapter.setCurrentZuCaiIssue(issue);
            adapter.setSelectExpertItem(currentExpertSelectIndex);
            adapter.setPostSelectTab(currentPostSelectIndex);
            // currentPostSelectIndex is already 0 here, so selecting tab 0 does not re-dispatch
            // postSelectTabChange.
            TabLayout.Tab tab = stickyPostTabLayout.getTabAt(0);
            if (tab != null) {
                tab.select();
                Common.setStringBOLD(tab);
            }
        }

        super.onRefresh();
    }

    /**
     * Copied from each index response and passed into building the load-more items.
     */
    protected double firstcouponmoney;
    protected boolean ishavefirstcoupon;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
    }

    private void postIsSlideToBottomEvent(boolean isSlideToBottom) {
        if (this.isSlideToBottom != isSlideToBottom) {
            this.isSlideToBottom = isSlideToBottom;
            EventBus.getDefault().post(new MyTvShowState(isSlideToBottom));
        }
    }

    @Override
    public DarenFootballAdapter getAdapter() {
        return new DarenFootballAdapter(getActivity(), gameCode);
    }

    @Override
    public Call<BaseDataModel<IndexBySprotteryModel>> getFirstCall() {
        return VipcDataClient.getInstance().getDarenApiData().getIndexBySprottery(gameCode, issue);
    }

    /**
     * Picks the load-more request from the current post tab. Tab 0 sends "Hit" and tab 1 sends
     * "Streak", both through the first client with gameCode. Tab 2 uses the other endpoint with
     * empty choose and gameType. Any other index falls through to the first client with both
     * strings empty.
     */
    @Override
    public Call<BaseDataModel<IndexBySprotteryModel>> getNextCall() {
        String choose = "";
        String gameType = "";

        switch (currentPostSelectIndex) {
            case 0:
                gameType = gameCode;
                choose = "Hit";
                return VipcDataClient.getInstance().getDarenVipcCnData().getMoreOrderRecommendList1(gameType, choose, pageIndex, pageSize);
            case 1:
                gameType = gameCode;
                choose = "Streak";
                return VipcDataClient.getInstance().getDarenVipcCnData().getMoreOrderRecommendList1(gameType, choose, pageIndex, pageSize);
            case 2:
                return VipcDataClient.getInstance().getDarenApiData().getMoreOrderRecommendList(choose, gameType, pageIndex, pageSize);
        }

        return VipcDataClient.getInstance().getDarenVipcCnData().getMoreOrderRecommendList1(gameType, choose, pageIndex, pageSize);
    }

    /**
     * Ignores the response and returns the flag set by the last load.
     */
    @Override
    public boolean needLoadMore(Response<BaseDataModel<IndexBySprotteryModel>> response) {
        return hasMorePostData.getValue();
    }

    /**
     * Appends the next page. For example, a page of 20 moves pageIndex from 2 to 3 and keeps
     * paging on. An empty body shows an error toast only while the fragment is visible.
     */
    @Override
    protected void executeLoadMoreData(Response<BaseDataModel<IndexBySprotteryModel>> response) {
        BaseDataModel<IndexBySprotteryModel> body = response.body();
        if (body != null && body.model != null) {

            PostListModel postListModel = body.model.getMoreList();
            pageIndex++;
            // A null list counts as no more data.
            hasMorePostData.setValue(postListModel.list != null && postListModel.list.size() == pageSize);
            adapter.addAll(postListModel.getItemList(ishavefirstcoupon, firstcouponmoney));
        } else {
            if (isVisible()) {
                ToastUtils.showDataError(getActivity());
            }
        }
    }

    /**
     * Replaces the cache and the coupon info, restarts paging, and rebuilds the list for whichever
     * post tab is current.
     */
    @Override
    public void executeData(Response<BaseDataModel<IndexBySprotteryModel>> response, boolean isPullToRefresh) {
        BaseDataModel<IndexBySprotteryModel> body = response.body();
        if (body != null && body.model != null) {
            mData = body.model;
            ishavefirstcoupon = body.model.isIshavefirstcoupon();
            firstcouponmoney = body.model.getFirstcouponmoney();
            pageIndex = 2;
            hasMorePostData.setValue(mData.getPostSize(gameCode, currentPostSelectIndex) == pageSize);
            adapter.clear();
            adapter.addAll(mData.getItemList(gameCode, currentPostSelectIndex));

        } else {
            if (isVisible()) {
                ToastUtils.showDataError(getActivity());
            }
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A reference is kept in the field as well as handed to the base class.
        layoutManager = new LinearLayoutManager(getActivity());
        return layoutManager;
    }

    @Override
    protected boolean isAddDivider() {
        return false;
    }

    @Override
    protected boolean hideShowNoMoreView() {
        return true;
    }

    @Override
    protected boolean isDrawLastItem() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_daren_football_recycler_view;
    }
}
