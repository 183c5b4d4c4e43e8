package cn.pririrex.www.functions.matchlive;

import cn.pririrex.www.activities.MatchLiveActivity;
import cn.pririrex.www.fragments.MatchLiveFragment;
import cn.pririrex.www.fragments.SoccerRecommendFragment;
import cn.pririrex.www.fragments.SoccerRecommendStartFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The single-match (单关) screen: the football recommendations not started and started with how
 * the bettors split, or the basketball live scores. Its sport choice is kept apart from the live
 * scores' one.
 */
public class MatchRecommendActivity extends MatchLiveActivity {
    @Override
    public List<MatchLiveFragment> getSoccerFragment() {
        List<MatchLiveFragment> list = new ArrayList<>();
        list.add(new SoccerRecommendFragment());
        list.add(new SoccerRecommendStartFragment());
        return list;
    }

    @Override
    public String getLeftRadioName() {
        return "足球单关";
    }

    @Override
    public String getRightRadioName() {
        return "篮球单关";
    }

    @Override
    public String getLeftTabName() {
        return "未开赛";
    }

    @Override
    public String getRightTabName() {
        return "已开赛";
    }

    @Override
    public String getType() {
        return RECOMMEND_TYPE;
    }
}
