/*
 * A HorizontalScrollView that passes each new horizontal offset to the registered
 * ScrollChangeCallback through changeXScroll, so other parts of the chart can follow. With no
 * listener set it just scrolls.
 */
package cn.pririrex.www.views.trendviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The horizontal scroll of a trend chart's number header; reports its scrolls.
 */
public class HeaderHorizontalScrollView extends HorizontalScrollView {
    private ScrollChangeCallback listener;

    public HeaderHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollChangeCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // Only the new left offset is sent; the vertical offset is not reported.
            listener.changeXScroll(l);
        }
    }
}
