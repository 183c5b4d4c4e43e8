package cn.pririrex.www.activities;

/**
 * The match results of the Beijing win-lose parlay (dcsfgg) sports lottery.
 */
public class DCSFCLotteryResultActivity extends SportteryResultActivity {
    @Override
    protected String getGame() {
        return "dcsfgg";
    }

    @Override
    protected String getTitleText() {
        return "胜负过关开奖";
    }
}
