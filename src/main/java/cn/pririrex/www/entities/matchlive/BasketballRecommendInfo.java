package cn.pririrex.www.entities.matchlive;

import cn.pririrex.www.entities.MatchLiveBaseInfo;

/**
 * A recommended basketball match.
 */
public class BasketballRecommendInfo extends MatchLiveBaseInfo {
}
