/*
 * Builds a tabbed trend screen for one game: subclasses supply the title, game code, tab titles,
 * fragments and help text, and this base class wires them together. onCreate adds one radio button
 * per tab title, hands the fragments to a FragmentTabAdapter, then loads the trend for the current
 * issue range. Each loaded trend is stored in the activity's intent under BUNDLE_KEY/TREND_KEY,
 * some list fragments are told to reload, and setTrendFragmentData receives it. The options menu
 * opens a help dialog, or a settings dialog that can change the issue range, which reloads the
 * data, and the chart options of the visible trend fragment.
 */
package cn.pririrex.www.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.pririrex.www.adapters.FragmentTabAdapter;
import cn.pririrex.www.entities.TrendSsqInfo;
import cn.pririrex.www.fragments.RecyclerViewBaseFragment;
import cn.pririrex.www.fragments.SsqTrendHistoryFragment;
import cn.pririrex.www.fragments.SsqTrendResultFragment;
import cn.pririrex.www.fragments.TrendBaseFragment;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.views.trendviews.TrendView;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import data.VipcDataClient;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class TrendBaseActivity extends BaseActivity {

    /**
     * Key of the Parcelable TrendSsqInfo inside the Bundle that is stored in the intent under
     * BUNDLE_KEY.
     */
    public static final String TREND_KEY = "infos";
    /**
     * Intent extra holding the latest loaded trend; onError checks whether it exists to decide if
     * tabs may switch.
     */
    public static final String BUNDLE_KEY = "bundle";

    protected ArrayList<Fragment> fragments;

    /**
     * True while a load is running, or after a failed load when no earlier trend is stored; the
     * tab listener ignores switches while it is set.
     */
    protected boolean isRefreshing;


    private FragmentTabAdapter tabAdapter;

    /**
     * Issue range sent to the server and to the list fragments; the settings dialog only produces
     * "30", "50", "100" or "year".
     */
    private String issues = "30";

    private RadioGroup rgs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ssq_trend_indicator);
        rgs = (RadioGroup) findViewById(R.id.tabs_rg);
        getSupportActionBar().setTitle(getActionBarTitle());
        // The tab buttons must exist before the adapter is built on the same RadioGroup, and the
        // first one is already checked by then.
        executeTabs();

        fragments = getFragments();

        tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, R.id.tab_content,
                rgs);
        // On a tab switch, a list fragment loads its first page only if its list is still empty,
        // while any other fragment is cast to TrendBaseFragment and reinitialised every time. The
        // work is posted to the RadioGroup so it runs on the UI thread after this callback
        // returns.
        tabAdapter.setOnRgsExtraCheckedChangedListener((__, position, ___) -> {
            if (isRefreshing) {
                return;
            }
            Runnable runnable;
            if (fragments.get(position) instanceof RecyclerViewBaseFragment) {

                RecyclerViewBaseFragment fragment = (RecyclerViewBaseFragment) fragments.get(
                        position);
                runnable = () -> {
                    if (fragment.isRecyclerViewEmpty()) {
                        fragment.getFirstPageData(issues);
                    }
                };
            } else {
                runnable = () -> ((TrendBaseFragment) fragments.get(position)).initData();
            }
            rgs.post(runnable);
        });


        // The first load uses the default range of "30".
        getData(issues);
    }


    protected void getData(String issues) {
        // The request runs on the io scheduler and its results come back on the main thread, so
        // the callbacks can touch views, fragments and isRefreshing directly.
        VipcDataClient.getInstance()
                .getDF().getSsqLikeTrend(getGame(), issues)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TrendSsqInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // isRefreshing is set here and cleared in onNext, or in onError once an
                        // earlier trend is kept for the tabs to read.
                        isRefreshing = true;
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        CircleCommonMethod.toastError(e);
                        // The tabs read the trend kept in the intent, so they stay off until one is.
                        isRefreshing = !getIntent().hasExtra(BUNDLE_KEY);

                    }

                    @Override
                    public void onNext(TrendSsqInfo info) {
                        isRefreshing = false;
                        Bundle bundle = new Bundle();
                        bundle.putParcelable(TREND_KEY, info);
                        // Storing the trend in the intent lets fragments read it later, including
                        // fragments that attach after this callback.
                        getIntent().putExtra(BUNDLE_KEY, bundle);

                        // The first tab is refreshed without an isAdded check, while the last tab
                        // is refreshed only once it is attached; with a single fragment, both
                        // checks look at the same one.
                        Fragment fragment = fragments.get(0);
                        if (fragment instanceof SsqTrendResultFragment) {
                            ((RecyclerViewBaseFragment) fragment)
                                    .getFirstPageData(issues);
                        }

                        Fragment fragment1 = fragments.get(fragments.size() - 1);
                        if (fragment1 instanceof SsqTrendHistoryFragment && fragment1.isAdded()) {
                            ((RecyclerViewBaseFragment) fragment1)
                                    .getFirstPageData(issues);
                        }
                        setTrendFragmentData(issues, info);
                    }
                });
    }

    protected abstract String getActionBarTitle();

    protected abstract String getGame();

    protected abstract String[] getTabsNames();

    protected abstract ArrayList<Fragment> getFragments();

    protected abstract void setTrendFragmentData(String issues, TrendSsqInfo info);

    protected abstract String getHelpText();
    private void executeTabs() {
        String[] titles = getTabsNames();
        // Each button's id is set to its index, so the ids run from 0 to length-1; only button 0
        // starts checked.
        for (int i = 0, len = titles.length; i < len; i++) {
            RadioButton rb = (RadioButton) getLayoutInflater().inflate(R.layout.view_radiobutton,
                    null);
            rgs.addView(rb);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            rb.setText(titles[i]);
            rb.setId(i);
            rb.setLayoutParams(params);
            if (i == 0) {
                rb.setChecked(true);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.ssq_trend_menu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @SensorsDataInstrumented
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Each branch reports the menu item to Sensors Data before it returns, as the fallthrough
        // path below also does.
        switch (id) {

                case R.id.action_right1:
                    initDialog();
                SensorsDataAutoTrackHelper.trackMenuItem(this, item);
                return true;
            // Shows a dimmed help dialog whose text comes from getHelpText; its only button closes
            // it, and so does a touch outside.
            case R.id.action_right2: {
                final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.dimAmount = 0.8f;  //设置灰度为0.8
                lp.alpha = 0.95f;       //设置透明度为0.95
                dialog.getWindow().setAttributes(lp);
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setContentView(R.layout.ssq_trend_ask_dialog);
                Button btPositiveBtn = (Button) dialog.findViewById(R.id.btPositiveButton);
                btPositiveBtn.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                TextView tv = (TextView) dialog.findViewById(R.id.tvContent);
                tv.setText(getHelpText());
                dialog.show();
                SensorsDataAutoTrackHelper.trackMenuItem(this, item);
                return true;
            }
        }
        boolean result = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return result;
    }

    private void initDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.8f;  //设置灰度为0.8
        lp.alpha = 0.95f;       //设置透明度为0.95
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.ssq_trend_setting_dialog);
        // A one-element array lets the anonymous listener change the flag; the flag stops the
        // clearCheck calls below from re-entering the listener.
        final Boolean[] changeedGroup = {false};
        final RadioGroup order1 = (RadioGroup) dialog.findViewById(R.id.order1);
        final RadioGroup order2 = (RadioGroup) dialog.findViewById(R.id.order2);
        final CheckBox greenBall = (CheckBox) dialog.findViewById(R.id.greenBall);
        CheckBox missNumber = (CheckBox) dialog.findViewById(R.id.missNumber);
        CheckBox redLine = (CheckBox) dialog.findViewById(R.id.redLine);
        initSettingChebox(greenBall, missNumber, redLine);
        RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Example: checking issue50 in order2 sets the flag, and order1.clearCheck() calls
                // this listener again for order1 with the flag already set, so order2 is not
                // cleared in turn; the flag is then reset. This keeps at most one of the two
                // groups checked.
                if (!changeedGroup[0]) {
                    changeedGroup[0] = true;
                    if (group == order1) {
                        order2.clearCheck();
                    } else if (group == order2) {
                        order1.clearCheck();
                    }
                    changeedGroup[0] = false;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        };
        order1.setOnCheckedChangeListener(onCheckedChangeListener);
        order2.setOnCheckedChangeListener(onCheckedChangeListener);
        // The four ranges are split across two groups, 30 and 100 in order1 and 50 and year in
        // order2; any other value leaves both groups unchecked.
        switch (issues) {
            case "30":
                order1.check(R.id.issue30);
                break;
            case "50":
                order2.check(R.id.issue50);
                break;
            case "100":
                order1.check(R.id.issue100);
                break;
            case "year":
                order2.check(R.id.issueYear);
                break;
        }

        Button positiveBtn = (Button) dialog.findViewById(R.id.btPositiveButton);
        Button negativeBtn = (Button) dialog.findViewById(R.id.btNegativeButton);
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Only one group holds a check, so at most one of the two switches assigns a
                // value; if neither group is checked, issues keeps its old value and the same
                // range is reloaded.
                switch (order1.getCheckedRadioButtonId()) {
                    case R.id.issue30:
                        issues = "30";
                        break;
                    case R.id.issue100:
                        issues = "100";
                        break;
                }
                switch (order2.getCheckedRadioButtonId()) {
                    case R.id.issue50:
                        issues = "50";
                        break;
                    case R.id.issueYear:
                        issues = "year";
                        break;
                }
                // The data is reloaded even when the range did not change.
                getData(issues);
                Fragment curFrg = tabAdapter.getCurrentFragment();
                // The checkboxes show "visible" states, so greenBall and missNumber are inverted
                // back into hide flags, the reverse of how initSettingChebox filled them.
                if (curFrg instanceof TrendBaseFragment
                        && curFrg.isAdded()) {

                    ((TrendBaseFragment) curFrg)
                            .trendViewSetting(!greenBall.isChecked(), !missNumber.isChecked(), redLine.isChecked());
                }
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        negativeBtn.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.show();
    }


    private void initSettingChebox(CheckBox greenBall, CheckBox missNumber, CheckBox redLine) {
        // When the visible tab is not an attached TrendBaseFragment, the checkboxes keep their
        // layout defaults and the trend view is not read.
        Fragment curFrg = tabAdapter.getCurrentFragment();
        if (curFrg instanceof TrendBaseFragment
                && curFrg.isAdded()) {
            TrendView trendView = ((TrendBaseFragment) curFrg)
                    .getTrendView();
            greenBall.setChecked(!trendView.isHideSameBallNotice());
            missNumber.setChecked(!trendView.isHideMissNumber());
            redLine.setChecked(trendView.isShowRedLine());
        }
    }
}
