/*
 * Shows one game's draw-result history in a pull-to-refresh list, with an optional banner ad. Each
 * first-page load asks the settings service which ad SDK to use for this position, always enqueues
 * the first-page result request afterwards, and builds a banner whose kind depends on the first
 * SDK code returned. RecyclerViewLoadingManager drives the list through the callbacks here:
 * jsonToList fills the shared mList, generateAdapter hands the banner views and list to the
 * adapter, and getRetrofitNextPageCall pages by issue. For SDK code 5 a Handler-posted runnable
 * reloads the banner every 30 seconds; onPause cancels it, onResume reschedules it from
 * lastRequestAdTime, and onDestroy tears it down.
 */
package cn.pririrex.www.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import cn.pririrex.www.adapters.RecyclerViewBaseAdapter;
import cn.pririrex.www.adapters.ResultlListAdapter;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.AdvertSdkInfo;
import cn.pririrex.www.entities.ResultInfo;
import cn.pririrex.www.entities.ResultListInfo;
import cn.pririrex.www.functions.advertisement.AdvertisementManager;
import cn.pririrex.www.manager.RecyclerViewLoadingManager;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.baidu.mobads.AdView;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.squareup.timessquare.CalendarPickerView;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 开奖列表
 */
public class ResultListActivity extends BaseActivity implements RecyclerViewLoadingManager.RecyclerViewLoadingInterface<ResultInfo>, CalendarPickerView.OnDateSelectedListener {
    /**
     * Count of further results reported by the server with each page; needLoadMore keeps paging
     * only while it is above zero.
     */
    protected int residue;
    protected String mGame;
    protected String mRealName;
    protected UltimateRecyclerView mRecyclerView;
    /**
     * Shared with the adapter; it is replaced on each first-page load, then cleared and refilled
     * or appended to in jsonToList.
     */
    protected List<ResultInfo> mList;
    protected RecyclerViewLoadingManager mLoadingManager;
    protected int mCategrory;
    protected Handler handler;
    protected AlertDialog theDialog;
    /**
     * Inflated once for SDK code 5 and reused by every timed refresh, which rebinds its content
     * and moves it into bannerContainer.
     */
    protected View bannerHeadView_csj;
    private UnifiedBannerView bannerView;
    private AdView adView;
    protected Runnable runnable;
    /**
     * Epoch millis of the last code-5 ad request; 0 means none has been made, or the banners were
     * destroyed, and onResume then schedules nothing.
     */
    protected long lastRequestAdTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_result_list);
        init();
    }

    /**
     * Without intent extras, mGame and mRealName stay null and mCategrory stays 0; mRealName
     * becomes the toolbar title.
     */
    protected void init() {
        if (getIntent().getExtras() != null) {
            mGame = getIntent().getExtras().getString("game");
            mRealName = getIntent().getExtras().getString("real_name", "");
            mCategrory = getIntent().getExtras().getInt("categrory");
        }
        Toolbar toolbar = initToolbar(mRealName, null, 0, false, R.id.root);
        toolbar.setNavigationIcon(R.drawable.back_btn);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        mRecyclerView = findViewById(R.id.RecyclerView);
        // The manager calls back into this activity, so it must exist before getFirstPageData,
        // whose callbacks use mLoadingManager.
        mLoadingManager = new RecyclerViewLoadingManager<>(this, mRecyclerView, this);
        getFirstPageData(true);
        mRecyclerView.enableDefaultSwipeRefresh(true);
        mRecyclerView.setVerticalScrollBarEnabled(true);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                // Tracking happens here too because the early return skips the tracking call
                // below.
                SensorsDataAutoTrackHelper.trackMenuItem(this, item);
                return true;
        }
        boolean handled = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return handled;
    }

    @Override
    public void getFirstPageData(final boolean clearAllData) {
        // A fresh list on each first-page load, so the adapter built for this load gets its own
        // list instead of the previous one.
        mList = new ArrayList<>();
        // Once any banner view exists, a refresh skips the ad-settings request and loads results
        // directly, so no second banner is built.
        if (bannerView != null || adView != null || bannerHeadView_csj != null) {
            // 100 is the request type that jsonToList treats as a first page, clearing mList
            // before filling it.
            getRetrofitFirstCall().enqueue(mLoadingManager.getRetrofitCallBack(100));
            return;
        }

        String pos_id = AdvertisementManager.AD_POSITION_KJ_HISTORY;
        // Network failure, error response and success each enqueue the first-page request, so the
        // list loads whether or not an ad is configured.
        VipcDataClient.getInstance().getSetting().getAdvertSdkV2(pos_id, MyApplication.APP_NAME).enqueue(new MyRetrofitCallback<AdvertSdkInfo>() {
            @Override
            public void onFailure(Call<AdvertSdkInfo> call, Throwable t) {
                getRetrofitFirstCall().enqueue(mLoadingManager.getRetrofitCallBack(100));
            }

            @Override
            protected void responseFail(Response<AdvertSdkInfo> response) {
                getRetrofitFirstCall().enqueue(mLoadingManager.getRetrofitCallBack(100));
            }

            @Override
            protected void responseSuccessful(Response<AdvertSdkInfo> response) {
                // The result request is enqueued before the body is examined, so the early returns
                // below cannot stop the list from loading.
                getRetrofitFirstCall().enqueue(mLoadingManager.getRetrofitCallBack(100));
                AdvertSdkInfo advertSdkInfo = response.body();
                if (advertSdkInfo == null) return;
                if (advertSdkInfo == null || advertSdkInfo.getSdkList().length == 0) return;

                try {
                    // Only the first SDK code is used: 3, 4 and 5 each build a different banner,
                    // and any other code builds none.
                    int type = advertSdkInfo.getSdkList()[0];
                    switch (type) {
                        case 3://广点通
                            // The ready callback removes the view before adding it, so a view that
                            // is already attached is not added a second time.
                            bannerView = AdvertisementManager.getGdtBannerView(ResultListActivity.this, pos_id, () -> {
                                RelativeLayout newbannerllay = findViewById(R.id.bannerContainer);
                                newbannerllay.removeView(bannerView);
                                newbannerllay.addView(bannerView);
                            });
                            bannerView.loadAD();
                            break;
                        case 4://百度
                            adView = AdvertisementManager.getBaiduBannerView(ResultListActivity.this, pos_id, () -> {
                                // This view is not put into bannerContainer here; it reaches the
                                // screen only through generateAdapter, and its callback scrolls
                                // the list back to the top.
                                mRecyclerView.scrollVerticallyTo(0);
                            });
                            break;
                        case 5: {
                            // Guards against building a second code-5 banner if this response is
                            // handled again.
                            if (bannerHeadView_csj != null) return;
                            bannerHeadView_csj = LayoutInflater.from(ResultListActivity.this).inflate(R.layout.item_ad_banner_pic, null, false);

                            // The handler and runnable are created once and reused by later
                            // refreshes and by onResume.
                            if (handler == null) handler = new Handler();
                            if (runnable == null) {
                                runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // Stamped on every run, so onResume can work out how much
                                        // of the 30-second interval is left.
                                        lastRequestAdTime = System.currentTimeMillis();
                                        AdvertisementManager.getTTBannerView(ResultListActivity.this, "YOUR_TT_BANNER_CODE_ID", (o) -> {
                                            RelativeLayout newbannerllay = findViewById(R.id.bannerContainer);
                                            // Binding and insertion are posted onto the
                                            // container's queue, so they run on the UI thread
                                            // after the ad callback returns.
                                            newbannerllay.post(() -> {
                                                AdvertisementManager.executeTTNativeAdView4Banner(ResultListActivity.this, bannerHeadView_csj, (
                                                        TTNativeAd) o, new String[]{"ttLotteryOpenChartClicked", "ttLotteryOpenChartExposed"});
                                                RelativeLayout newbannerllay1 = findViewById(R.id.bannerContainer);
                                                newbannerllay1.removeView(bannerHeadView_csj);
                                                newbannerllay1.addView(bannerHeadView_csj);
                                            });

                                        });
                                        // The runnable reschedules itself 30 seconds after each
                                        // run, whether or not the ad loaded.
                                        handler.postDelayed(this, 30000L);
                                    }
                                };
                            }
                            // On the first request lastRequestAdTime is 0, so the delay is 0. If
                            // the last request was 10 s ago, the elapsed 10000 ms becomes the
                            // delay. At 30 s or more, the delay is 0.
                            long timejiange = System.currentTimeMillis() - lastRequestAdTime;
                            timejiange = lastRequestAdTime == 0 || timejiange >= 30000L ? 0 : Math.abs(timejiange);
                            startRunable(timejiange);
                            break;
                        }
                    }
                } catch (Exception e) {
                    // Exceptions from banner setup are only printed; the result request has
                    // already been enqueued.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getNextPageData(int requestType, int requestId) {
    }

    @Override
    public boolean needLoadMore() {
        return residue > 0;
    }

    @Override
    public Call getRetrofitNextPageCall(int page, int requestType) {
        // The requestType argument is used as the adapter item index. The issue of that item is
        // the cursor for the next-page request.
        ResultInfo resultInfo = ((ResultlListAdapter) mRecyclerView.getAdapter()).getItem(requestType);
        return VipcDataClient.getInstance().getMainData().getRsultListNext(mGame, resultInfo.getIssue());
    }

    @Override
    public RecyclerViewBaseAdapter generateAdapter(List list) {
        // The banner views are captured when the adapter is created; a null field means that kind
        // of banner is absent from the list.
        ResultlListAdapter adapter = new ResultlListAdapter(bannerView, adView, bannerHeadView_csj, list, mCategrory, mGame);
        return adapter;
    }

    @Override
    public List jsonToList(String jsonString, int requestType) {
        return null;
    }

    @Override
    public List jsonToList(Object jsonData, int requestType) {
        // The body is cast to ResultListInfo, and residue is refreshed from every page. Type 100
        // clears mList so a refresh replaces the data; any other type appends. Each item is
        // stamped with this screen's game, name and category before it is added.
        ResultListInfo result = (ResultListInfo) jsonData;
        residue = result.getResidue();
        if (mList != null && requestType == 100) {
            mList.clear();
        }
        for (int i = 0; i < result.getList().size(); i++) {
            ResultInfo info = result.getList().get(i);
            info.setGame(mGame);
            info.setRealName(mRealName);
            info.setCategory(mCategrory);
            mList.add(info);
        }
        return mList;
    }

    @Override
    public void showFirstPageNoDataView() {
    }

    @Override
    public int getFirstPageDataSize() {
        // Adds one row for the banner when any banner view exists. For example, 20 results plus a
        // banner gives 21.
        return mList.size() + (bannerView == null && adView == null && bannerHeadView_csj == null ? 0 : 1);
    }

    @Override
    public void onNextPageDataLoaded(List newDataList) {
        ((ResultlListAdapter) mRecyclerView.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public Call getRetrofitFirstCall() {
        return VipcDataClient.getInstance().getMainData().getRsultListFirst(mGame);
    }

    @Override
    public void onDateSelected(Date date) {
        // Any selection closes the dialog; the chosen date is not used.
        theDialog.dismiss();
    }

    @Override
    public void onDateUnselected(Date date) {
    }

    public void executeCalendar() {
        final CalendarPickerView dialogView = (CalendarPickerView) getLayoutInflater()
                .inflate(R.layout.calendar_picker_dialog, null, false);
        dialogView.setOnInvalidDateSelectedListener(new CalendarPickerView.OnInvalidDateSelectedListener() {
            @Override
            public void onInvalidDateSelected(Date date) {
            }
        });

        // Adding to DAY_OF_WEEK shifts by whole days, so the selectable range runs from 365 days
        // back to tomorrow, with today preselected.
        Calendar nextYear = Calendar.getInstance();

        nextYear.add(Calendar.DAY_OF_WEEK, 1);

        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.DAY_OF_WEEK, -365);

        dialogView.init(lastYear.getTime(), nextYear.getTime())
                .withSelectedDate(new Date());
        dialogView.setOnDateSelectedListener(this);

        theDialog = new AlertDialog.Builder(this).setView(dialogView).create();
        theDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Runs once the dialog is showing, so the picker adjusts its size inside the
                // displayed window.
                dialogView.fixDialogDimens();
            }
        });
        theDialog.show();
    }

    private void stopRunnable() {
        try {
            // Cancels only the pending post; handler and runnable are kept, so startRunable can
            // reschedule the same runnable later.
            if (handler != null && runnable != null) handler.removeCallbacks(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //启动广告刷新...
    protected void startRunable(long timejiange) {
        try {
            // Delay is in milliseconds. Until a code-5 banner has created the handler and
            // runnable, this does nothing.
            if (handler != null && runnable != null) handler.postDelayed(runnable, timejiange);//启动广告刷新...
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void destoryBannerView() {
        try {
            // Resetting the timestamp stops onResume from restarting the refresh after teardown.
            lastRequestAdTime = 0;
            stopRunnable();
            if (bannerView != null) {
                bannerView.destroy();
                bannerView = null;
            }
            if (adView != null) {
                adView.destroy();
                adView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the 30-second cadence across a pause. If the last request was 10 s ago, it waits
        // 30000 − 10000 = 20000 ms; at 30 s or more it runs at once.
        if (lastRequestAdTime != 0) {
            long timejiange = System.currentTimeMillis() - lastRequestAdTime;
            timejiange = lastRequestAdTime == 0 || timejiange >= 30000L ? 0 : 30000L - Math.abs(timejiange);
            startRunable(timejiange);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops timed ad reloads while the screen is not in the foreground.
        stopRunnable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer and destroys the SDK banner views when the activity goes away.
        destoryBannerView();
    }
}
