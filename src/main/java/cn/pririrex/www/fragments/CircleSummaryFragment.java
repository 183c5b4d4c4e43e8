/*
 * Builds a grid menu of lottery categories and opens a detail screen for the tapped cell. Icons
 * and labels are collected in two parallel lists, merged by index into maps, and bound to the cell
 * layout by SimpleAdapter. The click handler maps grid positions to screens. Positions 0 and 1
 * open the match summary, and 1 also passes type 1. Positions 2 to 5 open the lottery collection
 * screen with a lottery code.
 */
package cn.pririrex.www.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import cn.pririrex.www.activities.CircleLotteryCollectionsActivity;
import cn.pririrex.www.activities.CircleMatchSummaryActivity;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleSummaryFragment extends BaseFragment {

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.layout_windows_summary);
        GridView myGrid = (GridView) findViewById(R.id.gridView);
        // imageList and textList are parallel; an icon and its label must be added at the same
        // index, because the cells are built by index.
        List<Integer> imageList = new ArrayList<>();
        List<String> textList = new ArrayList<>();
        List<Map<String, Object>> mapList = new ArrayList<>();

        imageList.add(R.drawable.circle_spf);
        textList.add("胜平负");
        imageList.add(R.drawable.circle_rqspf);
        textList.add("让球");

        imageList.add(R.drawable.ssq);
        textList.add("双色球");
        imageList.add(R.drawable.dlt);
        textList.add("大乐透");
        imageList.add(R.drawable.fc3d);
        textList.add("福彩3D");
        imageList.add(R.drawable.pl3);
        textList.add("排列3");

        textList.add(getString(R.string.basketball));

        // Cell count comes from imageList, so one map, and one grid cell, is made per icon.
        for (int i = 0; i < imageList.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("Image", imageList.get(i));
            map.put("Text", textList.get(i));
            mapList.add(map);
        }
        // The key order {"Image", "Text"} matches the view ids {iv_item, tv_item}. SimpleAdapter
        // treats an Integer bound to an ImageView as a drawable resource id, which is why the
        // icons are stored as ints.
        SimpleAdapter adapter = new SimpleAdapter(getActivity(), mapList, R.layout.circle_summary_popup_gird_item,
                new String[]{"Image", "Text"}, new int[]{R.id.iv_item, R.id.tv_item});
        myGrid.setAdapter(adapter);

        myGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the insertion order above. Reordering the lists without
                // updating these cases would open the wrong screen, and a position with no case
                // only records the click.
                switch (position) {
                    case 0:
                        startActivity(new Intent(getActivity(), CircleMatchSummaryActivity.class));
                        break;
                    case 1:
                        Intent intent = new Intent(getActivity(), CircleMatchSummaryActivity.class);
                        // The extra "type" set to 1 is the only difference from position 0, so the
                        // same activity serves both the plain and the handicap entries.
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        break;
                    case 2:
                        // 双色球
                        startActivity(new Intent(getActivity(), CircleLotteryCollectionsActivity.class).putExtra("lottery_type", "ssq"));
                        break;
                    case 3:
                        // 大乐透
                        startActivity(new Intent(getActivity(), CircleLotteryCollectionsActivity.class).putExtra("lottery_type", "dlt"));
                        break;
                    case 4:
                        // 福彩3D
                        startActivity(new Intent(getActivity(), CircleLotteryCollectionsActivity.class).putExtra("lottery_type", "fc3d"));
                        break;
                    case 5:
                        // 排列3
                        startActivity(new Intent(getActivity(), CircleLotteryCollectionsActivity.class).putExtra("lottery_type", "pl3"));
                        break;
                }
                // The click is tracked for every position, including ones that match no case.
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

}
