package cn.pririrex.www.binder;

import cn.pririrex.www.entities.matchlive.SoccerRecommendInfo;
import cn.pririrex.www.functions.liveroom.LiveRoomBaseActivity;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;

import java.util.List;

/**
 * A row of the single-match recommendations: a football match row that can also show how the
 * bettors split on win, draw and loss (castInfo).
 */
public class SoccerRecommendMatchBinder extends MatchLiveBinder {
    public SoccerRecommendMatchBinder(UltimateDifferentViewTypeAdapter adapter, List<SoccerRecommendInfo> data) {
        super(adapter, data, LiveRoomBaseActivity.FOOTBALL);
    }

    /** The split of the bettors: "胜 52% 平 28% 负 20%". */
    protected void castInfo(AQuery aQuery, int position) {
        SoccerRecommendInfo info = (SoccerRecommendInfo) data.get(position);
        aQuery.id(R.id.percent).visible().text("胜 " + info.getWinPercent() + "%  平 " + info.getDrawPercent() + "%  负 " + info.getLosePercent() + "%");
    }
}
