/*
 * Shows the digit-lottery home tab: a swipe-refresh list whose header holds four entrance
 * shortcuts and a horizontal row of category tabs, plus a scroll-to-top button that the list
 * adapter shows and hides. The value in mCategrory decides which request getFirstCall and
 * getNextCall build. The recommend category loads a single page, while other categories page by
 * the adapter's last id for as long as the server reports residue. Tapping a tab posts a
 * MainNumberLotteryIndicatorEvent on the default EventBus; this fragment is subscribed from
 * onCreate to onDestroy, receives the event on the main thread, switches category and reloads. A
 * pull refresh always returns to recommend and rebuilds the tab row from the response.
 */
package cn.pririrex.www.functions.home.szclottery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cai88.entrance.TrendCollectionActivity;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.callback.OnItemClickListener2;
import cn.pririrex.www.callback.TopButtonVisibleListener;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.ArticlePanelModel;
import cn.pririrex.www.entities.DigitLotteryInfo;
import cn.pririrex.www.entities.LotteryItemInfo;
import cn.pririrex.www.entities.WebDefaultConfig;
import cn.pririrex.www.event.MainNumberLotteryIndicatorEvent;
import cn.pririrex.www.fragments.SwipeRefreshFragment;
import cn.pririrex.www.functions.home.RecyclerViewIndicatorAdapter;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

