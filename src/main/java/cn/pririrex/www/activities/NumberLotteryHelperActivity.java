/*
 * Hosts two check-up pickers in a ViewPager with tabs, 双色球 first and 大乐透 second; the 大乐透 picker
 * reuses the 双色球 picker and overrides only ball sets, limits, event id and game code. The
 * toolbar's menu item reads the pager's current page when tapped to choose the trend game, and the
 * start page comes from the intent once the tabs are set up.
 */
package cn.pririrex.www.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.fragments.SsqCheckUpSelectFragment;
import cn.pririrex.www.utils.StrUtil;

import com.app.vipc.R;
import com.google.android.material.tabs.TabLayout;

/**
 * 号码体检: the 双色球 and 大乐透 check-up pickers on two pages (extra "viewpager_position" picks the
 * page, 1 = 大乐透); the menu opens the shown game's ball trend.
 */
public class NumberLotteryHelperActivity extends BaseActivity {
    private static final String[] TITLES = {"双色球", "大乐透"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_lottery_helper);
        ViewPager pager = findViewById(R.id.helperPager);
        initToolbar("号码体检", item -> {
            // Page 0 maps to SSQ and any other page to DLT, read at tap time so it follows the
            // swiped page.
            startActivity(new Intent(this, NumberTrendActivity.class).putExtra(NumberTrendActivity.GAME,
                    pager.getCurrentItem() == 0 ? NumberTrendActivity.SSQ : NumberTrendActivity.DLT));
            return true;
        }, R.menu.number_helper_menu, true, R.id.root);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown picker is resumed; the other
        // stays merely started.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when it has no fragment for the
                // position, so a fresh instance here is expected.
                return position == 0 ? new SsqCheckUpSelectFragment() : new DltCheckUpSelectFragment();
            }

            @Override
            public int getCount() {
                // Count and titles come from TITLES, which must keep the same order as the pages
                // in getItem.
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.helperTabs)).setupWithViewPager(pager);
        // Set after setupWithViewPager so the tabs follow; ViewPager clamps an out-of-range
        // position to 0 or 1.
        pager.setCurrentItem(getIntent().getIntExtra("viewpager_position", 0));
    }

    /** The 大乐透 picker: 5 of the 35 front balls and 2 of the 12 back balls. */
    public static class DltCheckUpSelectFragment extends SsqCheckUpSelectFragment {
        @Override
        public String[] getRedBall() {
            return StrUtil.getBallNumbers(35);
        }

        @Override
        public String[] getBlueBall() {
            return StrUtil.getBallNumbers(12);
        }

        @Override
        protected int getRedMax() {
            return 5;
        }

        @Override
        protected int getBlueMax() {
            return 2;
        }

        @Override
        protected String getEventID() {
            return "DLT_Helper";
        }

        @Override
        public String getUrl() {
            return "dlt";
        }
    }
}
