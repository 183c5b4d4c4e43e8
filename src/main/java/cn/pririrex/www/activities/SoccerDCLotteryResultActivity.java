package cn.pririrex.www.activities;

/**
 * The match results of the Beijing single-match (dc) sports lottery.
 */
public class SoccerDCLotteryResultActivity extends SportteryResultActivity {
    @Override
    protected String getGame() {
        return "dc";
    }

    @Override
    protected String getTitleText() {
        return "北京单场开奖";
    }
}
