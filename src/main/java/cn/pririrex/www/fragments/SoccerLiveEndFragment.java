/*
 * Configures MatchScoreFragment for football with MatchLiveBaseInfo rows; SoccerLiveFragment
 * reuses it with its own state filter.
 */
package cn.pririrex.www.fragments;

import cn.pririrex.www.entities.MatchLiveBaseInfo;
import cn.pririrex.www.functions.liveroom.LiveRoomBaseActivity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Football live scores, the finished matches (已结束).
 */
public class SoccerLiveEndFragment extends MatchScoreFragment<MatchLiveBaseInfo> {
    public SoccerLiveEndFragment() {
        // The anonymous TypeToken keeps the generic list type at runtime.
        super(LiveRoomBaseActivity.FOOTBALL, new TypeToken<List<MatchLiveBaseInfo>>() {
        }.getType());
    }
}