import data.VipcDataClient;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class MainNumberLotteryFragment extends SwipeRefreshFragment<DigitLotteryInfo, MainNumberLotteryAdapter> {
    private static final String TAG = "MainNumberLotteryFragment";

    private RecyclerViewIndicatorAdapter tabAdapter;
    public ImageView topButton;
    /**
     * These are marker category values: recommend is the default feed and poetry marks an
     * article-panel category whose query id is held in mPanelCategrory; any other value of
     * mCategrory is a lottery item id.
     */
    public final String recommend = "recommend";
    public final String poetry = "poetry";
    /**
     * Stays true until the first refreshed response has rebuilt the tab row, and onRefresh sets it
     * again, so a tab switch that reloads data leaves the tab names and selection untouched.
     */
    private boolean isRefreshClick= true;

    /**
     * 当前分类
     */
    private String mCategrory = recommend;
    /** 手风琴模块id */
    private String mPanelCategrory = "";

    public MainNumberLotteryFragment() {}

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_main_number_lottery;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without this registration the tab taps posted
        // from the header would never reach onEventMainThread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        topButton = (ImageView) aQuery.id(R.id.top).getView();
        // Hides the button as soon as the scroll starts; the adapter's TopButtonVisibleListener is
        // what shows it again.
        topButton.setOnClickListener(v -> {
            recyclerView.smoothScrollToPosition(0);
            v.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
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
        // The headers are attached to adapter, so the adapter must already exist when this runs.
        setHeadView(recyclerView);
    }

    private void setHeadView(RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        View headerView = LayoutInflater.from(context).inflate(R.layout.view_number_lottery_header, recyclerView, false);
        headerView.findViewById(R.id.entranceViewOne).setOnClickListener(v -> {
            MobclickAgent.onEvent(context, "DgtTab_Icon1");
            context.startActivity(new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", APIParams.LOTTERY_COLUMS));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        headerView.findViewById(R.id.entranceViewTwo).setOnClickListener(v -> {
            MobclickAgent.onEvent(context, "DgtTab_Icon2");
            context.startActivity(new Intent(context, TrendCollectionActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        headerView.findViewById(R.id.entranceViewThree).setOnClickListener(v -> {
            MobclickAgent.onEvent(context, "DgtTab_Icon3");
            context.startActivity(new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", APIParams.LOTTERY_POCK_NUM));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        headerView.findViewById(R.id.entranceViewFour).setOnClickListener(v -> {
            MobclickAgent.onEvent(context, "DgtTab_Icon4");
            String url = WebDefaultConfig.WEB + "/digit/tools?fr=android";
            v.getContext().startActivity(new Intent(v.getContext(), BrowserWebviewActivity.class).putExtra("webview_params", url));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The second header holds the tab row and is placed at header index 1, below the entrance
        // header at index 0.
        View headerIndicatorView = LayoutInflater.from(context).inflate(R.layout.item_horizontal_tab, recyclerView, false);
        RecyclerView tabRecyclerView =  headerIndicatorView.findViewById(R.id.tabRecyclerView);
        tabRecyclerView.setLayoutManager(new LinearLayoutManager(tabRecyclerView.getContext(),RecyclerView.HORIZONTAL,false));
        tabAdapter = new RecyclerViewIndicatorAdapter();
        tabAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void OnItemClick(Object object, int position) {
                // Scrolls so that a neighbour of the tapped tab comes into view: back one when the
                // last tab is already visible, otherwise forward one. With 6 tabs and the last one
                // showing, tapping position 3 scrolls to 2 and tapping 1 scrolls to 0; with the
                // last one hidden, tapping 3 scrolls to 4.
                int lastVisibleItemPosition = ((LinearLayoutManager) tabRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if(lastVisibleItemPosition == tabAdapter.getItemCount()-1){
                    tabRecyclerView.smoothScrollToPosition(position>1 ? position-1:0);
                }else {
                    tabRecyclerView.smoothScrollToPosition( position+1);
                }
                // Posted rather than handled here, so the category switch goes through the
                // subscriber below; every registered subscriber of this event type receives it.
                MainNumberLotteryIndicatorEvent event =  new MainNumberLotteryIndicatorEvent();
                event.setObject(object);
                EventBus.getDefault().post(event);
            }
        });
        tabRecyclerView.setAdapter(tabAdapter);
        adapter.setHeaderView(headerView, 0);
        adapter.setHeaderView(headerIndicatorView, 1);
    }

    @Override
    public MainNumberLotteryAdapter getAdapter() {
        // Starts with an empty list; rows arrive later through addData in executeData.
        return  new MainNumberLotteryAdapter(new ArrayList<>(), getContext(), recyclerView);
    }

    @Override
    public Call<DigitLotteryInfo> getFirstCall() {
        // Recommend and panel categories each use their own endpoint; any other category is passed
        // on as a lottery id.
        if(recommend.equals(mCategrory)){
            return VipcDataClient.getInstance().getMainData().getMainNumberLotteryFirst();
        }else if(poetry.equals(mCategrory)) {
            return VipcDataClient.getInstance().getMainData().getCategoryNewsFirst(mPanelCategrory);
        }else {
            return VipcDataClient.getInstance().getMainData().getLotteryNewsFirst(mCategrory);
        }
    }

    @Override
    public Call<DigitLotteryInfo> getNextCall() {
        if(recommend.equals(mCategrory)){
            // Recommend has no further pages, which matches needLoadMore returning false for it.
            return null;
        }else if(poetry.equals(mCategrory)) {
            return VipcDataClient.getInstance().getMainData().getCategoryNewsNext(mPanelCategrory,adapter.getLastId());
        }else {
            return VipcDataClient.getInstance().getMainData().getLotteryNewsNext(mCategrory, adapter.getLastId());
        }
    }

    @Override
    public void executeData(Response<DigitLotteryInfo> response, boolean isRefresh) {
        // Only the first response after a pull refresh (or the first load) resets the selection to
        // the first tab and replaces the tab names with the response's indicator names.
        if(isRefresh && isRefreshClick){
            isRefreshClick  = false;
            tabAdapter.setPositionSelected(0);
            tabAdapter.setDataList(response.body().getIndicatorNames());
        }
        // The body is asked for the rows that belong to the current category.
        adapter.addData(response.body().getItemList(mCategrory));
    }

    @Override
    public boolean needLoadMore(Response<DigitLotteryInfo> response) {
        if(recommend.equals(mCategrory)){
            return false;
        }
        // Other categories keep paging while the server reports remaining items; a null response
        // ends paging.
        return response != null && (response.body().getResidue()>0);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
       return new LinearLayoutManager(getActivity());
    }


    /**
     * 下拉刷新时，千万别忘记添加Category字段
     */
    @Override
    public void onRefresh() {
        // Switching back to recommend before the base refresh makes the reload use the recommend
        // endpoint. mPanelCategrory keeps its old value, but it is only read while mCategrory is
        // poetry.
        mCategrory = recommend;
        isRefreshClick = true;
        super.onRefresh();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Page start and page end are paired across onResume and onPause under the same TAG.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainNumberLotteryIndicatorEvent event) {
        // A LotteryItemInfo tab switches to its id, an ArticlePanelModel tab switches to poetry
        // with the panel's query id, and any other object is ignored; each switch reloads the
        // first page.
        Object object = event.getObject();
        if(object instanceof LotteryItemInfo){
            mCategrory = ((LotteryItemInfo) object).get_id();
            getFirstData();
        }else if(object instanceof ArticlePanelModel){
            mCategrory = poetry;
            mPanelCategrory = ((ArticlePanelModel) object).getQueryId();
            getFirstData();
        }
    }
}
