// Small working replacement for StickyItemDecoration (com.oubowu, not served): only the members the app calls.
package com.oubowu.stickyitemdecoration;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the app's copy of a sticky row, laid over the top of a list. StickyItemDecoration shows it,
 * pushes it up by the next sticky row, and reports which adapter position it stands for.
 */
public class StickyHeadContainer extends FrameLayout {
    private DataCallback mDataCallback;
    private int mDataPosition = -1;

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataCallback(DataCallback dataCallback) {
        mDataCallback = dataCallback;
    }

    /** Shows the container for the sticky row at adapter position pos, moved up by offset pixels. */
    void show(int pos, int offset) {
        if (pos != mDataPosition) {
            mDataPosition = pos;
            if (mDataCallback != null) {
                mDataCallback.onDataChange(pos);
            }
        }
        setTranslationY(offset);
        setVisibility(VISIBLE);
    }

    public void reset() {
        setVisibility(INVISIBLE);
    }

    public interface DataCallback {
        void onDataChange(int pos);
    }
}
