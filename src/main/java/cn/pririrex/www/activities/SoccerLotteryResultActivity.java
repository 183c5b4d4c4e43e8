package cn.pririrex.www.activities;

/**
 * The match results of the football (jczq) sports lottery.
 */
public class SoccerLotteryResultActivity extends SportteryResultActivity {
    @Override
    protected String getGame() {
        return "jczq";
    }

    @Override
    protected String getTitleText() {
        return "竞彩足球开奖";
    }
}
