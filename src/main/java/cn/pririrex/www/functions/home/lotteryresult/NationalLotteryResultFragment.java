package cn.pririrex.www.functions.home.lotteryresult;

import com.app.vipc.R;

/**
 * The latest draw of each national lottery: the welfare and sports digit games, the football pools
 * and the sports lotteries, one row each in fragment_national_result.
 */
public class NationalLotteryResultFragment extends LotteryResultBaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_national_result;
    }

    @Override
    protected String[] getDigitArray() {
        return new String[]{"ssq", "dlt", "fc3d", "pl3", "kl8"};
    }

    @Override
    protected int[] getDigitPosArray() {
        return new int[]{0, 1, 2, 3, 6};
    }

    @Override
    protected String[] getSportArray() {
        return new String[]{"sfc", "jczq", "jclq", "dc", "dcsfgg"};
    }

    @Override
    protected int[] getSportPosArray() {
        return new int[]{4, 5, 7, 8, 9};
    }
}
