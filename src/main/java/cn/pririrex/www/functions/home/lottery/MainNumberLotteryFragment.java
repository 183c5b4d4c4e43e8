/*
 * Hosts the digit-lottery tab: a pull-to-refresh list whose header is a horizontal strip of
 * category tabs and whose rows are bound by MainNumberLotteryAdapter. On lazy view creation it
 * registers for events, reads the review status, wires the scroll-to-top button to the adapter's
 * show/hide callbacks, adds the header and prepares the advert request. The first response fills
 * the tabs, then, unless under review, fetches adverts and merges them into the items before
 * adding rows and requesting native ads. getSdkPositions keeps SDK ad slots only where no server
 * advert came back. Booking changes arrive through EventBus, registered here and unregistered in
 * onDestroy.
 */
package cn.pririrex.www.functions.home.lottery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.callback.OnItemClickListener2;
import cn.pririrex.www.callback.TopButtonVisibleListener;
import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.entities.DigitLotteryInfo;
import cn.pririrex.www.entities.home.TabCoinItemInfo;
import cn.pririrex.www.event.BookMatchChanged;
import cn.pririrex.www.functions.base_abstract_utils.SwipeRefreshWithGdtAdBaseFragment;
import cn.pririrex.www.functions.home.CoinRecyclerViewIndicatorAdapter;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import cn.pririrex.www.utils.LogUtil;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 数字彩
 */
public class MainNumberLotteryFragment extends SwipeRefreshWithGdtAdBaseFragment<DigitLotteryInfo, MainNumberLotteryAdapter> {
    private static final String TAG = "MainNumberLotteryFragment";
    public ImageView topButton;
    private boolean isUnderCheck = false;//判断是否处于版本审核状态，审核中屏蔽广告
    private HashMap<String, String[]> advertReqMap;
    private AdvertInfo advertInfo;
    private CoinRecyclerViewIndicatorAdapter tabAdapter;

    public MainNumberLotteryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        EventBus.getDefault().register(this);
        // Read once here; executeData uses it to skip the advert request entirely.
        isUnderCheck = VersionCheckingManager.getInstance().getCheckStatus(getApplicationContext());

