/*
 * Shows match summaries in a two-page pager, titled by the "type" intent extra, with a calendar
 * dialog for picking a date. onCreate builds the pager and tab strip. The right-hand action item
 * opens the calendar, and a selection dismisses the dialog held in theDialog and passes the date
 * to the first page's fragment. Row clicks open a detail screen that carries the row's tag and the
 * same type. Every menu and click handler reports to the analytics helper before returning.
 */
package cn.pririrex.www.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.fragments.CircleMatchRecLiveFragment;
import cn.pririrex.www.fragments.CircleMatchRecOffLiveFragment;
import cn.pririrex.www.views.SlidingTabLayout;

import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.uiUtils.CacheFragmentStatePagerAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.squareup.timessquare.CalendarPickerView;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import rx.Observable;

public class CircleMatchSummaryActivity extends BaseActivity implements CalendarPickerView.OnDateSelectedListener,View.OnClickListener {

    private SlidingTabLayout mSlidingTabLayout;
    private ViewPager viewPager;
    /**
     * Assigned each time the calendar is opened, so onDateSelected can dismiss the dialog that
     * produced the date.
     */
    private AlertDialog theDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_circle_match_summary);
        final String title;
        // A missing extra reads as 0, so only a non-zero type picks the second title; the detail
        // screen is later given the same value.
        if(0==getIntent().getIntExtra("type",0)){
            title="胜平负";
        }else{
            title="让球";
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        mSlidingTabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tabs);
        // With exactly two pages, a limit of 2 keeps both page fragments alive while either one is
        // shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new CirclePagerAdapter(getSupportFragmentManager()));
        // Linking the tab strip is deferred to a later main-thread message, after the adapter set
        // above is in place.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                mSlidingTabLayout.setViewPager(viewPager);
            }
        });

    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_right1 opens the calendar; every other item, home-up included, goes to the
        // base class.
        if (item.getItemId() != R.id.action_right1) {
            boolean result = super.onOptionsItemSelected(item);
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return result;
        }
        final CalendarPickerView calendarPickerView= (CalendarPickerView) getLayoutInflater().inflate(R.layout.calendar_picker_dialog, null, false);
        // An empty listener replaces whatever the picker does by default when a date outside its
        // range is tapped.
        calendarPickerView.setOnInvalidDateSelectedListener(new CalendarPickerView.OnInvalidDateSelectedListener() {
            @Override
            public void onInvalidDateSelected(Date date) {

            }
        });
        // This holds one day ahead and lastYear holds 365 days back, so today, the pre-selected
        // date, sits inside the window.
        final Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.DAY_OF_YEAR,1);
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.DAY_OF_YEAR,-365);

        calendarPickerView.init(lastYear.getTime(),nextYear.getTime())
                .withSelectedDate(new Date());
        theDialog = new AlertDialog.Builder(this)
                .setView(calendarPickerView)
                .create();
        // fixDialogDimens runs from onShow, once the dialog is on screen, rather than right after
        // create().
        theDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                calendarPickerView.fixDialogDimens();
            }
        });
        theDialog.show();
        // The selection listener is attached after show(), and the date from withSelectedDate was
        // set before it, so that pre-selection alone does not reach onDateSelected.
        calendarPickerView.setOnDateSelectedListener(this);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_result_actions, menu);
        return true;

    }

    @Override
    public void onDateSelected(Date date) {
        // Relies on theDialog, which is only assigned when the calendar is opened from the menu.
        theDialog.dismiss();
        // Walks every fragment the manager holds, and only CircleMatchRecLiveFragment instances
        // receive the date; with both pages loaded, the second-page CircleMatchRecOffLiveFragment
        // is skipped.
        Observable.from(getSupportFragmentManager().getFragments()).subscribe(fragment -> {
            if(fragment instanceof CircleMatchRecLiveFragment){
                ((CircleMatchRecLiveFragment)fragment).getMatchData(date);
            }
        });
    }

    @Override
    public void onDateUnselected(Date date) {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if(view.getId()==R.id.item_layout_circle_summary) {
            Intent intent = new Intent(CircleMatchSummaryActivity.this, CircleMatchRecDetailActivity.class);
            // The row's tag is cast to Serializable for the extra, and a tag of any other type
            // throws ClassCastException here.
            intent.putExtra("info", (Serializable) view.getTag());
            intent.putExtra("type",getIntent().getIntExtra("type",0));
            startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Positions 0 and 1 map to the two fragments and tab titles; getCount must stay in step with
     * both switches, since any other position yields null.
     */
    public class CirclePagerAdapter extends CacheFragmentStatePagerAdapter {

        public CirclePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        protected Fragment createItem(int position) {
            switch (position) {
                case 0:
                    return new CircleMatchRecLiveFragment();
                case 1:
                    return new CircleMatchRecOffLiveFragment();
                default:
                    return null;
            }

        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "未开赛";
                case 1:
                    return "已开赛";
                default:
                    return null;
            }
        }

    }

}
