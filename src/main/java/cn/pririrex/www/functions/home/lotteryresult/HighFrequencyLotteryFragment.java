/*
 * Shows the latest draw of each high-frequency lottery family in a pinned-header expandable list,
 * with one group per family and one result row per game. handleData rebuilds the adapter from the
 * JSON arrays keyed "11x5", "k3", "ssc" and "klsf". It then puts any banner already created back
 * at the top of the first group, expands every group and calls loadSdkBanner. loadSdkBanner asks
 * for an ad configuration only while no banner view exists, and for SDK id 5 it starts a 30-second
 * reload cycle. The adapter reads row kinds from getChildType, and tapping a result row opens a
 * history list for that game.
 */
package cn.pririrex.www.functions.home.lotteryresult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import cn.pririrex.www.activities.HighFrequencyListActivity;
import cn.pririrex.www.activities.Kuai3ResultListActivity;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.AdvertSdkInfo;
import cn.pririrex.www.entities.HighFrequencyLotteryInfo;
import cn.pririrex.www.functions.advertisement.AdvertisementManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.JSONUtils;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.views.PinnedHeaderExpandableListView;
import cn.pririrex.www.views.RedBallView;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.baidu.mobads.AdView;
import com.google.gson.Gson;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class HighFrequencyLotteryFragment extends LotteryResultBaseFragment implements ExpandableListView.OnGroupClickListener, PinnedHeaderExpandableListView.OnHeaderUpdateListener {
    private final String TAG = "HighFrequencyLottery";
    private HighFrequencyLotterAdapter adapter;
    /**
     * Keys are read from the response in this order, so groups appear in this order, minus any
     * family whose array is empty; getName relies on each key sharing its index with
     * mLotteryArrChinese.
     */
    private final String[] mLotteryArr = {"11x5", "k3", "ssc", "klsf"};
    /**
     * Display labels, index-aligned with mLotteryArr: "k3" sits at index 1 there, so its header
     * shows the label at index 1 here.
     */
    private final String[] mLotteryArrChinese = {"11选5", "快3", "时时彩", "快乐十分"};
    private PinnedHeaderExpandableListView mListView;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        initViews();
    }

    @Override
    public void handleData(JSONObject data) {
        Gson gson = new Gson();
        // addData appends to groupList, so without this clear a second refresh would list every
        // family twice, with both entries pointing at the same child list in childMap.
        if (adapter.getGroupCount() > 0) {
            adapter.clearData();
        }
        for (String s : mLotteryArr) {
            // A missing key yields the empty default array, so that family gets no group at all.
            JSONArray jsonArray = JSONUtils.getJSONArray(data, s, new JSONArray());
            if (jsonArray.length() > 0) {
                // Arrays.asList gives a fixed-size list over this array, which is why the
                // banner-insert methods copy it into a new ArrayList instead of adding to it in
                // place.
                HighFrequencyLotteryInfo[] infos = gson.fromJson(jsonArray.toString(), HighFrequencyLotteryInfo[].class);
                try {
                    adapter.addData(Arrays.asList(infos), s);
                } catch (Exception e) {
                    Log.e(TAG, "function handleData info loadingError" + e);
                }
            }
        }
        // clearData dropped any earlier banner marker, so the current banner is inserted again on
        // every refresh; the checks run in order, so only one kind of marker is added.
        if (bannerView != null) {
            adapter.setBannerView(bannerView, null);
            bannerView.loadAD();
        }else if(adView!=null){
            adapter.setBannerView(null, adView);
        }else if(bannerHeadView_csj!=null){
            adapter.setBannerView(bannerHeadView_csj);
        }

        // The adapter is notified before expanding so the list already knows the new group count.
        adapter.notifyDataSetChanged();
        // Every group is opened; the group click listener set in initViews consumes clicks, so
        // groups stay open.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            mListView.expandGroup(i);
        }
        mSwipeRefreshLayout.setRefreshing(false);

        // Returns at once if any of the three banner views is set, so the ad configuration is
        // requested only while none exists.
        loadSdkBanner();
    }

    public void initViews() {
        adapter = new HighFrequencyLotterAdapter(getApplicationContext());
        mListView = (PinnedHeaderExpandableListView) findViewById(R.id.listView);
        // Returning true consumes the click, so tapping a group header never collapses or expands
        // it; the helper call records the click for tracking.
        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            @SensorsDataInstrumented
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, v, groupPosition);
                return true;
            }
        }, false);
        // The list asks this fragment for the pinned header view and for its title as the first
        // visible group changes.
        mListView.setOnHeaderUpdateListener(this);
        mListView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_high_frequency_result;
    }


    public JSONObject getTestData() {
        return null;
    }

    /**
     * Each of the four digit and sport overrides returns an empty array, so this fragment supplies
     * no entries for them.
     */
    @Override
    protected int[] getDigitPosArray() {
        return new int[0];
    }

    @Override
    protected String[] getDigitArray() {
        return new String[0];
    }

    @Override
    protected int[] getSportPosArray() {
        return new int[0];
    }

    @Override
    protected String[] getSportArray() {
        return new String[0];
    }

    @Override
    @SensorsDataInstrumented
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning false lets ExpandableListView run its default expand and collapse handling if
        // this listener is the one in use.
        SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, v, groupPosition);
        return false;
    }

    @Override
    public View getPinnedHeader() {
        // Inflated without a parent, so the full-width, 44dp layout params are set by hand to
        // match the group rows built in getGroupView.
        View headerView = getActivity().getLayoutInflater().inflate(R.layout.header_high_frequency_without_divider, null);
        headerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.dip2px(getApplicationContext(), 44)));
        return headerView;
    }

    @Override
    public void updatePinnedHeader(View headerView, int firstVisibleGroupPos) {
        AQuery aQuery = new AQuery(headerView);
        // getName returns null when the adapter has no groups, which leaves the header title
        // empty.
        aQuery.id(R.id.name).text(adapter.getName(firstVisibleGroupPos));
    }


    /**
     * Groups are family keys in groupList order, and each key maps in childMap to that family's
     * result rows. The first row of group 0 may be a marker entry whose name selects a banner row
     * in getChildType.
     */
    class HighFrequencyLotterAdapter extends BaseExpandableListAdapter {
        private LayoutInflater inflater;
        private Context mContext;
        private UnifiedBannerView bannerView;
        private AdView adView;
        private View bannerHeadView_csj;
        /**
         * Keyed by family key; adding one key twice leaves two groupList entries that share
         * whichever list was stored last.
         */
        private HashMap<String, List<HighFrequencyLotteryInfo>> childMap = new HashMap<>();
        private List<String> groupList = new ArrayList<>();

        public HighFrequencyLotterAdapter(Context mContext) {
            this.mContext = mContext;
            inflater = LayoutInflater.from(mContext);
        }

        /**
         * Stores the inflated banner and prepends a "Csj_banner" marker to the first group; only
         * the first child's name is checked, so repeated calls add the marker once.
         */
        public void setBannerView(View view) {
            this.bannerHeadView_csj = view;
            try {
                // Needs at least one group with at least one row, because getChild(0, 0) is read
                // next; an empty adapter gets no marker.
                if (getGroupCount() > 0 && getChildrenCount(0) > 0) {
                    if (!"Csj_banner".equals(getChild(0, 0).getName())) {
                        HighFrequencyLotteryInfo highFrequencyLotteryInfo = new HighFrequencyLotteryInfo();
                        highFrequencyLotteryInfo.setName("Csj_banner");
                        List<HighFrequencyLotteryInfo> data = new ArrayList<>();
                        data.add(0, highFrequencyLotteryInfo);
                        // The copy is needed because the stored list may be fixed-size; put then
                        // replaces the first group's list with the one that carries the marker.
                        data.addAll(childMap.get(groupList.get(0)));
                        childMap.put(groupList.get(0), data);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "setBannerView Error：" + e);
            }
        }

        /**
         * Callers pass one non-null banner and null for the other; both kinds share the
         * "Gdt_banner" marker, and getChildView shows whichever field is non-null.
         */
        public void setBannerView(UnifiedBannerView bannerView, AdView baiduBannerView) {
            this.bannerView = bannerView;
            this.adView = baiduBannerView;
            addBannerView();
        }

        public void addBannerView() {
            try {
                if (getGroupCount() > 0 && getChildrenCount(0) > 0) {
                    if (!"Gdt_banner".equals(getChild(0, 0).getName())) {
                        HighFrequencyLotteryInfo highFrequencyLotteryInfo = new HighFrequencyLotteryInfo();
                        highFrequencyLotteryInfo.setName("Gdt_banner");
                        List<HighFrequencyLotteryInfo> data = new ArrayList<>();
                        data.add(0, highFrequencyLotteryInfo);
                        data.addAll(childMap.get(groupList.get(0)));
                        childMap.put(groupList.get(0), data);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "setBannerView Error：" + e);
            }
        }

        @Override
        public int getGroupCount() {
            return groupList.size();
        }

        @Override
        public int getChildrenCount(int i) {
            // Looks up the row list by the group's key, so it relies on every groupList key being
            // present in childMap.
            return childMap.get(getGroup(i)).size();
        }

        @Override
        public String getGroup(int i) {
            // Returns null when no groups are loaded, which getName uses to return null safely.
            if (groupList.size() == 0) return null;
            return groupList.get(i);
        }

        @Override
        public HighFrequencyLotteryInfo getChild(int i, int i1) {
            if (childMap.size() == 0) return null;
            return childMap.get(groupList.get(i)).get(i1);
        }

        @Override
        public long getGroupId(int i) {
            return i;
        }

        @Override
        public long getChildId(int i, int i1) {
            return i1;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
            // Recycled header views are reused as they are; only a new inflate needs the 44dp
            // layout params.
            if (view == null) {
                view = inflater.inflate(R.layout.header_high_frequency_lottery, viewGroup, false);
                view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.dip2px(getApplicationContext(), 44)));
            }
            AQuery aQuery = new AQuery(view);
            aQuery.id(R.id.name).text(getName(i));
            return view;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean b, View view, ViewGroup viewGroup) {
            // The type is found first because the layout to inflate depends on it; a recycled view
            // always matches this type, since getChildTypeCount declares all four.
            int type = getChildType(groupPosition, childPosition);
            if (view == null) {
                switch (type) {
                    case 0:
                        view = inflater.inflate(R.layout.item_lobby_numbers_result, viewGroup, false);
                        break;
                    case 1:
                        view = inflater.inflate(R.layout.layout_k3, viewGroup, false);
                        break;
                    case 2:
                        // Types 2 and 3 share the advert layout but stay separate types, so each
                        // banner row recycles only a view of its own kind.
                        view = inflater.inflate(R.layout.view_advert, viewGroup, false);
                        break;
                    case 3:
                        view = inflater.inflate(R.layout.view_advert, viewGroup, false);
                        break;
                    default:
                        view = inflater.inflate(R.layout.item_lobby_numbers_result, viewGroup, false);
                        break;
                }
            }
            final HighFrequencyLotteryInfo info = getChild(groupPosition, childPosition);
            AQuery aQuery = new AQuery(view);

            if (type == 2) {
                RelativeLayout bannerContainer = (RelativeLayout) aQuery.id(R.id.bannerContainer).getView();
                // The container is emptied before the banner is added, so a recycled row never
                // shows a stale banner next to the current one.
                bannerContainer.removeAllViews();
                if(bannerView!=null){
                    bannerContainer.addView(bannerView);
                }else if(adView!=null){
                    bannerContainer.addView(adView);
                }
                // Marker rows carry no result fields, so the view is returned before any result
                // text is bound.
                return view;
            }else if(type == 3){
                RelativeLayout bannerContainer = (RelativeLayout) aQuery.id(R.id.bannerContainer).getView();
                bannerContainer.removeAllViews();
                if(bannerHeadView_csj!=null){
                    bannerContainer.addView(bannerHeadView_csj);
                }
                return view;
            }


            aQuery.id(R.id.tvGamesName).text(info.getName());
            // The issue text is the issue value followed by the R.string.cycle string.
            aQuery.id(R.id.tvIssue).text(info.getIssue() + getString(R.string.cycle));
            aQuery.id(R.id.tvCycle).text(info.getCycle());
            switch (getChildType(groupPosition, childPosition)) {
                case 0: {

                    RedBallView rv = (RedBallView) aQuery.id(R.id.rvRedballView).getView();
                    // Type 0 rows draw the numbers as balls for the row's game.
                    rv.setNumberArray(Arrays.asList(info.getNumbers()), info.getGame(), true);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            Bundle data = new Bundle();
                            data.putString("game", info.getGame());
                            data.putString("real_name", info.getName());
                            data.putInt("categrory", 3);
                            // The date extra is the first ten characters of getTime(), so a time
                            // shorter than ten characters makes substring throw when the row is
                            // tapped.
                            data.putString("date", info.getTime().substring(0, 10));
                            startActivity(new Intent(getApplicationContext(), HighFrequencyListActivity.class).putExtras(data));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    break;
                }

                case 1: {
                    try {
                        // Only the first three numbers are drawn into ivOne, ivTwo and ivThree;
                        // more are skipped. For example, numbers "2", "5", "5" show the k3_two,
                        // k3_five and k3_five images.
                        for (int i = 0; i < info.getNumbers().length; i++) {
                            switch (i) {
                                case 0: {
                                    aQuery.id(R.id.ivOne).background(getK3Image(info.getNumbers()[i]));
                                    break;
                                }
                                case 1: {
                                    aQuery.id(R.id.ivTwo).background(getK3Image(info.getNumbers()[i]));
                                    break;
                                }
                                case 2: {
                                    aQuery.id(R.id.ivThree).background(getK3Image(info.getNumbers()[i]));
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                Bundle data = new Bundle();
                                data.putString("game", info.getGame());
                                data.putString("real_name", info.getName());
                                // Type 1 rows open Kuai3ResultListActivity with category 4, while
                                // type 0 rows use HighFrequencyListActivity with category 3.
                                data.putInt("categrory", 4);
                                data.putString("date", info.getTime().substring(0, 10));
                                startActivity(new Intent(getApplicationContext(), Kuai3ResultListActivity.class).putExtras(data));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    } catch (Exception e) {
                        // If reading the numbers throws, the click listener below the loop is
                        // never set, so that row cannot be tapped.
                        Log.e(TAG, "getChildView k3 data loadingError" + e);
                    }
                    break;
                }
                default:
                    break;
            }
            // The arrow is shown for every result row; banner rows returned earlier.
            aQuery.id(R.id.arrow).visibility(View.VISIBLE);
            return view;
        }

        @Override
        public boolean isChildSelectable(int i, int i1) {
            return true;
        }

        public void addData(List<HighFrequencyLotteryInfo> data, String name) {
            // The group is appended even if the name is already present, which is why handleData
            // clears first.
            groupList.add(name);
            childMap.put(name, data);
        }

        public void clearData() {
            groupList.clear();
            childMap.clear();
        }

        @Override
        public int getChildType(int groupPosition, int childPosition) {
            if (groupPosition == 0 && childPosition == 0 && "Csj_banner".equals(getChild(groupPosition, childPosition).getName())) {
                return 3;
            } else if (groupPosition == 0 && childPosition == 0 && "Gdt_banner".equals(getChild(groupPosition, childPosition).getName())) {
                return 2;
            } else if ("k3".equals(groupList.get(groupPosition))) {
                return 1;
            } else {
                return super.getChildType(groupPosition, childPosition);
            }
        }

        @Override
        public int getChildTypeCount() {
            // Must cover every value getChildType returns, 0 through 3, or recycled views could be
            // handed to the wrong layout.
            return 4;
        }

        public String getName(int position) {
            // Unknown keys and an empty adapter both give null, which leaves the title blank.
            if (getGroup(position) == null) return null;
            switch (getGroup(position)) {
                case "ssc": {
                    return mLotteryArrChinese[2];
                }
                case "k3": {
                    return mLotteryArrChinese[1];
                }
                case "11x5": {
                    return mLotteryArrChinese[0];
                }
                case "klsf": {
                    return mLotteryArrChinese[3];
                }
                default:
                    return null;
            }
        }

        /**
         * Maps die faces "1" to "6" to their drawables; any other string returns 0, and a null
         * number throws from the string switch.
         */
        public int getK3Image(String number) {
            int data = 0;
            switch (number) {
                case "1": {
                    data = R.drawable.k3_one;
                    break;
                }
                case "2": {
                    data = R.drawable.k3_two;
                    break;
                }
                case "3": {
                    data = R.drawable.k3_three;
                    break;
                }
                case "4": {
                    data = R.drawable.k3_four;
                    break;
                }
                case "5": {
                    data = R.drawable.k3_five;
                    break;
                }
                case "6": {
                    data = R.drawable.k3_six;
                    break;
                }
                default:
                    break;
            }
            return data;
        }
    }

    /**
     * Only one banner source is used at a time; once any view is set, later refreshes reuse it
     * instead of asking for a new configuration.
     */
    private void loadSdkBanner() {
        if (bannerHeadView_csj != null) {
            return;
        }
        if (bannerView != null) {
            return;
        }
        if (adView != null) {
            return;
        }
        final String adPosition =  AdvertisementManager.AD_POSITION_DIGIT_KJ;
        Call<AdvertSdkInfo> call = VipcDataClient.getInstance().getSetting()
                .getAdvertSdkV2(adPosition, MyApplication.APP_NAME);
        call.enqueue(new MyRetrofitCallback<AdvertSdkInfo>() {
            @Override
            protected void responseSuccessful(Response<AdvertSdkInfo> response) {
                // The body is kept in the inherited adSdkInfo field; a null body ends the callback
                // with no banner.
                adSdkInfo = response.body();
                if (adSdkInfo == null) {
                    return;
                }
                if (adSdkInfo != null && adSdkInfo.getSdkList().length != 0) {
                    try {
                        // Only the first SDK id is used: 3 creates a UnifiedBannerView, 4 an
                        // AdView, 5 an inflated banner refreshed on a timer, and any other id
                        // leaves the list without a banner.
                        int sdk = adSdkInfo.getSdkList()[0];
                        switch (sdk) {
                            case 3:
                                bannerView = AdvertisementManager.getGdtBannerView(getActivity(), adPosition);
                                // The marker is inserted before loadAD so the row exists once the
                                // ad arrives, and notifyDataSetChanged makes the list show it.
                                adapter.setBannerView(bannerView, null);
                                bannerView.loadAD();
                                adapter.notifyDataSetChanged();
                                break;
                            case 4:
                                adView = AdvertisementManager.getBaiduBannerView(getActivity(), adPosition);
                                adapter.setBannerView(null, adView);
                                adapter.notifyDataSetChanged();
                                break;
                            case 5:
                                // Guards against building a second banner view and timer if
                                // another response reaches this branch first.
                                if (bannerHeadView_csj != null) {
                                    return;
                                }
                                bannerHeadView_csj = LayoutInflater.from(getActivity()).inflate(R.layout.item_ad_banner_pic, null, false);
                                if (handler == null) {
                                    handler = new Handler();
                                }
                                if (runnable == null) {
                                    // Created once and reused; each run records the request time,
                                    // fills the banner on the list's thread through
                                    // mListView.post, inserts the marker, and then schedules
                                    // itself again 30 seconds later.
                                    runnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            lastRequestAdTime = System.currentTimeMillis();
                                            AdvertisementManager.getTTBannerView(getActivity(), "911932551", ad -> {
                                                mListView.post(() -> {
                                                    AdvertisementManager.executeTTNativeAdView4Banner(getActivity(),
                                                            bannerHeadView_csj, ad, new String[]{"ttLotteryOpenChartClicked", "ttLotteryOpenChartExposed"});
                                                    adapter.setBannerView(bannerHeadView_csj);
                                                    adapter.notifyDataSetChanged();
                                                });
                                            });
                                            // reload the banner every 30 seconds
                                            handler.postDelayed(this, 30 * 1000);
                                        }
                                    };
                                }
                                // The time elapsed since the last request is passed to
                                // startRunable only if a request ran less than 30 s ago; otherwise
                                // 0 is passed. For example, a request 12,000 ms ago passes 12000,
                                // and a lastRequestAdTime of 0 passes 0; Math.abs keeps the value
                                // positive if the clock moved backwards.
                                long currentTimeMillis = System.currentTimeMillis() - lastRequestAdTime;
                                startRunable(lastRequestAdTime != 0 && currentTimeMillis < 30 * 1000 ? Math.abs(currentTimeMillis) : 0);
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        // Any failure here is only printed, so the list keeps working without a
                        // banner.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            protected void responseFail(Response<AdvertSdkInfo> response) {

            }

            @Override
            public void onFailure(Call<AdvertSdkInfo> call, Throwable t) {

            }
        });
    }
}