        topButton = (ImageView) aQuery.id(R.id.top).getView();
        // Scrolls smoothly to the top and hides the button at once, without waiting for the
        // adapter to bind position 6.
        topButton.setOnClickListener(view -> {
            recyclerView.smoothScrollToPosition(0);
            view.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The adapter calls these from onBindViewHolder, so the button's visibility follows which
        // positions are bound.
        adapter.setTopButtonVisibleListener(new TopButtonVisibleListener() {
            @Override
            public void showTopButton() {
                topButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void hideTopButton() {
                topButton.setVisibility(View.GONE);
            }
        });
        setHeadView(recyclerView);
        advertReqMap = new HashMap<>();
        // The three space keys go to getAdvertList2; its result later fills advertInfo, which both
        // the item list and getSdkPositions read.
        advertReqMap.put("spaces", new String[]{"home-lottery-digit", "home-lottery-digit-l7", "home-lottery-digit-l17"});
    }

    /**
     * 指示器头部
     */
    private void setHeadView(final RecyclerView parent) {
        final Context context = parent.getContext();
        // Inflated without attaching, so the view gets layout params from the list but is added
        // only through addHeaderView.
        View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizontal_tab2, parent, false);
        RecyclerView tabRecyclerView = headView.findViewById(R.id.tabRecyclerView);
        tabRecyclerView.setLayoutManager(new LinearLayoutManager(tabRecyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        tabAdapter = new CoinRecyclerViewIndicatorAdapter(new ArrayList<>());
        tabAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void OnItemClick(Object o, int position) {
                TabCoinItemInfo item = (TabCoinItemInfo) o;
                // A null item opens nothing, but the analytics event is still logged.
                if (item != null) {
                    context.startActivity(new Intent(context, NumberLotteryListActivity.class).putExtra("category", item.getTmpCategory()).putExtra("id", item.getId()).putExtra("name", item.getName()));
                }
                MobclickAgent.onEvent(context, "v6_lottery_szc");
            }
        });
        tabRecyclerView.setAdapter(tabAdapter);
        adapter.addHeaderView(headView);
    }

    @Override
    public MainNumberLotteryAdapter getAdapter() {
        // Each call builds a new, empty list; rows are added later through addData.
        List<MultiItemEntity> data = new ArrayList<>();
        return new MainNumberLotteryAdapter(data, getContext());
    }

    @Override
    public Call<DigitLotteryInfo> getFirstCall() {
        return VipcDataClient.getInstance().getMainData().getMainNumberLotteryFirst();
    }

    @Override
    public void executeData(Response<DigitLotteryInfo> response, boolean isFirst) {
        // tabList and itemList are built up front without adverts, and serve as the fallback in
        // every path that has no advert data.
        if (isFirst) {
            List<MultiItemEntity> tabList = response.body().getNewIndicatorNames();
            List<MultiItemEntity> itemList = response.body().getNewItemList(null);
            if (isUnderCheck) {
                initData(tabList, itemList);
                return;
            }
            // Tabs are filled before the advert request returns so the strip shows early; initData
            // later replaces them with the same content.
            tabAdapter.replaceData(response.body().getNewIndicatorNames());
            VipcDataClient.getInstance().getSetting().getAdvertList2(advertReqMap).enqueue(new MyRetrofitCallback<AdvertInfo>() {
                @Override
                protected void responseSuccessful(Response<AdvertInfo> callback) {
                    advertInfo = callback.body();
                    // Review status is checked again when the response arrives; if under review,
                    // the adverts are dropped and the items are built with null.
                    if (VersionCheckingManager.getInstance().getCheckStatus(getActivity())) {
                        advertInfo = null;
                        LogUtil.e("审核状态，屏蔽相关广告");
                    }
                    initData(tabList, response.body().getNewItemList(advertInfo));
                    // Native ads are requested only after initData in each advert outcome, so the
                    // rows already exist.
                    initNativeExpressAD(4);
                }

                @Override
                protected void responseFail(Response<AdvertInfo> call) {
                    initData(tabList, itemList);
                    initNativeExpressAD(4);
                }

                @Override
                public void onFailure(Call<AdvertInfo> call, Throwable t) {
                    initData(tabList, itemList);
                    initNativeExpressAD(4);
                }
            });
        } else {
            // Later pages are appended without adverts.
            adapter.addData(response.body().getNewItemList(null));
        }
        // enqueue returns at once, so on the first load the base handling here runs before the
        // advert callback adds any rows.
        super.executeData(response, isFirst);
    }

    private void initData(List<MultiItemEntity> tabList, List<MultiItemEntity> itemList) {
        tabAdapter.replaceData(tabList);
        // Items are appended, not replaced, while tabs are replaced.
        adapter.addData(itemList);
    }

    @Override
    public Call<DigitLotteryInfo> getNextCall() {
        // No next page is ever requested; needLoadMore also returns false.
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_main_number_lottery;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public boolean needLoadMore(Response<DigitLotteryInfo> response) {
        return false;
    }

    @Override
    protected boolean needLazyLoad() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    protected int[] getSdkPositions() {
        // Each server advert that came back removes one SDK slot: first removes adPositionOne,
        // second removes adPositionTwo, third removes 17. E.g. only the second present gives
        // {adPositionOne, 17}; all three present gives an empty array.
        if (advertInfo == null) {
            return new int[]{adPositionOne, adPositionTwo, 17};
        }
        if (advertInfo.getFirstItem() == null && advertInfo.getSecondItem() == null && advertInfo.getThirdItem() == null) {
            return new int[]{adPositionOne, adPositionTwo, 17};
        }
        if (advertInfo.getFirstItem() != null && advertInfo.getSecondItem() != null && advertInfo.getThirdItem() != null) {
            return new int[]{};
        }
        if (advertInfo.getFirstItem() != null && advertInfo.getSecondItem() == null && advertInfo.getThirdItem() == null) {
            return new int[]{adPositionTwo, 17};
        }
        if (advertInfo.getFirstItem() == null && advertInfo.getSecondItem() != null && advertInfo.getThirdItem() == null) {
            return new int[]{adPositionOne, 17};
        }
        if (advertInfo.getFirstItem() == null && advertInfo.getSecondItem() == null && advertInfo.getThirdItem() != null) {
            return new int[]{adPositionOne, adPositionTwo};
        }
        if (advertInfo.getFirstItem() != null && advertInfo.getSecondItem() != null && advertInfo.getThirdItem() == null) {
            return new int[]{17};
        }
        if (advertInfo.getFirstItem() != null && advertInfo.getSecondItem() == null && advertInfo.getThirdItem() != null) {
            return new int[]{adPositionTwo};
        }
        if (advertInfo.getFirstItem() == null && advertInfo.getSecondItem() != null && advertInfo.getThirdItem() != null) {
            return new int[]{adPositionOne};
        }
        return super.getSdkPositions();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BookMatchChanged event) {
        try {
            adapter.updateMatchBooked(event.getMatchInfo().getModel().getMatchId(), event.getMatchInfo().getModel().isMark());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String[] getTTPosId() {
        return new String[]{"911932864", "911932981", "911932891"};
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreateViewLazy.
        EventBus.getDefault().unregister(this);
    }
}
