/*
 * Base screen for one league's details: a toolbar titled with the league name above a
 * SlidingTabLayout and a ViewPager of fragments. Subclasses provide the pages and their titles by
 * overriding getFragmentList and getPageTitle. Both return null here and onCreate dereferences
 * them, so a subclass must override both. Every subclass except FootballLeagueDetailActivity gets
 * a calendar menu item. That item posts a DatabaseCalendarEvent and is visible only while the
 * second page is selected.
 */
package cn.pririrex.www.functions.database;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.event.DatabaseCalendarEvent;
import cn.pririrex.www.views.SlidingTabLayout;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LeagueDetailBaseActivity extends BaseActivity {

    private ViewPager viewPager;
    private SlidingTabLayout slidingTabLayout;
    private MenuItem menuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_database_league_detail);
        //从别的Activity得到数据
        Intent intent = getIntent();
        //Toolbar 标题默认为该联赛名字  前一个页面需要把该数据传过来
        String name = "", id = "", season = "";
        // The extras "leagueName", "leagueId" and "season" each fall back to "" when absent.
        if (intent != null && getIntent().getExtras() != null) {
            name = getIntent().getExtras().getString("leagueName", "");
            id = getIntent().getExtras().getString("leagueId", "");
            season = getIntent().getExtras().getString("season", "");
        }

        //是否有日历图标
        if (this instanceof FootballLeagueDetailActivity) {
            // The football detail screen gets the plain toolbar with no menu, so menuItem stays
            // null.
            initToolbar(name, null, 0, true, com.umeng.R.id.root);

        } else {
            // The right-hand item posts DatabaseCalendarEvent(true) and consumes the click; other
            // items return false. setVisible returns the item itself, so menuItem ends up holding
            // menu item 0, hidden at start.
            menuItem = initToolbar(name, (MenuItem item) -> {
                if (item.getItemId() == R.id.action_right1) {
                    EventBus.getDefault().post(new DatabaseCalendarEvent(true));
                    SensorsDataAutoTrackHelper.trackMenuItem(item);
                    return true;
                }
                SensorsDataAutoTrackHelper.trackMenuItem(item);
                return false;
            }, R.menu.menu_result_actions2, true, com.umeng.R.id.root).getMenu().getItem(0).setVisible(false);
        }

        slidingTabLayout = (SlidingTabLayout) findViewById(R.id.indicator);
        slidingTabLayout.setCustomTabView(R.layout.tab_indicator, android.R.id.text1);
        slidingTabLayout.setDistributeEvenly(true);
        slidingTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.TabTextSelect));
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The offscreen limit equals the number of titles, so every page stays alive once created.
        viewPager.setOffscreenPageLimit(getPageTitle().length);
        // Fragments and titles are paired by index, so both lists must have the same order.
        viewPager.setAdapter(new LeagueDetailPagerAdapter(getSupportFragmentManager(), getFragmentList(id, season), getPageTitle()));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // A null menuItem (the football subclass) means there is no calendar item to
                // toggle.
                if (menuItem == null) {
                    return;
                }
                // Only index 1, the second tab, shows the calendar item; for example, swiping to
                // index 2 hides it again.
                if (position != 1) {
                    menuItem.setVisible(false);
                } else {
                    menuItem.setVisible(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Posted to the pager's queue, so the tabs are attached on a later main-thread pass after
        // onCreate returns.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                slidingTabLayout.setViewPager(viewPager);
            }
        });
    }

    /**
     * Hook for subclasses; the list order defines the page order.
     */
    public List<Fragment> getFragmentList(String leagueId, String season) {
        return null;
    }

    /**
     * Hook for subclasses; its length also sets the offscreen page limit.
     */
    public String[] getPageTitle() {
        return null;
    }

    private class LeagueDetailPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;
        private String[] titleArray;

        public LeagueDetailPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titleArray) {
            super(fm);
            this.fragments = fragments;
            this.titleArray = titleArray;
        }

        @Override
        public Fragment getItem(int position) {
            // A position past the list end yields null instead of throwing.
            return position < fragments.size() ? fragments.get(position) : null;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // titleArray must have at least as many entries as fragments, or this index throws.
            return titleArray[position];
        }
    }
}
