/*
 * Deprecated variant of the soccer recommendation list. It parses the JSON array and, when a
 * filter map is set, keeps only matches whose league is present and selected in it. It then orders
 * the matches by state group. Its event handler opens the match filter screen on the main thread.
 */
package cn.pririrex.www.fragments;

import cn.pririrex.www.entities.matchlive.SoccerRecommendInfo;
import cn.pririrex.www.event.StartMatchLiveFilterActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class SoccerRecommendStartFragment extends SoccerRecommendFragment {
    @Override
    public List<SoccerRecommendInfo> jsonToInfo(String json, int index) {
        List<SoccerRecommendInfo> lists = new Gson().fromJson(json, new TypeToken<List<SoccerRecommendInfo>>() {
        }.getType());
        if(lists==null)lists=new ArrayList<>();
        List<SoccerRecommendInfo> tmpList = new ArrayList<>();
        List<SoccerRecommendInfo> endList = new ArrayList<>();
        for (SoccerRecommendInfo info : lists) {
            if (filterList != null) {
                boolean selected = filterList.containsKey(info.getLeague()) && filterList.get(info.getLeague()).isSelected();
                if (!selected) continue;
            }
            // States -1 and 1 to 4 go to the first bucket, and -13, -12 and -10 go to the second;
            // any other state is dropped. After appending and reversing, [A(1), B(-10), C(2)]
            // becomes [A, C, B] and then [B, C, A].
            switch (info.getMatchState()) {
                case -1:
                case 1:
                case 2:
                case 3:
                case 4:
                    tmpList.add(info);
                    break;
                case -13:
                case -12:
                case -10:
                    endList.add(info);
                    break;

            }
        }
        tmpList.addAll(endList);
        // An empty result returns null rather than an empty list.
        if (tmpList.size() <= 0) return null;
        Collections.reverse(tmpList);
        return tmpList;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StartMatchLiveFilterActivity event) {
        startMatchFilterActivity();
    }
}
