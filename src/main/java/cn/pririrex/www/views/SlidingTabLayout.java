/*
 * Builds one tab per page of a ViewPager's adapter inside the inner TabStrip and keeps tabs and
 * pager in step both ways: a tab's click sets the pager's current item, and the pager's
 * page-selected callback calls select. select marks the chosen tab selected, resizes default text
 * tabs, moves the strip's bar and scrolls so the tab is centred. The custom tab view and even
 * distribution are read only while setViewPager builds the tabs, so they must be set before it.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs for a ViewPager, one per page title: tapping a tab shows its page, and a bar under
 * the selected tab follows the pages. Tabs are plain TextViews unless a custom tab view is set.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * The only child of this scroll view; its children are the tab views in page order, so a
     * child's index equals its page position.
     */
    private final TabStrip tabStrip;
    private int tabViewLayoutId;
    private int tabViewTextViewId;
    private boolean distributeEvenly;
    private boolean shutDownLarge;
    /**
     * Kept so a later setViewPager can unregister it, and the pager never drives two of these
     * listeners at once.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the strip to at least this view's width, which lets evenly
        // distributed tabs share the full width when they fit.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Takes effect on the next setViewPager; textViewId must name a TextView inside layoutResId,
     * since the page title is set on it.
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /** The tab titles keep their size instead of growing on the selected tab. */
    public void setShutDownLarge(boolean shutDownLarge) {
        this.shutDownLarge = shutDownLarge;
    }

    /**
     * Only colors[0] is used, replacing the bar's default paint color; invalidate repaints the bar
     * at once.
     */
    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.paint.setColor(colors[0]);
        tabStrip.invalidate();
    }

    /** The container of the tab views, one child per page. */
    public LinearLayout getTabStrip() {
        return tabStrip;
    }

    public void setViewPager(ViewPager viewPager) {
        // Rebuilding from scratch lets this be called again after the adapter's page count or
        // titles change.
        tabStrip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab;
            TextView title;
            // A non-zero layout id means setCustomTabView was called; the inflated root becomes
            // the clickable tab and only its text view gets the title.
            if (tabViewLayoutId != 0) {
                tab = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
                title = tab.findViewById(tabViewTextViewId);
            } else {
                title = new TextView(getContext());
                title.setGravity(Gravity.CENTER);
                // 12 dp in pixels, e.g. 24 px at density 2.0.
                int padding = (int) (12 * getResources().getDisplayMetrics().density);
                title.setPadding(padding, padding, padding, padding);
                tab = title;
            }
            title.setText(adapter.getPageTitle(i));
            if (distributeEvenly) {
                // Width 0 with weight 1 gives every tab an equal share of the strip whatever the
                // title length.
                tab.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            // Each click listener captures its own page index.
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabStrip.addView(tab);
        }
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Syncs tabs with the page already shown, since onPageSelected fires only on later
        // changes.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            tab.setSelected(i == position);
            // Only default tabs, which are TextViews themselves, are resized: 16 sp when selected
            // and 14 sp otherwise. An inflated custom tab whose root is not a TextView keeps its
            // size.
            if (!shutDownLarge && tab instanceof TextView) {
                ((TextView) tab).setTextSize(i == position ? 16 : 14);
            }
        }
        tabStrip.selected = position;
        tabStrip.invalidate();
        View tab = tabStrip.getChildAt(position);
        if (tab != null) {
            // Centres the tab: a tab at left 300 and width 100 in a 400-wide view scrolls to 300 -
            // 150 = 150. smoothScrollTo keeps the target within the scroll range, so the first
            // tabs scroll to 0.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    /** Draws the bar under the selected tab. */
    private static class TabStrip extends LinearLayout {
        final Paint paint = new Paint();
        int selected;

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw when it has no background; without this the bar would
            // never be painted.
            setWillNotDraw(false);
            paint.setColor(0xFFE83B3B);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // If selected is out of range, as with an empty adapter, getChildAt returns null and
            // no bar is drawn.
            View tab = getChildAt(selected);
            if (tab != null) {
                // A 3 dp bar across the selected tab's full width, flush with the strip's bottom
                // edge.
                int height = (int) (3 * getResources().getDisplayMetrics().density);
                canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), paint);
            }
        }
    }
}
