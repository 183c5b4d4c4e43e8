/*
 * Shows live scores as a two-page ViewPager of fragments for either soccer or basketball, with a
 * radio group in a custom action bar choosing the sport. onCreate picks the starting sport from
 * the "defaultLive" intent extra, or from the value stored under the getType() preference key, and
 * builds a MatchLiveViewPagerAdapter over that sport's fragment pair. Switching the radio button
 * removes the current fragments, installs a new adapter for the other sport and saves the choice,
 * so the next launch opens the same sport. FLAG_KEEP_SCREEN_ON keeps the display on while this
 * window is shown.
 */
package cn.pririrex.www.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.event.StartMatchLiveFilterActivity;
import cn.pririrex.www.fragments.BasketBallLiveFragment;
import cn.pririrex.www.fragments.BasketballLiveEndFragment;
import cn.pririrex.www.fragments.MatchLiveFragment;
import cn.pririrex.www.fragments.SoccerLiveEndFragment;
import cn.pririrex.www.fragments.SoccerLiveFragment;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.PreferencesUtils;
import cn.pririrex.www.views.TabsIndicator;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MatchLiveActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Preference key under which the chosen sport is stored, returned by getType().
     */
    public static final String LIVE_TYPE = "live_type";
    public static final String RECOMMEND_TYPE = "recommend_type";
    protected ViewPager viewPager;
    protected TabsIndicator indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_live);

        MatchLiveViewPagerAdapter adapter;
        int defaultLive = getIntent().getIntExtra("defaultLive", 0);

        // The preference holds "soccer" or "basketball" and defaults to "soccer". A stored
        // basketball choice becomes defaultLive 1 and is written back into the intent, so later
        // reads of the extra match the sport shown.
        if (defaultLive != 1) {
            String liveType = PreferencesUtils.getString(getApplicationContext(), getType(), "soccer");
            switch (liveType) {
                case "soccer":
                    break;
                case "basketball": {
                    defaultLive = 1;
                    getIntent().putExtra("defaultLive", defaultLive);
                }
                break;
            }
        }
        adapter = defaultLive == 0 ? new MatchLiveViewPagerAdapter(getSupportFragmentManager(), getSoccerFragment()) : new MatchLiveViewPagerAdapter(getSupportFragmentManager(), getBasketballFragment());
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        indicator = (TabsIndicator) findViewById(R.id.indicator);
        // The indicator is bound to the new pager starting on page 0.
        indicator.setViewPager(0, viewPager);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 屏幕长亮

        final View actionBarView = LayoutInflater.from(this).inflate(R.layout.navi_radio_group, null);
        AQuery aq = new AQuery(actionBarView);
        aq.id(R.id.radioGroupOne).text(getLeftRadioName());
        aq.id(R.id.radioGroupTwo).text(getRightRadioName());
        aq.id(R.id.radioGroupOne).checked(true);

        aq.id(R.id.date).clicked(this);

        RadioGroup radioGroup = (RadioGroup) aq.id(R.id.topBarRadioGroup).getView();

        // 35 dp is converted to pixels for the custom view's height; its width wraps its content.
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                Common.dip2px(this, 35));
        layoutParams.gravity = Gravity.CENTER;
        getSupportActionBar().setCustomView(actionBarView, layoutParams);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // This check runs before the listener is attached on the next step, so it does not call
        // onCheckedChanged and rebuild the adapter just created.
        aq.id(defaultLive == 0 ? R.id.radioGroupOne : R.id.radioGroupTwo).checked(true);

        radioGroup.setOnCheckedChangeListener(this);

        MobclickAgent.onEvent(this, "Score_Live");
    }

    public List<MatchLiveFragment> getSoccerFragment() {
        List<MatchLiveFragment> list = new ArrayList<>();
        list.add(new SoccerLiveFragment());
        list.add(new SoccerLiveEndFragment());
        return list;
    }

    public List<MatchLiveFragment> getBasketballFragment() {
        List<MatchLiveFragment> list = new ArrayList<>();
        list.add(new BasketBallLiveFragment());
        list.add(new BasketballLiveEndFragment());
        return list;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.match_live_menu_actions, menu);
        return true;
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_right1:
                // The filter item only posts an event on the default EventBus and returns true
                // without calling super; opening anything is left to whoever subscribes to that
                // event.
                EventBus.getDefault().post(new StartMatchLiveFilterActivity());
                SensorsDataAutoTrackHelper.trackMenuItem(this, item);
                return true;
        }

        boolean result = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The adapter is null between setAdapter(null) below and the posted runnable; a change
        // arriving in that window is only tracked.
        MatchLiveViewPagerAdapter adapter = (MatchLiveViewPagerAdapter) viewPager.getAdapter();
        if (adapter == null) {
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            return;
        }

        // FragmentPagerAdapter looks up fragments it added before by pager id and position and
        // reuses them instead of calling getItem. The old sport's fragments are therefore removed
        // first, or the new adapter would show them again.
        adapter.removeALlFragments();
        viewPager.setAdapter(null);
        // The new adapter is set in a posted runnable so it comes after the removal transaction,
        // which commitAllowingStateLoss schedules rather than runs at once.
        viewPager.post(() -> {
            switch (checkedId) {
                case R.id.radioGroupOne:
                    viewPager.setAdapter(new MatchLiveViewPagerAdapter(getSupportFragmentManager(), getSoccerFragment()));
                    PreferencesUtils.putString(getApplicationContext(), getType(), "soccer");
                    break;
                case R.id.radioGroupTwo:
                    viewPager.setAdapter(new MatchLiveViewPagerAdapter(getSupportFragmentManager(), getBasketballFragment()));
                    PreferencesUtils.putString(getApplicationContext(), getType(), "basketball");
                    break;
            }
            // The indicator is rebound to the new adapter and reset to page 0.
            indicator.setViewPager(0, viewPager);
        });
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The date view's click listener only records an analytics event.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Pages come straight from the given list, so getCount is the list size, normally 2. Page
     * titles come from the activity's tab-name methods.
     */
    private class MatchLiveViewPagerAdapter extends FragmentPagerAdapter {

        private List<MatchLiveFragment> list;

        public MatchLiveViewPagerAdapter(FragmentManager fm, List<MatchLiveFragment> list) {
            super(fm);
            this.list = list;
        }

        public void setList(List<MatchLiveFragment> list) {
            this.list = list;
            this.notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return this.list.get(position);
        }

        @Override
        public int getCount() {
            return this.list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 uses the left tab name and position 1 the right one; any other position
            // has no title.
            switch (position) {
                case 0:
                    return getLeftTabName();
                case 1:
                    return getRightTabName();
            }
            return null;
        }

        public Fragment getFragment(int position) {
            return this.list.get(position);
        }

        /**
         * Removes every page fragment from the activity's fragment manager in one transaction,
         * then empties the list. getCount is 0 after this until a new adapter replaces this one.
         * commitAllowingStateLoss lets the removal go through even after the activity state has
         * been saved.
         */
        private void removeALlFragments() {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < list.size(); i++) {
                transaction.remove(list.get(i));
            }
            transaction.commitAllowingStateLoss();
            list.clear();
        }
    }

    /**
     * Label hooks: the radio names are used by onCreate, and the tab names by getPageTitle.
     */
    public String getLeftRadioName() {
        return "足球直播";
    }

    public String getLeftTabName() {
        return "未结束";
    }

    public String getRightRadioName() {
        return "篮球直播";
    }

    public String getRightTabName() {
        return "已结束";
    }

    /**
     * Key for the sport preference that onCreate reads and onCheckedChanged writes.
     */
    public String getType() {
        return LIVE_TYPE;
    }

    public enum Type {
        Soccer,
        Basketball
    }
}
