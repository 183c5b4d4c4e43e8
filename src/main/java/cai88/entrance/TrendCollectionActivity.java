/*
 * Hosts two fragment pages under a tab indicator, with a two-button radio group shown as the
 * toolbar's custom view for switching between them. Three paths keep the checked button and the
 * visible page in step: a radio check moves the pager, a pager swipe checks the matching button
 * and recolours both, and an UpdateCheckStatusEvent from EventBus moves to the left or right page.
 * The activity registers with the default EventBus at the end of onCreate and unregisters in
 * onDestroy.
 */
package cai88.entrance;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.event.UpdateCheckStatusEvent;
import cn.pririrex.www.utils.Common;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrendCollectionActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    public static final String TAG = "TrendCollectionActivity";

    private ViewPager viewPager;
    private RadioGroup mRadioGroup;
    private RadioButton mRadioButtonLeft;
    private RadioButton mRadioButtonRight;
    private IndicatorViewPager indicatorViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_tabmain);
        Resources resources = getResources();

        viewPager = (ViewPager) findViewById(R.id.fragment_tabmain_viewPager);
        FixedIndicatorView indicator = (FixedIndicatorView) findViewById(R.id.fragment_tabmain_indicator);

        // The scroll bar has a transparent colour and zero height, so the indicator shows no
        // underline.
        indicator.setScrollBar(new ColorBar(getApplicationContext(), getResources().getColor(R.color.Transparent), 0));//设置滚动条

        // The group is inflated with no parent, so its size comes only from the layout params
        // built below.
        View radioGroupView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.navi_radio_group, null);
        mRadioGroup = radioGroupView.findViewById(R.id.topBarRadioGroup);
        // The tag keeps the inflated root so that getRadioGroup can hand back the whole header
        // view, not just the group.
        mRadioGroup.setTag(radioGroupView);
        mRadioButtonRight = mRadioGroup.findViewById(R.id.radioGroupTwo);
        mRadioButtonLeft = mRadioGroup.findViewById(R.id.radioGroupOne);
        mRadioButtonLeft.setText("全国彩种");
        mRadioButtonRight.setText("地方彩种");
        // The left button is checked before the listener is attached, so this first check does not
        // fire onCheckedChanged or move the pager.
        mRadioButtonLeft.setChecked(true);

        // The custom view is 178 by 35 dp, converted to pixels and centred in the action bar.
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(Common.dip2px(getApplicationContext(), 178), Common.dip2px(getApplicationContext(), 35));
        layoutParams.gravity = Gravity.CENTER;

        Toolbar toolbar = initToolbar("", null, 0, false, com.umeng.R.id.root);
        toolbar.setNavigationIcon(R.drawable.back_btn);
        setSupportActionBar(toolbar);
        getSupportActionBar().setCustomView(radioGroupView, layoutParams);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mRadioGroup.setOnCheckedChangeListener(this);

        //设置标签文字颜色的切换模式
        int selectedColor = resources.getColor(R.color.TabTextSelected);
        int unselectedColor = resources.getColor(R.color.TabText);
        // Selected and unselected text are both size 16, so switching tabs changes only the
        // colour.
        indicator.setOnTransitionListener(new OnTransitionTextListener(16, 16, selectedColor, unselectedColor));

        // With two pages, a limit of 2 keeps both fragments alive instead of recreating them on
        // each swipe.
        viewPager.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        indicatorViewPager.setAdapter(new adapter(getSupportFragmentManager()));

        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {

            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {

                // Only positions 0 and 1 exist. Checking a button here fires onCheckedChanged,
                // which sets the same page again. The repeated setChecked on an already checked
                // button changes nothing, so the cycle stops there.
                switch (currentItem) {
                    case 0:
                        leftButtonChecked();
                        break;
                    case 1:
                        rightButtonChecked();
                        break;
                }

            }
        });


        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateCheckStatusEvent para) {
        // A true status selects the left page and a false status selects the right page.
        if (para.getStatus()) {
            toPageLeft();
        } else {
            toPageRight();
        }
    }

    /**
     * Supplies exactly two pages: position 0 is the national fragment and every other position is
     * the high-frequency fragment. Tab views are plain tab_top layouts, reused when a convertView
     * is passed in.
     */
    private class adapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public adapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = LayoutInflater.from(container.getContext())
                        .inflate(R.layout.tab_top, container, false);
            }
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            Fragment fragment;
            if (position == 0) {
                fragment = new TrendNationalFragment();
            } else {
                fragment = new TrendHighFrequencyLotteryFragment();
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    private void toPageLeft() {
        leftButtonChecked();
        viewPager.setCurrentItem(0);
    }

    @SensorsDataInstrumented
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Ids other than the two buttons are ignored, but each change is still tracked below.
        switch (id) {
            case R.id.radioGroupOne:
                toPageLeft();
                break;
            case R.id.radioGroupTwo:
                toPageRight();
                break;
            default:
                break;

        }
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, id);
    }

    private void toPageRight() {
        rightButtonChecked();
        viewPager.setCurrentItem(1);
    }

    /**
     * The checked button gets the theme red text colour and the other button gets opaque white
     * (0xffffffff). rightButtonChecked mirrors this.
     */
    public void leftButtonChecked() {
        mRadioButtonLeft.setChecked(true);
        mRadioButtonLeft.setTextColor(getResources().getColor(R.color.NewRedTheme));
        mRadioButtonRight.setTextColor(0xffffffff);
    }

    public  void rightButtonChecked(){
        mRadioButtonRight.setChecked(true);
        mRadioButtonLeft.setTextColor(0xffffffff);
        mRadioButtonRight.setTextColor(getResources().getColor(R.color.NewRedTheme));
    }


    /**
     * Returns the inflated root stored in the group's tag in onCreate.
     */
    public View getRadioGroup() {
        return (View)mRadioGroup.getTag();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
