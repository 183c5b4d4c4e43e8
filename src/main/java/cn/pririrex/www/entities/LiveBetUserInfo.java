package cn.pririrex.www.entities;

/**
 * The user's betting account: coin (彩豆) balance and daily sign-in state.
 */
public class LiveBetUserInfo {
    private long caidou;
    private boolean alreadySign;
    private int signCombo;

    public long getCaidou() {
        return caidou;
    }

    public boolean isAlreadySign() {
        return alreadySign;
    }

    public int getSignCombo() {
        return signCombo;
    }
}
