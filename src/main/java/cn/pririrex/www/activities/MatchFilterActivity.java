/*
 * Lets the user choose which leagues to show. The choices come from a map of MatchFilterEntity
 * passed in the intent under "matchList" and appear as one checkbox per entry in a grid. The
 * adapter keeps that same map instance and writes each checkbox change into the matching entity's
 * selected flag. The three buttons select all, invert, or pick five named leagues by toggling the
 * visible checkboxes. The confirm menu item posts a MatchLiveFilter with that map and the
 * "actionFrom" extra on the default EventBus and closes the screen, or shows a toast when nothing
 * is selected.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;

import androidx.appcompat.widget.Toolbar;

import cn.pririrex.www.entities.MatchFilterEntity;
import cn.pririrex.www.event.MatchLiveFilter;
import cn.pririrex.www.utils.ToastUtils;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class MatchFilterActivity extends BaseActivity implements View.OnClickListener {

    //检测来源
    private String actionFrom = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_select);
        initToolbar("赛事筛选", new Toolbar.OnMenuItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public boolean onMenuItemClick(MenuItem menuItem) {
                int resId=menuItem.getItemId();
                switch (resId) {
                    case R.id.action_right1:
                        // The map read here is the one handed to the adapter, already updated by
                        // onCheckedChanged.
                        GridView gridView = mAq.id(R.id.gridView).getGridView();
                        MatchFilterAdapter matchFilterAdapter = (MatchFilterAdapter) gridView.getAdapter();
                        HashMap<String,MatchFilterEntity> map = matchFilterAdapter.getFilterMap();
                    // Confirms only when the map is non-empty and at least one entity is selected;
                    // otherwise a toast asks the user to choose matches and the screen stays open.
                    if (map.size() > 0 && !matchFilterAdapter.unSelected()) {
                        MatchLiveFilter matchLiveFilter = new MatchLiveFilter();
                        matchLiveFilter.setMap(map);
                        matchLiveFilter.setFrom(actionFrom);
                        EventBus.getDefault().post(matchLiveFilter);
                        finish();
                    } else {
                        ToastUtils.show(getApplicationContext(), "请选择赛事");
                    }
                    SensorsDataAutoTrackHelper.trackMenuItem(menuItem);
                    return true;
            }
            // The confirm item is consumed above; any other item returns false after tracking.
            SensorsDataAutoTrackHelper.trackMenuItem(menuItem);
            return false;
        }
    },R.menu.match_select_menu_actions,true, com.umeng.R.id.root);

        Bundle bundle = getIntent().getExtras();
        // The extras must exist and hold a non-null map, since getString on a null bundle and the
        // adapter's keySet call would otherwise throw.
        HashMap<String,MatchFilterEntity> map = (HashMap<String,MatchFilterEntity>) bundle.getSerializable("matchList");
        actionFrom = bundle.getString("actionFrom", "");
        GridView gridView = mAq.id(R.id.gridView).getGridView();
        gridView.setAdapter(new MatchFilterAdapter(map));
        mAq.id(R.id.leftBtn).clicked(this);
        mAq.id(R.id.middleBtn).clicked(this);
        mAq.id(R.id.rightBtn).clicked(this);
        boolean isSoccer = bundle.getBoolean("isSoccer");
        // For a non-soccer list, the jingcaiBtn view is hidden and the right button gets a
        // different background selector.
        if (!isSoccer) {
            mAq.id(R.id.jingcaiBtn).visibility(View.GONE);
            mAq.id(R.id.rightBtn).background(R.drawable.selector_detail_radio_right_btn);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        GridView gridView = mAq.id(R.id.gridView).getGridView();
        switch (v.getId()) {
            case R.id.leftBtn:
                // Acts only on the grid's current child views. Each setChecked fires
                // onCheckedChanged, which writes the flag into the map.
                for (int i = 0; i < gridView.getChildCount(); i ++) {
                    CheckBox cb = (CheckBox) gridView.getChildAt(i);
                    cb.setChecked(true);
                }
                break;
            case R.id.middleBtn:
                for (int i = 0; i < gridView.getChildCount(); i ++) {
                    CheckBox cb = (CheckBox) gridView.getChildAt(i);
                    cb.setChecked(!cb.isChecked());
                }
                break;
            case R.id.rightBtn:
                ((MatchFilterAdapter) gridView.getAdapter()).select5League();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Shows one CheckBox per map entry and writes checks back into the same map; position i shows
     * data.get(keys[i]).
     */
    class MatchFilterAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {

        private HashMap<String,MatchFilterEntity> data;
        private String[] keys;

        public MatchFilterAdapter(HashMap<String,MatchFilterEntity> matchList) {
            data = matchList;
            // Key order is fixed here from the map's iteration order, and later puts under
            // existing keys keep the positions stable.
            keys = data.keySet().toArray(new String[0]);
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public MatchFilterEntity getItem(int position) {
            return data.get(keys[position]);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(MatchFilterActivity.this);
            View view;
            // A fresh view is inflated on every call and convertView is ignored; the layout's root
            // must be a CheckBox for the cast below.
            view = inflater.inflate(R.layout.layout_match_select_item, null);
            MatchFilterEntity entry = data.get(keys[position]);
            CheckBox checkBox = (CheckBox) view;
            checkBox.setText(entry.getName());
            // The state is set before the listener is attached, so filling the row does not fire
            // onCheckedChanged.
            checkBox.setChecked(entry.isSelected());
            // The tag must equal the entity's map key, because onCheckedChanged looks the entity
            // up by it; on a mismatch the change is ignored.
            checkBox.setTag(R.id.tag_league, entry.getId());
            checkBox.setOnCheckedChangeListener(this);
            return view;
        }

        public void select5League() {
            GridView gridView = mAq.id(R.id.gridView).getGridView();
            for (int i = 0; i < gridView.getChildCount(); i ++) {
                CheckBox checkBox = (CheckBox) gridView.getChildAt(i);
                String content = checkBox.getText().toString();
                int value;
                // Maps the label to 0 through 4 for the five named leagues and to -1 for any other
                // text. For example, "德甲" gives 1 and is checked, while any other label is
                // unchecked.
                switch (content) {
                    case "英超":
                        value = 0;
                        break;
                    case "德甲":
                        value = 1;
                        break;
                    case "意甲":
                        value = 2;
                        break;
                    case "法甲":
                        value = 3;
                        break;
                    case "西甲":
                        value = 4;
                        break;
                    default:
                        value = -1;
                        break;
                }
                boolean isChecked = false;
                if (value == 0
                        || value == 1
                        || value == 2
                        || value == 3
                        || value == 4) {
                    isChecked = true;
                }
                // Each setChecked goes through onCheckedChanged, so leagues that don't match are
                // deselected in the map as well.
                checkBox.setChecked(isChecked);
            }
        }

        /**
         * Returns the adapter's own map, the instance passed to the constructor, with its current
         * flags.
         */
        public HashMap<String,MatchFilterEntity> getFilterMap() {
            return data;
        }

        /**
         * Returns true when the map is null or empty or has no selected entity, and false as soon
         * as one selected entry is found.
         */
        public boolean unSelected() {
            if (data != null && data.size() > 0) {
                for (MatchFilterEntity entry : data.values()) {
                    if (entry.isSelected()) {
                        return false;
                    }
                }
            }
            return true;
        }

        @Override
        @SensorsDataInstrumented
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            String leagueId = (String) buttonView.getTag(R.id.tag_league);
            MatchFilterEntity entry = data.get(leagueId);
            // When no key matches the tag, the entry is null and the map is left unchanged.
            if (entry != null) {
                entry.setSelected(isChecked);
                // The put stores the same object under the same key, so the map's size and key
                // order stay the same.
                data.put(leagueId, entry);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        }
    }

}
