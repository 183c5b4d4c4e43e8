/*
 * Draws a header view, supplied by OnHeaderUpdateListener, over the top of the list after the rows
 * are drawn, so it looks fixed while the rows scroll beneath. The list registers itself as its own
 * scroll listener. On each scroll it finds the group of the first visible row, asks the listener
 * to fill the header for that group, then measures the header again and lays it out at the top.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * An expandable list whose top group's header stays pinned at the top while its children scroll
 * under it; the listener makes the header view and fills it for the group on top.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {
    private OnHeaderUpdateListener mHeaderUpdateListener;
    private View mHeaderView;

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // If a caller later sets another scroll listener, it replaces this one and the header
        // stops updating.
        setOnScrollListener(this);
    }

    public void setOnHeaderUpdateListener(OnHeaderUpdateListener listener) {
        mHeaderUpdateListener = listener;
        // listener must not be null, because it is used at once here and again in onScroll.
        mHeaderView = listener.getPinnedHeader();
        requestLayout();
    }

    /**
     * @param isHeaderGroupClickable whether taps on the pinned header count as taps on its group;
     *                               the pinned header is drawn only, so they never do here
     */
    public void setOnGroupClickListener(OnGroupClickListener listener, boolean isHeaderGroupClickable) {
        setOnGroupClickListener(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mHeaderView != null) {
            mHeaderView.layout(0, 0, mHeaderView.getMeasuredWidth(), mHeaderView.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeaderView != null && getExpandableListAdapter() != null && getExpandableListAdapter().getGroupCount() > 0) {
            // Drawn after the rows so it paints over them; skipped while the adapter has no
            // groups, so an empty list shows no stale header.
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mHeaderView == null || totalItemCount == 0) {
            return;
        }
        // The flat row index becomes a packed position, and the group is taken from it, so a child
        // row reports the group it belongs to.
        int group = getPackedPositionGroup(getExpandableListPosition(firstVisibleItem));
        mHeaderUpdateListener.updatePinnedHeader(mHeaderView, group);
        int height = mHeaderView.getLayoutParams().height;
        // Width is forced to the list's width; a positive layout height is used exactly, otherwise
        // the header is measured at its natural height.
        mHeaderView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                height > 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mHeaderView.layout(0, 0, mHeaderView.getMeasuredWidth(), mHeaderView.getMeasuredHeight());
        invalidate();
    }

    public interface OnHeaderUpdateListener {
        View getPinnedHeader();

        void updatePinnedHeader(View headerView, int firstVisibleGroupPos);
    }
}
