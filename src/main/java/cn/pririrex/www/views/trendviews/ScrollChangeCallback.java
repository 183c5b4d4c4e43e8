package cn.pririrex.www.views.trendviews;

/**
 * Told when one part of a trend chart scrolls, so the other parts can follow.
 */
public interface ScrollChangeCallback {
    void changeXScroll(int x);

    void changeYScoll(int y);
}
