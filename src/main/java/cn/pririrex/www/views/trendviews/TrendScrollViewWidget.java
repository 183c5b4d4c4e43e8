/*
 * A FrameLayout that measures its child at full size and moves its own scroll offset by the
 * finger's drag. scrollTo clamps the offset to the child's extent, and each changed axis is
 * reported to a ScrollChangeCallback.
 */
package cn.pririrex.www.views.trendviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The chart area: scrolls its child both ways with a drag, within the child's size, and reports
 * each scroll.
 */
public class TrendScrollViewWidget extends FrameLayout {
    private ScrollChangeCallback listener;
    private float lastX, lastY;

    public TrendScrollViewWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollChangeCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // Unspecified on both axes lets the child take its whole content size, larger than this
        // frame, which leaves room to scroll; parent specs and margins are ignored.
        int unbounded = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(unbounded, unbounded);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The offset moves opposite to the finger: last x 200 and new x 180 gives scrollBy(20,
            // ...), revealing content further right.
            scrollBy((int) (lastX - event.getX()), (int) (lastY - event.getY()));
        }
        // Recorded on every event, including ACTION_DOWN, so the first move measures from the
        // touch-down point.
        lastX = event.getX();
        lastY = event.getY();
        // Consuming every event keeps the whole gesture coming to this view.
        return true;
    }

    @Override
    public void scrollTo(int x, int y) {
        View child = getChildAt(0);
        if (child != null) {
            // View.scrollBy goes through scrollTo, so drags are clamped too. A child 1000 wide in
            // a 400-wide frame allows x from 0 to 600; a child narrower than the frame pins x to
            // 0.
            x = Math.max(0, Math.min(x, child.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, child.getHeight() - getHeight()));
        }
        super.scrollTo(x, y);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // Each axis is reported only when it changed.
            if (l != oldl) {
                listener.changeXScroll(l);
            }
            if (t != oldt) {
                listener.changeYScoll(t);
            }
        }
    }
}
