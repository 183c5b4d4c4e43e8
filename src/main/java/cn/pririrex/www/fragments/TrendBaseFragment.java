/*
 * Builds a scrollable trend chart from three linked parts: a left column of issue labels ending in
 * four summary rows, a top header of ball numbers, and a central TrendView. Subclasses supply the
 * data object, its issue list, the chart rows and a TrendManager that sets the ball counts and
 * display options. initData looks up every view, so it needs the layout set in onCreateView first.
 * It then configures the chart, fills both adapters and scrolls the left column to the bottom.
 * Each scroll view reports its moves through ScrollChangeCallback, and changeXScroll and
 * changeYScoll copy the offset to the other views.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.TrendBaseInfo;
import cn.pririrex.www.entities.TrendViewDataInfo;
import cn.pririrex.www.manager.TrendManager;
import cn.pririrex.www.views.trendviews.HeadCustomGridView;
import cn.pririrex.www.views.trendviews.HeaderHorizontalScrollView;
import cn.pririrex.www.views.trendviews.LeftNumberCustomListView;
import cn.pririrex.www.views.trendviews.LeftNumberSynchScrollView;
import cn.pririrex.www.views.trendviews.ScrollChangeCallback;
import cn.pririrex.www.views.trendviews.TrendScrollViewWidget;
import cn.pririrex.www.views.trendviews.TrendView;

import com.app.vipc.R;
import com.app.vipc.databinding.ItemTrendTopNumbersBinding;
import com.app.vipc.databinding.ItemsTrendIssueBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * T links getData, getIssueList and initTrendViewData, so each subclass handles one data type from
 * end to end.
 */
