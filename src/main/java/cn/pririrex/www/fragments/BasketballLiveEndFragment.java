/*
 * Fixes the sport to basketball and the JSON list type to BasketballLiveInfo; the base's default
 * showsState keeps only negative match states.
 */
package cn.pririrex.www.fragments;

import cn.pririrex.www.entities.BasketballLiveInfo;
import cn.pririrex.www.functions.liveroom.LiveRoomBaseActivity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Basketball live scores, the finished matches (已结束).
 */
public class BasketballLiveEndFragment extends MatchScoreFragment<BasketballLiveInfo> {
    public BasketballLiveEndFragment() {
        super(LiveRoomBaseActivity.BASKETBALL, new TypeToken<List<BasketballLiveInfo>>() {
        }.getType());
    }
}
