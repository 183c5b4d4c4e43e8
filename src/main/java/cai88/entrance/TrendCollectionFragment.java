/*
 * Abstract base for trend list fragments: subclasses supply the list as a JSON string and decide
 * what a tap does. getData parses the list, and on the first load asks the ad settings service
 * which ad SDK to use, adding a banner as a list header before rendering. Rendering happens
 * whether the request succeeds or fails. For the SDK type that uses a refresh cycle, a Handler
 * re-posts a runnable every 30 seconds that replaces the banner header. onPause stops the cycle,
 * onResume restarts it with the remaining delay, and onDestroy stops it and destroys the other
 * banners.
 */
package cai88.entrance;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.AdvertSdkInfo;
import cn.pririrex.www.entities.NavigationInfo;
import cn.pririrex.www.fragments.NavigationLotteryFragment;
import cn.pririrex.www.functions.advertisement.AdvertisementManager;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.baidu.mobads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import data.VipcDataClient;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public abstract class TrendCollectionFragment extends NavigationLotteryFragment {
    private UnifiedBannerView bannerView = null;
    private AdView adView = null;

    @Override
    public void getData() {
        refreshing(false);

        String jsonString = getDataString();
        Gson gson = new Gson();
        Type type = new TypeToken<List<NavigationInfo>>() {
        }.getType();
        // The list is parsed before the ad request and captured as final, so every callback path
        // renders the same list.
        final List<NavigationInfo> list = gson.fromJson(jsonString, type);

        // The ad request is made only while none of the three banner kinds exists, so later
        // getData calls only re-render and never add a second header.
        if (null == bannerView && null == adView && null == bannerHeadView_csj) {
            String adPsId = AdvertisementManager.AD_POSITION_DIGIT_TREND;
            VipcDataClient.getInstance().getSetting().getAdvertSdkV2(adPsId, MyApplication.APP_NAME).enqueue(new MyRetrofitCallback<AdvertSdkInfo>() {
                @Override
                protected void responseSuccessful(Response<AdvertSdkInfo> response) {
                    try {
                        // This header view is used only by SDK types 3 and 4; type 5 inflates its
                        // own view.
                        View headerView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.view_advert, null, false);
                        // The SDK is chosen by the first entry of sdkList. A null or empty list
                        // gives 0, which matches no case, so no banner header is added.
                        switch (response.body().getSdkList()==null||response.body().getSdkList().length==0?0:response.body().getSdkList()[0]) {
                            //广点通
                            case 3:
                                bannerView = AdvertisementManager.getGdtBannerView(getActivity(), adPsId);
                                RelativeLayout gdtBannerViewContainer = headerView.findViewById(R.id.bannerContainer);
                                gdtBannerViewContainer.addView(bannerView);
                                mListView.addHeaderView(headerView);
                                bannerView.loadAD();
                                break;
                            //百度
                            case 4:
                                adView = AdvertisementManager.getBaiduBannerView(getActivity(), adPsId);
                                RelativeLayout baiduBannerViewContainer = headerView.findViewById(R.id.bannerContainer);
                                baiduBannerViewContainer.addView(adView);
                                mListView.addHeaderView(headerView);
                                break;
                            case 5:
                                //csj
                                bannerHeadView_csj = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.item_ad_banner_pic, null, false);
                                // The handler and runnable are created once and reused, so later
                                // cycles post the same runnable rather than adding new ones.
                                if (null == handler) {
                                    handler = new Handler();
                                }
                                if (null == runnable) {
                                    runnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            // The timestamp is recorded when each request starts
                                            // and is the basis for every delay computed later.
                                            lastRequestAdTime = System.currentTimeMillis();
                                            //开始请求
                                            String codeId = "911932363";
                                            //请求广告
                                            AdvertisementManager.getTTBannerView(getActivity(), codeId, (ad) -> {
                                                //发送到主线程
                                                mListView.post(() -> {
                                                    // Removing the earlier copy of this header before
                                                    // adding it again keeps exactly one banner header
                                                    // across refreshes.
                                                    if (null != bannerHeadView_csj && mListView.getHeaderViewsCount() > 0) {
                                                        mListView.removeHeaderView(bannerHeadView_csj);
                                                    }
                                                    //填充广告的view容器
                                                    AdvertisementManager.executeTTNativeAdView4Banner(getActivity(), bannerHeadView_csj, ad, new String[]{"ttLotteryOpenChartClicked", "ttLotteryOpenChartExposed"});
                                                    //添加View到头部
                                                    mListView.addHeaderView(bannerHeadView_csj);
                                                });
                                            });
                                            //30s间隔
                                            handler.postDelayed(this, 30000);
                                        }
                                    };
                                }

                                {
                                    long currentTimeMillis = System.currentTimeMillis();
                                    long offSecondTime = currentTimeMillis - lastRequestAdTime;
                                    //  存在上一次的请求
                                    long time = 0;
                                    // The delay is what is left of 30 s since the last request,
                                    // otherwise 0. For example, 10 s since the last request gives
                                    // a 20 s delay, and 45 s or no previous request runs now.
                                    if (lastRequestAdTime != 0 && offSecondTime < 30 * 1000) {
                                        time = 30 * 1000 - offSecondTime;
                                    }
                                    startRunable(time);
                                }
                                break;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    setData(list);
                }

                @Override
                protected void responseFail(Response<AdvertSdkInfo> arg1) {
                    // An unsuccessful response still renders the list, just without a banner.
                    setData(list);
                }

                @Override
                public void onFailure(Call<AdvertSdkInfo> arg0, Throwable arg1) {
                    // A network failure also renders the list without a banner.
                    setData(list);
                }
            });
        } else {
            setData(list);
        }

    }

    /**
     * Must return a JSON array of NavigationInfo objects.
     */
    protected abstract String getDataString();

    @Override
    public void setData(final List<NavigationInfo> list) {
        // A new adapter is set on each call, replacing the previous one.
        TrendCollectionAdapter adapter = new TrendCollectionAdapter(list);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows come first in the list's positions. With one banner header, position
                // 3 maps to list index 2, and a tap on the header gives a negative index, which is
                // only tracked.
                int pos = position - mListView.getHeaderViewsCount();
                if (pos < 0 ) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                };
                NavigationInfo info = list.get(pos);
                Bundle bundle = new Bundle();
                bundle.putString("gamecode", info.get_id());
                bundle.putString("playcode", info.getPlayCode());
                // The bundle carries the item's id as gamecode and its playcode for the subclass
                // to use.
                onTrendItemClick(pos, list, bundle);

                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    protected abstract void onTrendItemClick(int pos, List<NavigationInfo> list, Bundle bundle);
    /**
     * 头条广告加载
     */
    private Handler handler;
    /**
     * Set only on the type 5 path. Until then, starting or stopping the cycle does nothing.
     */
    private Runnable runnable;
    /**
     * Zero means no type 5 request has started yet, or the cycle was reset by destoryBannerView.
     */
    private long lastRequestAdTime = 0;
    /**
     * Once this view is set, getData no longer requests an ad.
     */
    private View bannerHeadView_csj = null;

    private void stopRunnable() {
        try {
            if (null != handler && null != runnable) {
                handler.removeCallbacks(runnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The argument is the delay in milliseconds before the runnable runs.
     */
    private void startRunable(long pos) {
        try {
            if (null != handler && null != runnable) {
                handler.postDelayed(runnable, pos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void destoryBannerView() {
        try {
            // Resetting the timestamp keeps onResume from restarting the cycle.
            lastRequestAdTime = 0;
            stopRunnable();
            if (null != this.bannerView) {
                this.bannerView.destroy();
                this.bannerView = null;
            }
            if (null != this.adView) {
                this.adView.destroy();
                this.adView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 头条广告，如果存在上一次的广告，那么从新开始计时
        if (lastRequestAdTime != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            long offSecondTime = currentTimeMillis - lastRequestAdTime;
            //  存在上一次的请求
            long time = 0;
            if (lastRequestAdTime != 0 && offSecondTime < 30 * 1000) {
                time = 30 * 1000 - offSecondTime;
            }
            startRunable(time);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the pending refresh so no ad requests run while the fragment is paused.
        stopRunnable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the refresh cycle and destroys the type 3 and type 4 banners when the fragment is
        // destroyed.
        destoryBannerView();
    }
}