public abstract class TrendBaseFragment<T extends TrendBaseInfo> extends BaseFragment implements ScrollChangeCallback {
    protected LeftNumberSynchScrollView mLeftScroll;
    protected TrendScrollViewWidget mContentScroll; //内容区域
    protected GridView mHeadGridView;
    protected LeftNumberCustomListView mListView;
    protected TrendView trendView;
    protected HeaderHorizontalScrollView mHeadScroll;
    protected TrendManager mTrendManager;
    /**
     * Sets the first number shown in the header. Only bindHeaderData reads it, and that runs only
     * inside initData, so setStartNum has to be called before initData to take effect.
     */
    private int startNum = 1;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // The views that initData looks up by id come from this layout.
        setContentView(R.layout.fragment_trend);
    }

    /**
     * Order matters here: the views must be found before listeners are attached, and mTrendManager
     * must be set before the TrendView settings and bindHeaderData, which both read from it.
     */
    public void initData() {
        mListView = (LeftNumberCustomListView) findViewById(R.id.lv_number);
        mHeadGridView = (HeadCustomGridView) findViewById(R.id.grid_trend_header);
        mLeftScroll = (LeftNumberSynchScrollView) findViewById(R.id.scroll_left);
        mContentScroll = (TrendScrollViewWidget) findViewById(R.id.scroll_content);
        mHeadScroll = (HeaderHorizontalScrollView) findViewById(R.id.trend_header_scroll);
        // Registering this fragment on all three scroll views routes every user scroll into
        // changeXScroll or changeYScoll.
        mLeftScroll.setScrollViewListener(this);
        mContentScroll.setScrollViewListener(this);
        mHeadScroll.setScrollViewListener(this);
        mTrendManager = getTrendManager();
        trendView = (TrendView) findViewById(R.id.trendView);
        trendView.setmRedNum(mTrendManager.getRedCount());
        trendView.setmBlueNum(mTrendManager.getBlueCount());
        trendView.setHideLink(mTrendManager.hideLink());
        trendView.setmBallOffset(mTrendManager.ballOffset());
        trendView.trendViewSetting(mTrendManager.hideSameBallNotice(),mTrendManager.hideMissNumber(),mTrendManager.showRedLine());
        trendView.setmStartWithZero(mTrendManager.numberStartWithZero());
        // getData is called again on the next line, and each call goes back through the subclass,
        // which in the shown subclasses reads the activity intent.
        trendView.setTrendData(initTrendViewData(getData()));

        bindQiHaoData(getIssueList(getData()));
        bindHeaderData();
        // Posting the scroll puts it on the message queue, so it runs after the new adapter's rows
        // can be laid out. The left column then opens at its bottom, on the latest issues and the
        // summary rows.
        mLeftScroll.post(new Runnable() {
            @Override
            public void run() {
                mLeftScroll.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    protected abstract T getData();

    protected abstract List<String> getIssueList(T data);

    public abstract TrendManager getTrendManager();

    protected abstract List<TrendViewDataInfo> initTrendViewData(T data);

    /**
     * Rebinds only the left issue column; the TrendView rows and the header stay as they were set
     * in initData.
     */
    public void setData(T data){
        bindQiHaoData(getIssueList(data));
        mLeftScroll.post(new Runnable() {
            @Override
            public void run() {
                mLeftScroll.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    @Override
    public void changeXScroll(int x) {
        mContentScroll.scrollTo(x, mContentScroll.getScrollY());
        mHeadScroll.scrollTo(x, 0);
    }

    @Override
    public void changeYScoll(int y) {
        mLeftScroll.scrollTo(0, y);
        mContentScroll.scrollTo(mContentScroll.getScrollX(), y);
        mHeadScroll.scrollTo(mContentScroll.getScrollX(), 0);
    }

    /**
     * Appends four fixed summary labels to the caller's list, so the list grows by 4. The binding
     * adapters and getView treat the last four positions as summary rows based on this.
     */
    public void bindQiHaoData(List<String> issueList) {
        for (int i = 0; i < 4; i++) {
            switch (i){
                case 0:
                    issueList.add("出现次数");
                    break;
                case 1:
                    issueList.add("平均遗漏");
                    break;
                case 2:
                    issueList.add("最大遗漏");
                    break;
                case 3:
                    issueList.add("最大连出");
                    break;
            }
        }
        DataAdapter leftAdapter = new DataAdapter(R.layout.items_trend_issue);
        leftAdapter.bindData(issueList);
        mListView.setAdapter(leftAdapter);
    }

    /**
     * Header numbers: with startNum 1, a red count of 5, a blue count of 2 and zero padding on, i
     * runs 1 to 7 and gives "01"–"05", then i=6→index 1→"01" and i=7→"02". Without zero padding
     * the labels are "1"… and "1","2". Numbers of 10 or more are never padded.
     */
    private void bindHeaderData() {
        List<String> headerDatas = new ArrayList<>();
        int totalNum = mTrendManager.getRedCount() + mTrendManager.getBlueCount();
        for (int i = startNum; i <= totalNum; i++) {
            if (i <= mTrendManager.getRedCount()) {
                if (i < 10) {
                    if (mTrendManager.numberStartWithZero()) {
                        headerDatas.add("0" + i);
                    }else {
                        headerDatas.add(""+i);
                    }
                }else {
                    headerDatas.add(""+i);
                }
            }else {
                int index = i - mTrendManager.getRedCount();
                if (mTrendManager.numberStartWithZero()) {
                    if (index < 10) {
                        headerDatas.add("0" + index);
                    }else {
                        headerDatas.add(""+index);
                    }
                }else {
                    headerDatas.add(""+index);
                }
            }
        }
        DataAdapter headerAdapter = new DataAdapter(R.layout.item_trend_top_numbers);
        headerAdapter.bindData(headerDatas);
        // The grid's fixed width is item_wh × the number of labels, and every column is set to
        // item_wh with no stretch, so its columns line up with the TrendView cells; e.g. 7 labels
        // at 90 px gives 630 px.
        int perLayoutWidth = getResources().getDimensionPixelSize(R.dimen.item_wh);
        int headGridWidth = perLayoutWidth * headerAdapter.getCount();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(headGridWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        mHeadGridView.setLayoutParams(layoutParams);
        mHeadGridView.setColumnWidth(perLayoutWidth);
        mHeadGridView.setStretchMode(GridView.NO_STRETCH);
        mHeadGridView.setNumColumns(headerAdapter.getCount());
        mHeadGridView.setAdapter(headerAdapter);
    }

    private int getScreenDenisty() {
        return getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * Serves both the issue column and the header grid; layoutId decides which binding type
     * getView casts to and which layout it adjusts.
     */
    private class DataAdapter extends BaseAdapter {
        private List listData = null;
        private int layoutId;
        /**
         * The item_wh size, used as row height in the issue column and as cell width in the
         * header.
         */
        private int mLeftItemH;

        public DataAdapter(int layoutId) {
            this.layoutId = layoutId;
            mLeftItemH = getResources().getDimensionPixelSize(R.dimen.item_wh);
        }

        /**
         * Must be called before the adapter is attached, since getCount and getItem read listData
         * directly.
         */
        protected void bindData(List data) {
            listData = data;
        }

        @Override
        public int getCount() {
            return listData.size();
        }

        @Override
        public Object getItem(int position) {
            return listData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Stores the binding in the view's tag so recycled views reuse it instead of inflating
            // again.
            if (convertView == null) {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            }

            if (layoutId == R.layout.items_trend_issue) {
                ItemsTrendIssueBinding binding = (ItemsTrendIssueBinding) convertView.getTag();
                binding.setPosition(position);
                binding.setListSize(listData.size());

                //line 宽（标准 0.6dp）
                ViewGroup.LayoutParams params = binding.vLine1.getLayoutParams();
                // Divider thickness in pixels is densityDpi × 0.6 / 160, truncated: 480 dpi gives
                // 1.8 → 1 px, while 240 dpi gives 0.9 → 0 px.
                int minWidth = (int) (getScreenDenisty() * 0.6f / DisplayMetrics.DENSITY_DEFAULT);
                params.height = minWidth;
                binding.vLine1.setLayoutParams(params);
                binding.vLine2.setLayoutParams(params);

                // The text area gets what is left after the two dividers, so each row stays
                // exactly item_wh tall; e.g. 90 − 2×1 = 88 px.
                int perH = mLeftItemH - params.height * 2;
                ViewGroup.LayoutParams params2 = binding.tvContent.getLayoutParams();
                params2.height = perH;
                binding.tvContent.setLayoutParams(params2);
                // listSize − 5 is the last issue row, just above the four summary rows. With no
                // issues, listSize is 4, no position is −1, and nothing is marked.
                if (position == listData.size() - 5) {
                    binding.setIsNew(true);
                } else {
                    binding.setIsNew(false);
                }
                // Marks every fifth issue row (positions 4, 9, 14…) while position + 1 stays below
                // the issue count. With 10 issues (listSize 14) position 4 is marked, but position
                // 9 is not, since 10 < 10 fails.
                if (trendView.isShowRedLine() && (position + 1) % 5 == 0 && position > 0 && (position + 1) < listData.size() - 4) {
                    binding.setShowRedLine(true);
                }else {
                    binding.setShowRedLine(false);
                }
                binding.setData(listData.get(position).toString());
            } else {
                // The header branch applies the same sizing horizontally: vertical dividers and a
                // content width of item_wh minus both dividers.
                ItemTrendTopNumbersBinding binding = (ItemTrendTopNumbersBinding) convertView.getTag();

                ViewGroup.LayoutParams params = binding.vLine3.getLayoutParams();
                int minWidth = (int) (getScreenDenisty() * 0.6f / DisplayMetrics.DENSITY_DEFAULT);
                params.width = minWidth;
                binding.vLine3.setLayoutParams(params);
                binding.vLine4.setLayoutParams(params);

                int perW = mLeftItemH - params.width * 2;
                ViewGroup.LayoutParams params2 = binding.relativeLayout.getLayoutParams();
                params2.width = perW;
                binding.relativeLayout.setLayoutParams(params2);
                binding.setData(listData.get(position).toString());
            }

            return convertView;
        }

    }

    /**
     * Bound from layout XML through these two attributes. The view is recolored each time either
     * value changes.
     */
    @BindingAdapter(value = {"android:position", "android:listSize"})
    public static void setIssueBackground(View view, int position, int listSize) {
        int color = R.color.White;
        // Issue rows at odd positions get normalBg. Even issue rows fall through the switch
        // without a match, since listSize − position is above 4, and stay White. The last four
        // rows map listSize − position 4→1 to trendSummary1→4; e.g. with listSize 14, position 10
        // gets trendSummary1 and position 13 gets trendSummary4.
        if (listSize - 4 > position && position % 2 > 0) {
            color = R.color.normalBg;
        } else {
            switch (listSize - position) {
                case 4:
                    color = R.color.trendSummary1;
                    break;
                case 3:
                    color = R.color.trendSummary2;
                    break;
                case 2:
                    color = R.color.trendSummary3;
                    break;
                case 1:
                    color = R.color.trendSummary4;
                    break;
            }
        }
        view.setBackgroundColor(view.getResources().getColor(color));
    }

    @BindingAdapter(value = {"android:textPositionColor", "android:listSize"})
    public static void setIssueTextColor(TextView view, int position, int listSize) {
        // Uses the same summary mapping as the background; every issue row keeps textBlack.
        int color = R.color.textBlack;
        switch (listSize - position) {
            case 4:
                color = R.color.trendSummaryText1;
                break;
            case 3:
                color = R.color.trendSummaryText2;
                break;
            case 2:
                color = R.color.trendSummaryText3;
                break;
            case 1:
                color = R.color.trendSummaryText4;
                break;
        }
        view.setTextColor(view.getResources().getColor(color));
    }

    public void trendViewSetting(boolean hideSameBallNotice, boolean hideMissNumber,boolean showRedLine){
        // trendView is null until initData runs, so calls made earlier are ignored.
        if (trendView!=null) {
            trendView.trendViewSetting(hideSameBallNotice,hideMissNumber,showRedLine);
        }
    }

    public TrendView getTrendView() {
        return trendView;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }
}
