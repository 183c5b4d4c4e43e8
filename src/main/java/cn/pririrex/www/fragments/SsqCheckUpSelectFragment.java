/*
 * Number picker for a two-colour ball draw: by default 6 red balls from 01 to 33 and 1 blue ball
 * from 01 to 16. Each grid is backed by a NumGridAdapter that tracks its checked numbers. The
 * clear, random-fill and submit buttons act on both grids. Submit sends the sorted reds followed
 * by the blue to the check-up endpoint and opens the result screen with the response. The
 * protected count, URL and event getters are hooks a subclass can override for another draw. A
 * CheckAgainEvent rebuilds the grids with fresh adapters.
 */
package cn.pririrex.www.fragments;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.pririrex.www.activities.NumberLotteryExaminationActivity;
import cn.pririrex.www.activities.NumberLotterySelectActivity;
import cn.pririrex.www.entities.NumberLotteryCheckUpInfo;
import cn.pririrex.www.event.CheckAgainEvent;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.ToastUtils;
import cn.pririrex.www.views.CircleCheckBox;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;

public class SsqCheckUpSelectFragment extends Fragment implements View.OnClickListener {

    protected AQuery mAq;

    /**
     * Numbers are zero-padded to two digits so that string sorting in checkUp matches numeric
     * order.
     */
    public String[] getBlueBall() {
        return new String[]{"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16"};
    }

    public String[] getRedBall() {
        return new String[]{"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31", "32", "33",};
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = inflater.inflate(R.layout.activity_check_up_select, null);
        mAq = new AQuery(content);
        init();
        // Paired with the unregister in onDetach. The view can be recreated while still attached.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return content;
    }

