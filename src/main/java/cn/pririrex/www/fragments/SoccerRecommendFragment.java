/*
 * Configures MatchScoreFragment for football recommendations: its own path, only matches of state
 * 0, and a binder that draws the bettors' split. It ignores the filter event.
 */
package cn.pririrex.www.fragments;

import cn.pririrex.www.adapters.MatchLiveAdapter;
import cn.pririrex.www.binder.SoccerRecommendMatchPercentBinder;
import cn.pririrex.www.entities.matchlive.SoccerRecommendInfo;
import cn.pririrex.www.event.StartMatchLiveFilterActivity;
import cn.pririrex.www.functions.liveroom.LiveRoomBaseActivity;

import com.google.gson.reflect.TypeToken;
import com.marshalchen.ultimaterecyclerview.multiViewTypes.DataBinder;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The single-match football recommendations not yet started (未开赛), with the bettors' split.
 */
public class SoccerRecommendFragment extends MatchScoreFragment<SoccerRecommendInfo> {
    public SoccerRecommendFragment() {
        // The anonymous TypeToken keeps the generic List<SoccerRecommendInfo> type at runtime for
        // Gson.
        super(LiveRoomBaseActivity.FOOTBALL, new TypeToken<List<SoccerRecommendInfo>>() {
        }.getType());
    }

    @Override
    protected String getPath() {
        return "recommend/football";
    }

    @Override
    protected boolean showsState(int matchState) {
        // Narrower than SoccerLiveFragment, which keeps every state from 0 up; here a state of 1
        // or -1 is dropped.
        return matchState == 0;
    }

    @Override
    protected DataBinder getBinder(MatchLiveAdapter adapter, List<SoccerRecommendInfo> list) {
        // The percent binder is built from the adapter and this page's row list.
        return new SoccerRecommendMatchPercentBinder(adapter, list);
    }

    /** The started page (SoccerRecommendStartFragment) opens the filter for both pages. */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StartMatchLiveFilterActivity event) {
    }
}
