package cn.pririrex.www.manager;

/**
 * The layout of one trend chart: how many red and blue columns it has, the first ball number,
 * whether drawn balls are joined by a line, and the display flags it starts with (same-ball
 * notice and omission numbers shown, no red line every five rows, numbers padded to two digits).
 */
public abstract class TrendManager {
    private final int redCount;
    private final int blueCount;
    private final boolean hideLink;
    private final int ballOffset;

    protected TrendManager(int redCount, int blueCount, boolean hideLink, int ballOffset) {
        this.redCount = redCount;
        this.blueCount = blueCount;
        this.hideLink = hideLink;
        this.ballOffset = ballOffset;
    }

    public int getRedCount() {
        return redCount;
    }

    public int getBlueCount() {
        return blueCount;
    }

    public boolean hideLink() {
        return hideLink;
    }

    /** The number of the first column's ball (1 for 01-33, 0 for the digits 0-9). */
    public int ballOffset() {
        return ballOffset;
    }

    public boolean hideSameBallNotice() {
        return false;
    }

    public boolean hideMissNumber() {
        return false;
    }

    public boolean showRedLine() {
        return false;
    }

    public boolean numberStartWithZero() {
        return ballOffset > 0;
    }
}
