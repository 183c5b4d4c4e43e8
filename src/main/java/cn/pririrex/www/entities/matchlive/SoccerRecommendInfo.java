package cn.pririrex.www.entities.matchlive;

import cn.pririrex.www.entities.MatchLiveBaseInfo;

/**
 * A recommended football match (a single-match bet). matchState 1-4 and -1 are running or about to
 * start, -10, -12 and -13 are over. The percentages say how the bettors split on win, draw and
 * loss.
 */
public class SoccerRecommendInfo extends MatchLiveBaseInfo {
    private int winPercent;
    private int drawPercent;
    private int losePercent;

    public int getWinPercent() {
        return winPercent;
    }

    public int getDrawPercent() {
        return drawPercent;
    }

    public int getLosePercent() {
        return losePercent;
    }
}