    private void init() {
        mAq.id(R.id.btn_ready).clicked(this);
        mAq.id(R.id.random).clicked(this);
        mAq.id(R.id.btn_clear).clicked(this);
        // These labels are the text that setSelectBallText recolours below, so they must be set
        // before those calls.
        mAq.id(R.id.redText).text("红球：限选" + getRedMax() + "个");
        mAq.id(R.id.blueText).text("蓝球：限选" + getBlueMax() + "个");
        setSelectBallText(mAq.id(R.id.redText).getTextView());
        setSelectBallText(mAq.id(R.id.blueText).getTextView());
        setGridAdapter();

        mAq.id(R.id.bottomActionBar).visibility(View.VISIBLE);

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.btn_clear:
                clear();
                break;
            case R.id.btn_ready:
                MobclickAgent.onEvent(getContext(), getEventID());
                checkUp();
                break;
            case R.id.random:
                // Clearing unchecks every box, which through onCheckedChanged empties each
                // adapter's selection, so the random picks start from zero.
                clear();
                // The picks are posted to the main-thread worker, so they run after this click
                // handler has returned rather than inside it.
                AndroidSchedulers.mainThread().createWorker().schedule(() -> {
                    // Each grid's own limit is used as the count, so a random fill checks exactly
                    // the allowed number of balls.
                    random(R.id.redGrid, getRedMax(), getRedBall().length);
                    random(R.id.blueGrid, getBlueMax(), getBlueBall().length);
                });
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void setGridAdapter() {
        GridView blueGrid = mAq.id(R.id.blueGrid).getGridView();
        GridView redGrid = mAq.id(R.id.redGrid).getGridView();
        // Adapters read these tags in their constructors, so the tags must be set before the
        // adapters are created.
        blueGrid.setTag(R.id.tag_max, getBlueMax());
        // The minimum tag gets the same value as the maximum. Together with the cap in
        // onCheckedChanged, a grid passes isGreaterMin only when it holds exactly that many balls,
        // for example exactly 6 reds.
        blueGrid.setTag(R.id.tag_min, getBlueMax());
        redGrid.setTag(R.id.tag_max, getRedMax());
        redGrid.setTag(R.id.tag_min, getRedMax());
        redGrid.setAdapter(new NumGridAdapter(R.color.red, redGrid));
        blueGrid.setAdapter(new NumGridAdapter(R.color.blue, blueGrid));
    }

    private void clear() {

        GridView blueGrid = mAq.id(R.id.blueGrid).getGridView();
        GridView redGrid = mAq.id(R.id.redGrid).getGridView();
        // Unchecking each child fires the adapter listener, which removes that number from the
        // selection list.
        for (int i = 0; i < redGrid.getChildCount(); i++) {
            ((CheckBox) redGrid.getChildAt(i)).setChecked(false);
        }
        for (int i = 0; i < blueGrid.getChildCount(); i++) {
            ((CheckBox) blueGrid.getChildAt(i)).setChecked(false);
        }
        blueGrid.postInvalidate();
        redGrid.postInvalidate();

    }

    /**
     * Picks max distinct positions out of innerMax by rejection: a drawn index that is already
     * marked is drawn again. max must not exceed innerMax, or no unmarked index would remain and
     * the loop would not end. type is the grid's view id. Checking each box goes through
     * onCheckedChanged, which records the number in the adapter.
     */
    public void random(int type, int max, int innerMax) {
        Random r = new Random();
        boolean[] indexs = new boolean[innerMax];
        int index;
        for (int i = 0; i < max; i++) {
            do {
                index = r.nextInt(innerMax);
            } while (indexs[index]);

            indexs[index] = true;
            ((CheckBox) mAq.id(type).getGridView().getChildAt(index)).setChecked(true);
        }
        mAq.id(type).getGridView().postInvalidate();
    }

    protected void setSelectBallText(TextView t) {
        SpannableString spanText = new SpannableString(t.getText());
        // The first three characters keep the default colour, and everything from index 3 to the
        // end turns grey. For a 7-character label, characters 3 to 6 are recoloured.
        spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textGrey3)), 3, t.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        t.setText(spanText);
    }

    public void checkUp() {
        /** 红球选择*/
        NumGridAdapter redAdapter = (NumGridAdapter) mAq.id(R.id.redGrid).getGridView().getAdapter();
        /** 蓝球选择*/
        NumGridAdapter blueAdapter = (NumGridAdapter) mAq.id(R.id.blueGrid).getGridView().getAdapter();
        // Both grids must hold their required count. Otherwise a toast asks for the red and blue
        // amounts and nothing is sent.
        if (redAdapter.isGreaterMin() && blueAdapter.isGreaterMin()) {
            List<String> list = new ArrayList<String>();
            ArrayList<String> reds = redAdapter.getSelectedNumbers();
            ArrayList<String> blues = blueAdapter.getSelectedNumbers();
            JsonArray array = new JsonArray();

            JsonObject object = new JsonObject();
            // Sorts the adapter's own list in place. Because the strings are zero-padded,
            // ["12","03"] becomes ["03","12"]. The blue numbers follow unsorted.
            Collections.sort(reds);
            list.addAll(reds);
            list.addAll(blues);
            for (String num : list) {
                array.add(num);
            }
            // The request body is {"numbers": [...]} with reds first, then blues.
            object.add("numbers", array);

            ToastUtils.show(getContext(), "正在计算中，请稍后……");

            VipcDataClient.getInstance().getDF().sendCheckUp(getUrl(), object).enqueue(new MyRetrofitCallback<NumberLotteryCheckUpInfo>() {
                @Override
                protected void responseSuccessful(Response<NumberLotteryCheckUpInfo> response) {
                    super.responseSuccessful(response);
                    // The result screen opens only while the fragment is still attached and a body
                    // came back; otherwise the response is dropped without notice.
                    if (getActivity() != null && response.body() != null) {
                        /** 检疫结果*/
                        NumberLotteryCheckUpInfo info = response.body();
                        Intent intent = new Intent(getActivity(), NumberLotteryExaminationActivity.class);
                        intent.putExtra("info", info);
                        startActivity(intent);
                    }
                }
            });
        } else {
            ToastUtils.show(getContext(), "请选择" + getRedMax() + "个红球和" + getBlueMax() + "个蓝球");
        }
    }

    /**
     * Per-grid adapter that holds the selected number strings for one colour, with limits read
     * from the grid's tags. The colour resource chooses both the ball list and the hint text. It
     * also serves as the check-change listener of every ball view and answers the select
     * activity's callbacks by child position.
     */
    protected class NumGridAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener, NumberLotterySelectActivity.OnNumberSelectedListener, NumberLotterySelectActivity.IsNumberSelectedListener {
        int ballColor;
        private ArrayList<String> selectedNumbers;
        private int min;
        private int max;
        private String hint;
        String[] ballNumbers;
        private GridView mGridView;


        public NumGridAdapter(int ballColor, GridView gridLayout) {
            this.ballColor = ballColor;
            switch (ballColor) {
                case R.color.red:
                    hint = "红球";
                    ballNumbers = getRedBall();
                    break;
                case R.color.blue:
                    hint = "蓝球";
                    ballNumbers = getBlueBall();
                    break;
            }
            mGridView = gridLayout;
            // The casts unbox the Integer values that setGridAdapter stored in the tags.
            min = (int) mGridView.getTag(R.id.tag_min);
            max = (int) mGridView.getTag(R.id.tag_max);
            selectedNumbers = new ArrayList<>(max);

        }

        @Override
        public int getCount() {
            return ballNumbers.length;
        }

        @Override
        public String getItem(int position) {
            return ballNumbers[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressWarnings("deprecation")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Every ball view is built new. It is white with a border when unchecked, filled with
            // the ball colour when checked, and wired to this adapter's listener.
            ColorDrawable unCheckedDrawable = new ColorDrawable(getResources().getColor(android.R.color.white));
            ColorDrawable checkedDrawable = new ColorDrawable(getResources().getColor(ballColor));
            CircleCheckBox childView = new CircleCheckBox(getActivity(), unCheckedDrawable, checkedDrawable);
            childView.setUnCheckBorder(getResources().getColor(R.color.border), 1.5f);
            childView.setText(ballNumbers[position]);
            childView.setGravity(Gravity.CENTER);
            childView.setBackgroundDrawable(null);
            childView.setOnCheckedChangeListener(this);

            return childView;
        }

        @Override
        @SensorsDataInstrumented
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // A check that would exceed max is undone at once. The listener is detached while
            // unchecking so the reversal does not re-enter this method, then reattached.
            if (b) {
                if (selectedNumbers.size() >= max) {
                    compoundButton.setOnCheckedChangeListener(null);
                    compoundButton.setChecked(false);
                    compoundButton.setOnCheckedChangeListener(this);
                    ToastUtils.show(getActivity(), "最多选择" + max + "个" + hint);
                    SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                    return;
                }
                // The number is found through the view's child index in the grid, used as the
                // adapter position. Numbers are stored as strings, so remove(Object) below deletes
                // the matching string.
                selectedNumbers.add(getItem(mGridView.indexOfChild(compoundButton)));
            } else {
                selectedNumbers.remove(getItem(mGridView.indexOfChild(compoundButton)));
            }
            compoundButton.postInvalidate();
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        }

        /**
         * The ball is disabled rather than unchecked, so it keeps its state but cannot be tapped.
         */
        @Override
        public void onNumberSelected(int position) {
            ((CheckBox) mGridView.getChildAt(position)).setEnabled(false);
        }

        @Override
        public void onNumberUnSelected(int position) {
            mGridView.getChildAt(position).setEnabled(true);
        }

        @Override
        public boolean isNumberSelected(int position) {
            return ((CheckBox) mGridView.getChildAt(position)).isChecked();
        }

        /**
         * With min equal to max, this is true only when the selection is full.
         */
        public boolean isGreaterMin() {
            return selectedNumbers.size() >= min;
        }

        public ArrayList<String> getSelectedNumbers() {
            return selectedNumbers;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CheckAgainEvent event) {
        // Rebuilding resets the labels, reapplies the grey span and installs new adapters whose
        // selections start empty.
        init();
    }

    /**
     * These hooks give the default draw's values: 1 blue, 6 red, the "ssq" path and the analytics
     * event ID.
     */
    protected int getBlueMax() {
        return 1;
    }

    protected String getEventID() {
        return "SSQ_Helper";
    }

    protected int getRedMax() {
        return 6;
    }

    public String getUrl() {
        return "ssq";
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each of these lifecycle overrides calls super first and then forwards the event to the
        // analytics fragment tracker.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
