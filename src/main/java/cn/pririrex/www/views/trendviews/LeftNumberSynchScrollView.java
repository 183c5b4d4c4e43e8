/*
 * A ScrollView that passes each new vertical offset to the registered ScrollChangeCallback through
 * changeYScoll. With no listener set it just scrolls.
 */
package cn.pririrex.www.views.trendviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The vertical scroll of a trend chart's issue column; reports its scrolls.
 */
public class LeftNumberSynchScrollView extends ScrollView {
    private ScrollChangeCallback listener;

    public LeftNumberSynchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollChangeCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // Only the new top offset is sent; changeXScroll is never called from here.
            listener.changeYScoll(t);
        }
    }
}
