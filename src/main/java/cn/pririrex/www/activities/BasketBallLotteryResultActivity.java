package cn.pririrex.www.activities;

/**
 * The match results of the basketball (jclq) sports lottery.
 */
public class BasketBallLotteryResultActivity extends SportteryResultActivity {
    @Override
    protected String getGame() {
        return "jclq";
    }

    @Override
    protected String getTitleText() {
        return "竞彩篮球开奖";
    }
}
