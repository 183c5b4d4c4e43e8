// Small working replacement for UltimateRecyclerView (com.marshalchen; served only on android.support): only the members the app calls.
package com.marshalchen.ultimaterecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.marshalchen.ultimaterecyclerview.ui.VerticalSwipeRefreshLayout;

/**
 * A RecyclerView (mRecyclerView) under pull-to-refresh, with an empty view and a floating button
 * over it. With load-more enabled, reaching the last row calls OnLoadMoreListener.loadMore once per
 * item count.
 */
public class UltimateRecyclerView extends FrameLayout {
    public RecyclerView mRecyclerView;
    private final VerticalSwipeRefreshLayout mSwipeRefreshLayout;
    private final FrameLayout mEmptyView;
    private final ImageView mFloatingButton;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean isLoadMoreEnabled;
    private int requestedCount = -1;

    public UltimateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSwipeRefreshLayout = new VerticalSwipeRefreshLayout(context);
        mSwipeRefreshLayout.setEnabled(false);
        mRecyclerView = new RecyclerView(context);
        mSwipeRefreshLayout.addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mSwipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mEmptyView = new FrameLayout(context);
        mEmptyView.setVisibility(GONE);
        addView(mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mFloatingButton = new ImageView(context);
        mFloatingButton.setImageResource(android.R.drawable.ic_popup_sync);
        mFloatingButton.setVisibility(GONE);
        int margin = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        lp.setMargins(margin, margin, margin, margin);
        addView(mFloatingButton, lp);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    private void checkLoadMore() {
        RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
        // A staggered grid layout fails this check, so load-more never fires with one; the real
        // library also finds the last visible row for staggered grids.
        if (!isLoadMoreEnabled || onLoadMoreListener == null || adapter == null || !(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        final int count = adapter.getItemCount();
        final int last = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
        if (count > 0 && last >= count - 1 && count != requestedCount) {
            requestedCount = count;
            // Posted: the scroll callback can come in the middle of a layout pass.
            mRecyclerView.post(() -> onLoadMoreListener.loadMore(count, last));
        }
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return mRecyclerView.getAdapter();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecyclerView.getLayoutManager();
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    /** Scrolls so that the list's vertical scroll offset becomes y. */
    public void scrollVerticallyTo(int y) {
        mRecyclerView.scrollBy(0, y - mRecyclerView.computeVerticalScrollOffset());
    }

    // ---- refresh
    public void enableDefaultSwipeRefresh(boolean isSwipeRefresh) {
        mSwipeRefreshLayout.setEnabled(isSwipeRefresh);
    }

    public void setDefaultOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }

    // ---- load more
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /** Load-more on again after a stop, asking anew even at the same item count. */
    public void reenableLoadmore() {
        isLoadMoreEnabled = true;
        requestedCount = -1;
    }

    public void disableLoadmore() {
        isLoadMoreEnabled = false;
    }

    // ---- empty view and floating button
    public void setEmptyView(int emptyResourceId) {
        mEmptyView.removeAllViews();
        LayoutInflater.from(getContext()).inflate(emptyResourceId, mEmptyView);
    }

    public void setEmptyViewOnclickListener(OnClickListener listener) {
        mEmptyView.setOnClickListener(listener);
    }

    public void showEmptyView() {
        mEmptyView.setVisibility(VISIBLE);
    }

    public void hideEmptyView() {
        mEmptyView.setVisibility(GONE);
    }

    public void displayCustomFloatingActionView(boolean show) {
        mFloatingButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void setFloatingButtonViewClickListener(OnClickListener listener) {
        mFloatingButton.setOnClickListener(listener);
    }

    public View getCustomFloatingActionView() {
        return mFloatingButton;
    }

    public interface OnLoadMoreListener {
        void loadMore(int itemsCount, int maxLastVisiblePosition);
    }
}
