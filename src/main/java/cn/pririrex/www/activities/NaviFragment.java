/*
 * Two-page tab host whose page switching is driven by a radio group inflated for the action bar.
 * The radio group and the ViewPager mirror each other: a check moves the page, a page change
 * checks the button and recolors both labels. init() installs the pager adapter once and picks the
 * first page from the version-check status; UpdateCheckStatusEvent can switch pages later. The
 * action-bar view is kept as the radio group's tag and handed out by getRadioGroup(), so a host
 * can place it.
 */
package cn.pririrex.www.activities;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.event.UpdateCheckStatusEvent;
import cn.pririrex.www.fragments.BaseFragment;
import cn.pririrex.www.fragments.RadioGroupWebFragment;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;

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

public class NaviFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    public static final String TAG = "NaviFragment";

    private ViewPager viewPager;
    private RadioGroup mRadioGroup;
    private RadioButton mRadioButtonLeft, mRadioButtonRight;
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_tabmain);
        Resources res = getResources();
        viewPager = (ViewPager) findViewById(R.id.fragment_tabmain_viewPager);


        FixedIndicatorView indicatorView = (FixedIndicatorView) findViewById(R.id.fragment_tabmain_indicator);
        // 设置滚动条颜色
        indicatorView.setScrollBar(new ColorBar(getApplicationContext(), getResources().getColor(R.color.Transparent),
                0));
        final View actionBarView = LayoutInflater.from(getContext()).inflate(R.layout.navi_radio_group, null);
        mRadioGroup = (RadioGroup) actionBarView.findViewById(R.id.topBarRadioGroup);
        // The radio group's tag holds the whole inflated bar, so getRadioGroup() can return the
        // full bar and not just the group.
        mRadioGroup.setTag(actionBarView);
        mRadioButtonRight = (RadioButton) mRadioGroup.findViewById(R.id.radioGroupTwo);
        mRadioButtonLeft = (RadioButton) mRadioGroup.findViewById(R.id.radioGroupOne);

        getActionB().setDisplayShowTitleEnabled(false);
        getActionB().setDisplayHomeAsUpEnabled(false);
        mRadioGroup.setOnCheckedChangeListener(this);


        // 设置tab的变化颜色
        int selectColor = res.getColor(R.color.TabTextSelected);
        int color = res.getColor(R.color.TabText);
        // Selected and unselected tab text share size 16, so only the color changes.
        indicatorView.setOnTransitionListener(new OnTransitionTextListener(16, 16, selectColor, color));
        // 设置viewpager保留界面不重新加载的页面数量
        viewPager.setOffscreenPageLimit(2);

        indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        inflate = LayoutInflater.from(getApplicationContext());
        // 注意这里的indicatorViewPager导包时选择com.shizhefei
        indicatorViewPager.setOnIndicatorPageChangeListener((int preItemPosition, int currentItemPosition) -> {
            switch (currentItemPosition) {
                case 0:
                    leftButtonChecked();
                    break;

                case 1:
                    rightButtonChecked();
                    break;
            }
        });

        // Labels follow the page order used by the adapter, where position 0 holds the games and
        // position 1 the websites.
        if (viewPager.getCurrentItem() == 0) {
            mRadioButtonLeft.setText(getString(R.string.AllGames));
            mRadioButtonRight.setText(getString(R.string.AllWebsites));
        } else {
            mRadioButtonLeft.setText(getString(R.string.AllWebsites));
            mRadioButtonRight.setText(getString(R.string.AllGames));
        }


        setTopPadding();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateCheckStatusEvent event) {

        // A true status shows the left page and false the right one, the same rule init() uses.
        if (event.getStatus()) {
            toPageLeft();
        } else
            toPageRight();
    }

    private void toPageLeft() {
        leftButtonChecked();
        viewPager.setCurrentItem(0);
    }

    /**
     * Always two pages: the tab views are blank tab_top layouts, and each page is a
     * RadioGroupWebFragment built for its position.
     */
    private class adapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is returned as it is; a new one is inflated only when none is
            // given.
            if (convertView == null)
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Position 0 lists the games, 1 the websites.
            return RadioGroupWebFragment.newInstance(position == 0);
        }

        @Override
        public int getCount() {
            return 2;
        }

    }

    /**
     * Runs only until an adapter is set, so later calls keep the existing pages. The adapter uses
     * the child fragment manager because the pages live inside this fragment.
     */
    public void init() {
        if (indicatorViewPager.getAdapter() != null) {
            return;
        }
        indicatorViewPager.setAdapter(new adapter(getChildFragmentManager()));
        if (VersionCheckingManager.getInstance().getCheckStatus(getActivity().getApplicationContext())) {
            toPageLeft();
        } else
            toPageRight();
    }


    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup radioGroup, int viewId) {
        // Ids other than the two radio buttons change no page but are still tracked.
        switch (viewId) {
            case R.id.radioGroupOne:
                toPageLeft();
                break;
            case R.id.radioGroupTwo:
                toPageRight();
                break;
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, viewId);
    }

    private void toPageRight() {
        rightButtonChecked();
        viewPager.setCurrentItem(1);
    }

    public void leftButtonChecked() {
        // Besides checking the button, colors the selected label with the theme red and the other
        // white; rightButtonChecked does the reverse.
        mRadioButtonLeft.setChecked(true);
        mRadioButtonLeft.setTextColor(getResources().getColor(R.color.NewRedTheme));
        mRadioButtonRight.setTextColor(getResources().getColor(android.R.color.white));
    }

    public void rightButtonChecked() {
        mRadioButtonRight.setChecked(true);
        mRadioButtonLeft.setTextColor(getResources().getColor(android.R.color.white));
        mRadioButtonRight.setTextColor(getResources().getColor(R.color.NewRedTheme));

    }

    /**
     * Returns the whole action-bar view stored as the tag in onCreateView.
     */
    public View getRadioGroup() {
        return (View) mRadioGroup.getTag();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the register call at the end of onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
