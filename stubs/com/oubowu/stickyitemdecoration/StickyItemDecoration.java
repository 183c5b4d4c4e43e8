// Small working replacement for StickyItemDecoration (com.oubowu, not served): only the members the app calls.
package com.oubowu.stickyitemdecoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the row of view type stickyItemType that was last scrolled past on top of the list, using
 * the StickyHeadContainer: shown while that row is above the list's top edge, pushed up as the next
 * such row reaches it, hidden when no such row is above.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {
    private final StickyHeadContainer mStickyHeadContainer;
    private final int mStickyItemType;

    public StickyItemDecoration(StickyHeadContainer stickyHeadContainer, int stickyItemType) {
        mStickyHeadContainer = stickyHeadContainer;
        mStickyItemType = stickyItemType;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        View first = parent.getChildAt(0);
        int firstPosition = first == null ? RecyclerView.NO_POSITION : parent.getChildAdapterPosition(first);
        if (adapter == null || firstPosition == RecyclerView.NO_POSITION) {
            mStickyHeadContainer.reset();
            return;
        }
        int stickyPosition = firstPosition;
        while (stickyPosition >= 0 && adapter.getItemViewType(stickyPosition) != mStickyItemType) {
            stickyPosition--;
        }
        // Nothing sticky above, or the sticky row itself still shows whole at the top.
        if (stickyPosition < 0 || stickyPosition == firstPosition && first.getTop() >= parent.getPaddingTop()) {
            mStickyHeadContainer.reset();
            return;
        }
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && position > stickyPosition && adapter.getItemViewType(position) == mStickyItemType) {
                offset = Math.min(0, child.getTop() - parent.getPaddingTop() - mStickyHeadContainer.getHeight());
                break;
            }
        }
        mStickyHeadContainer.show(stickyPosition, offset);
    }
}
