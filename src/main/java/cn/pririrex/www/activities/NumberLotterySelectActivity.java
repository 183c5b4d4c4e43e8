package cn.pririrex.www.activities;

/**
 * Base of the number-picking screens; a ball grid lets them disable a ball and ask whether it is
 * picked.
 */
public abstract class NumberLotterySelectActivity extends BaseActivity {

    public interface OnNumberSelectedListener {
        void onNumberSelected(int position);

        void onNumberUnSelected(int position);
    }

    public interface IsNumberSelectedListener {
        boolean isNumberSelected(int position);
    }
}
