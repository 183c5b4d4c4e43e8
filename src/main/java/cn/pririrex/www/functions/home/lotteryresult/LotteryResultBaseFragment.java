/*
 * Turns a results JSON object into the rows of a vertical layout, and manages a timed runnable and
 * banner ad views across the fragment lifecycle. Subclasses supply the layout id and two pairs of
 * parallel arrays: keys under the "digit" and "sporttery" sections, and the child index in
 * lobbyLayout that each key's row occupies. handleData builds one ResultInfo per key and hands it,
 * with the matching child view, to one of three binders. Each binder fills text and ball views and
 * sets a click listener that opens a detail screen. onResume reposts the runnable relative to
 * lastRequestAdTime, onPause removes it, and onDestroy releases the ad views and resets that
 * timestamp.
 */
package cn.pririrex.www.functions.home.lotteryresult;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import cn.pririrex.www.activities.BasketBallLotteryResultActivity;
import cn.pririrex.www.activities.DCSFCLotteryResultActivity;
import cn.pririrex.www.activities.ResultDetailActivity;
import cn.pririrex.www.activities.SoccerDCLotteryResultActivity;
import cn.pririrex.www.activities.SoccerLotteryResultActivity;
import cn.pririrex.www.entities.AdvertSdkInfo;
import cn.pririrex.www.entities.ResultInfo;
import cn.pririrex.www.fragments.BaseFragment;
import cn.pririrex.www.utils.JSONUtils;
import cn.pririrex.www.views.LuckyBallView;
import cn.pririrex.www.views.RedBallView;
import cn.pririrex.www.views.SFCResultView;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.baidu.mobads.AdView;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class LotteryResultBaseFragment extends BaseFragment {

    /**
     * handler and runnable are not assigned here; startRunable and stopRunnable do nothing while
     * either one is null.
     */
    protected Handler handler;
    protected Runnable runnable;
    protected AdView adView;
    protected AdvertSdkInfo adSdkInfo;                //第三方广告sdk信息
    /**
     * Holds a System.currentTimeMillis value; 0 means no request is recorded, which makes onResume
     * skip restarting the timer.
     */
    protected long lastRequestAdTime = 0;            //上一次是什么时候去访问api请求广告的时间
    protected UnifiedBannerView bannerView;            //广点通广告信息
    protected View bannerHeadView_csj;                    //穿山甲广告信息

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        setContentView(getLayoutId());
    }

    /**
     * handleData looks up R.id.lobbyLayout, so the layout returned here is expected to contain
     * that LinearLayout.
     */
    protected abstract int getLayoutId();

    /**
     * Posting the change queues it behind pending work on the refresh layout's thread; with no
     * mSwipeRefreshLayout the call does nothing.
     */
    public void setRefreshing(final boolean refreshing) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.post(() -> {
                mSwipeRefreshLayout.setRefreshing(refreshing);
            });
        }
    }

    /**
     * Each configured key yields at most one bound row. A section absent from the object skips its
     * whole loop, and a key missing inside a section skips only that key. The refresh indicator is
     * cleared at the end in every case, even when both sections are absent.
     */
    public void handleData(JSONObject object) {
        JSONObject digitObj = JSONUtils.getJSONObject(object, "digit", null);
        JSONObject spaportObj = JSONUtils.getJSONObject(object, "sporttery", null);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.lobbyLayout);

        // getDigitArray and getDigitPosArray are read with the same index, so the position array
        // must be at least as long as the key array.
        for (int i = 0; digitObj != null && i < getDigitArray().length; i++) {
            try {
                ResultInfo resultInfo = new ResultInfo();
                JSONObject obj = digitObj.getJSONObject(getDigitArray()[i]);
                // Category 1 marks a digit result; the same value is sent as "categrory" when the
                // row is clicked.
                resultInfo.setCategory(1);
                if (obj.has("_id")) {
                    resultInfo.set_id(JSONUtils.getString(obj, "_id", ""));
                }
                if (obj.has("name")) {
                    resultInfo.setRealName(JSONUtils.getString(obj, "name", ""));
                }
                if (obj.has("game")) {
                    resultInfo.setGame(JSONUtils.getString(obj, "game", ""));
                }
                if (obj.has("cycle")) {
                    resultInfo.setCycle(JSONUtils.getString(obj, "cycle", ""));
                }
                if (obj.has("issue")) {
                    resultInfo.setIssue(JSONUtils.getString(obj, "issue", ""));
                }
                if (obj.has("numbers")) {
                    // Every element is stored through toString, so numeric entries become strings;
                    // if the lookup yields null, numbers is set to null rather than to an empty
                    // list.
                    JSONArray array = JSONUtils.getJSONArray(obj, "numbers", null);
                    List<String> list = null;
                    if (array != null) {
                        list = new ArrayList<>();
                        for (int temp = 0; temp < array.length(); temp++) {
                            list.add(array.get(temp).toString());
                        }
                    }
                    resultInfo.setNumbers(list);
                }
                if (obj.has("sjh")) {
                    resultInfo.setSjh(JSONUtils.getStringArray(obj, "sjh", new String[]{}));
                }
                if (obj.has("luckyBlue")) {
                    resultInfo.setLuckyBlue(JSONUtils.getString(obj, "luckyBlue", ""));
                }
                // Only JSONException is caught here, so each position must name an existing child
                // of lobbyLayout.
                bindDigitView(resultInfo, linearLayout.getChildAt(getDigitPosArray()[i]));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // A key missing from the section is skipped with continue, so the remaining keys are still
        // bound.
        for (int i = 0; spaportObj != null && i < getSportArray().length; i++) {
            ResultInfo resultInfo = new ResultInfo();
            String key = getSportArray()[i];
            JSONObject obj = null;
            try {
                obj = spaportObj.getJSONObject(key);
            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            // game is read without a has check, unlike the other fields, because bindSportView and
            // bindSport2View switch on it.
            resultInfo.setGame(JSONUtils.getString(obj, "game", ""));
            if (obj.has("issue")) {
                resultInfo.setIssue(JSONUtils.getString(obj, "issue", ""));
            }
            resultInfo.setCategory(2);
            if (obj.has("time")) {
                resultInfo.setTime(JSONUtils.getString(obj, "time", ""));
            }
            if (obj.has("total")) {
                resultInfo.setTotal(JSONUtils.getInt(obj, "total", 0));
            }
            if (obj.has("finished")) {
                resultInfo.setFinished(JSONUtils.getInt(obj, "finished", 0));
            }
            if (obj.has("numbers")) {
                JSONArray array = JSONUtils.getJSONArray(obj, "numbers", null);
                List<String> list = null;
                if (array != null) {
                    list = new ArrayList<>();
                    for (int temp = 0; temp < array.length(); temp++) {
                        try {
                            list.add(array.get(temp).toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                resultInfo.setNumbers(list);
            }
            if (obj.has("name")) {
                resultInfo.setRealName(JSONUtils.getString(obj, "name", ""));
            }
            if (obj.has("cycle")) {
                resultInfo.setCycle(JSONUtils.getString(obj, "cycle", ""));
            }
            // The binder is chosen by layout position, not by game. Positions 5, 7, 8 and 9 get
            // the banner style with colour bar and match counts; any other position, for example
            // 6, gets bindSport2View.
            View child = linearLayout.getChildAt(getSportPosArray()[i]);
            int postion = getSportPosArray()[i];
            if ((postion != 5) && (postion != 7) && (postion != 8) && (postion != 9)) {
                bindSport2View(resultInfo, child);
            } else {
                bindSportView(resultInfo, child);
            }
        }
        setRefreshing(false);
    }

    /**
     * Keys looked up under "digit"; entry i pairs with getDigitPosArray()[i].
     */
    protected abstract String[] getDigitArray();

    protected abstract int[] getDigitPosArray();

    /**
     * Keys looked up under "sporttery"; entry i pairs with getSportPosArray()[i].
     */
    protected abstract String[] getSportArray();

    /**
     * 返回在linearlayout中的位置
     */
    protected abstract int[] getSportPosArray();

    /**
     * The AQuery is scoped to this row, so every id lookup below finds views inside the row only.
     */
    private void bindDigitView(final ResultInfo resultInfo, View child) {
        final AQuery aQuery = new AQuery(child);
        aQuery.id(R.id.tvGamesName).text(resultInfo.getRealName());
        aQuery.id(R.id.tvIssue).text(resultInfo.getIssue() + getString(R.string.cycle));
        // For fc3d the sjh values are each joined with a leading space, so ["1","2","3"] shows as
        // "试机号: 1 2 3". The hint is shown while no numbers exist; INVISIBLE keeps its space once
        // they arrive.
        if ("fc3d".equals(resultInfo.getGame())) {
            String sjh = "";
            for (String s : resultInfo.getSjh()) {
                sjh += " " + s;
            }
            aQuery.id(R.id.sjh).visibility(View.VISIBLE).text("试机号:" + sjh);
            if (resultInfo.getNumbers() == null || resultInfo.getNumbers().isEmpty()) {
                aQuery.id(R.id.hint).visibility(View.VISIBLE);
            } else {
                aQuery.id(R.id.hint).visibility(View.INVISIBLE);
            }
        } else {
            aQuery.id(R.id.sjh).visibility(View.GONE);
        }
        aQuery.id(R.id.tvCycle).text(resultInfo.getCycle());
        // kl8 splits its draw over two ball views. For 20 numbers, items 0–9 go to the first view
        // and items 10–19 to the second; with fewer than 10 numbers both views keep their previous
        // content.
        if ("kl8".equals(resultInfo.getGame())) {
            RedBallView redBallView1 = (RedBallView) aQuery.id(R.id.rvRedballView).getView();
            RedBallView redBallView2 = (RedBallView) aQuery.id(R.id.rvRedballView1).getView();
            List<String> value = resultInfo.getNumbers();
            if (value != null && value.size() >= 10) {
                redBallView1.setNumberArray(value.subList(0, 10), resultInfo.getGame(), true);
                redBallView2.setNumberArray(value.subList(10, value.size()), resultInfo.getGame(), true);
            }

        } else {
            LuckyBallView lbLuckyBall = (LuckyBallView) aQuery.id(R.id.lbLuckBall).getView();

            // The null checks let rows whose layout lacks these views pass through, since the
            // AQuery lookup then returns no view.
            if (lbLuckyBall != null) {
                // The lucky ball is shown only when luckyBlue was present in the JSON.
                if (resultInfo.getLuckyBlue() != null) {
                    lbLuckyBall.setVisibility(View.VISIBLE);
                    lbLuckyBall.setNumber(resultInfo.getLuckyBlue(), true);
                } else {
                    lbLuckyBall.setVisibility(View.GONE);
                }
            }

            RedBallView redBallView = (RedBallView) aQuery.id(R.id.rvRedballView).getView();
            if (redBallView != null) {
                redBallView.setNumberArray(resultInfo.getNumbers(), resultInfo.getGame(), true);
            }
        }

        // The extras use the key "categrory" as spelled, so the receiving activity must read that
        // same key.
        child.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Bundle data = new Bundle();
                data.putString("game", resultInfo.getGame());
                data.putString("real_name", resultInfo.getRealName());
                data.putInt("categrory", 1);
                data.putString("issue", resultInfo.getIssue());
                aQuery.getContext().startActivity(new Intent(aQuery.getContext(), ResultDetailActivity.class)
                        .putExtras(data));
                // Reports the click to the analytics helper after the activity has been started.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        showDividerArrow(aQuery);
    }

    /**
     * Called by every binder, so each bound row shows its divider and arrow.
     */
    private void showDividerArrow(AQuery aQuery) {
        aQuery.id(R.id.divider).visibility(View.VISIBLE);
        aQuery.id(R.id.arrow).visibility(View.VISIBLE);
    }

    private void bindSportView(final ResultInfo resultInfo, View child) {
        final AQuery aQuery = new AQuery(child);
        aQuery.id(R.id.tvGamesName).text(resultInfo.getRealName());
        // jczq and jclq label the row with the match day from time, while dc and dcsfgg use issue
        // plus the cycle suffix; any other game leaves the colour bar, icon and issue text
        // unchanged.
        switch (resultInfo.getGame()) {
            case "jczq":
                aQuery.id(R.id.tvColorBar).background(R.drawable.selector_jczq_colorbar);
                aQuery.id(R.id.ivJCIcon).image(R.drawable.jczq);
                aQuery.id(R.id.tvIssue).text("比赛日" + resultInfo.getTime());
                break;
            case "jclq":
                aQuery.id(R.id.tvColorBar).background(R.drawable.selector_jclq_colorbar);
                aQuery.id(R.id.ivJCIcon).image(R.drawable.jclq);
                aQuery.id(R.id.tvIssue).text("比赛日" + resultInfo.getTime());
                break;
            case "dc":
                aQuery.id(R.id.tvColorBar).background(R.drawable.selector_jczq_colorbar);
                aQuery.id(R.id.ivJCIcon).image(R.drawable.zqdc);
                aQuery.id(R.id.tvIssue).text(resultInfo.getIssue() + getString(R.string.cycle));
                break;
            case "dcsfgg":
                aQuery.id(R.id.tvColorBar).background(R.drawable.selector_sfgg_colorbar);
                aQuery.id(R.id.ivJCIcon).image(R.drawable.sfgg);
                aQuery.id(R.id.tvIssue).text(resultInfo.getIssue() + getString(R.string.cycle));
                break;
        }
        // For total 12 and finished 8 this reads jcTextOne + "12" + jcTextTwo + " " + jcTextThree
        // + "8" + jcTextTwo.
        aQuery.id(R.id.tvColorBar).text(getString(R.string.jcTextOne) + resultInfo.getTotal() + getString(R.string.jcTextTwo) + " " + getString(R.string.jcTextThree) + resultInfo.getFinished() + getString(R.string.jcTextTwo));
        child.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Bundle data = new Bundle();
                data.putString("game", resultInfo.getGame());
                data.putString("real_name", resultInfo.getRealName());
                data.putInt("categrory", 2);
                // Routing is by game: jczq and jclq open their result lists, while dc and dcsfgg
                // also pass the issue. Any other game starts nothing, and the click is still
                // tracked.
                if (resultInfo.getGame().equals("jczq")) {
                    startActivity(new Intent(aQuery.getContext(), SoccerLotteryResultActivity.class));
                } else if (resultInfo.getGame().equals("jclq")) {
                    startActivity(new Intent(aQuery.getContext(), BasketBallLotteryResultActivity.class));
                } else if (resultInfo.getGame().equals("dc")) {
                    Intent intent = new Intent(aQuery.getContext(), SoccerDCLotteryResultActivity.class);
                    intent.putExtra("issue", resultInfo.getIssue());
                    startActivity(intent);
                } else if (resultInfo.getGame().equals("dcsfgg")) {
                    Intent intent = new Intent(aQuery.getContext(), DCSFCLotteryResultActivity.class);
                    intent.putExtra("issue", resultInfo.getIssue());
                    startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        showDividerArrow(aQuery);
    }

    /**
     * Unlike bindSportView, every click here opens ResultDetailActivity with category 2 and the
     * issue, whatever the game.
     */
    private void bindSport2View(final ResultInfo resultInfo, View child) {
        final AQuery aQuery = new AQuery(child);
        aQuery.id(R.id.tvGamesName).text(resultInfo.getRealName());
        aQuery.id(R.id.tvIssue).text(resultInfo.getIssue() + getString(R.string.cycle));
        aQuery.id(R.id.tvCycle).text(resultInfo.getCycle());
        SFCResultView sfcView = (SFCResultView) aQuery.id(R.id.sfcView).getView();
        child.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Bundle data = new Bundle();
                data.putString("game", resultInfo.getGame());
                data.putString("real_name", resultInfo.getRealName());
                data.putInt("categrory", 2);
                data.putString("issue", resultInfo.getIssue());
                startActivity(new Intent(aQuery.getContext(), ResultDetailActivity.class)
                        .putExtras(data));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Only sfc, lcbqc and scjqc fill the SFC view, so rows for other games may lack that view
        // without failing.
        switch (resultInfo.getGame()) {
            case "sfc":
            case "lcbqc":
            case "scjqc":
                sfcView.setNumbers(resultInfo.getNumbers(), true);
                break;
        }
        showDividerArrow(aQuery);
    }

    private void bindHeader(View child, String categrory) {
        final AQuery aQuery = new AQuery(child);
        aQuery.id(R.id.tvCategrory).text(categrory);
        showDividerArrow(aQuery);
    }

    @Override
    public void onResume() {
        super.onResume();
        long interval = 0;
        // The timer is restarted only after an ad request has been made. The delay is the time
        // left until 30 s have passed since that request, and it drops to 0 once 30 s have passed.
        // For example, 12 s elapsed gives a delay of 18000 ms, while 45 s elapsed gives 0. abs keeps
        // the delay within 30 s if the clock moved backwards.
        if (lastRequestAdTime != 0) {                        //当上次访问为0，或者超过30秒钟更新一次
            interval = System.currentTimeMillis() - lastRequestAdTime;
            if (lastRequestAdTime == 0 || interval >= 30000) {
                interval = 0;
            } else {
                interval = 30000 - Math.abs(interval);
            }
            startRunable(interval);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending runnable keeps it from running while paused; onResume posts it
        // again with the remaining delay.
        stopRunnable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ad views and resets the request time when the fragment is destroyed.
        destoryBannerView();
    }

    /**
     * Removes every pending post of runnable from the handler. Exceptions are printed and not
     * rethrown, so lifecycle callbacks continue.
     */
    private void stopRunnable() {
        try {
            if (handler != null && runnable != null) {
                handler.removeCallbacks(runnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts runnable once after interval milliseconds; 0 runs it as soon as the handler's queue
     * reaches it. Any repetition must come from the runnable itself.
     */
    protected void startRunable(long interval) {
        try {
            if (handler != null && runnable != null) {
                handler.postDelayed(runnable, interval);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void destoryBannerView() {
        //赋值上次访问为0
        try {
            // The timestamp is cleared first, so it is reset even if a destroy call below throws.
            // A later onResume then skips restarting the timer until a new request time is stored.
            lastRequestAdTime = 0;

            stopRunnable();

            // Each ad view is destroyed and its reference set to null, so a repeated call skips
            // views already released.
            if (bannerView != null) {
                bannerView.destroy();
                bannerView = null;
            }

            if (adView != null) {
                adView.destroy();
                adView = null;
            }

            if (bannerHeadView_csj != null) {
                bannerHeadView_csj = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
