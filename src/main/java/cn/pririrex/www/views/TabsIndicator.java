/*
 * Fills this horizontal LinearLayout with one equal-width TextView per page title. Clicks set the
 * pager's page, and a page listener recolors the tabs through select: the shown page's tab gets
 * the red theme color and the others black text.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.utils.Common;

import com.app.vipc.R;

/**
 * A row of tabs named after a ViewPager's page titles; tapping a tab shows its page and the tab of
 * the page shown is red.
 */
public class TabsIndicator extends LinearLayout {
    /**
     * A single instance, so setViewPager can remove it before adding it and repeated calls never
     * register it twice.
     */
    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public TabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Builds the tabs of the pager's adapter and shows page position. */
    public void setViewPager(int position, ViewPager viewPager) {
        removeAllViews();
        int padding = Common.dip2px(getContext(), 10);
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(viewPager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            final int page = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        viewPager.removeOnPageChangeListener(pageListener);
        viewPager.addOnPageChangeListener(pageListener);
        // setCurrentItem fires onPageSelected only when the page changes, so select is also called
        // directly to color the tabs when position is already current.
        viewPager.setCurrentItem(position);
        select(position);
    }

    private void select(int position) {
        // The cast holds because setViewPager adds only TextViews as children.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(getResources().getColor(i == position ? R.color.NewRedTheme : R.color.textBlack));
        }
    }
}
