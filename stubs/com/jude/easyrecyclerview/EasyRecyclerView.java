// Small working replacement for EasyRecyclerView (com.jude, not served): only the members the app calls.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * A RecyclerView under pull-to-refresh, with empty and error views in its place. Whenever
 * the adapter's data changes it shows the list, or the empty view (if set) when there is no data.
 */
public class EasyRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout mPtrLayout;
    private final RecyclerView mRecycler;
    private final FrameLayout mEmptyView;
    private final FrameLayout mErrorView;
    private RecyclerView.Adapter<?> mAdapter;

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        // Unlike the library, which reads empty, progress and error layouts and list padding from
        // XML attributes, this stub passes attrs only to FrameLayout and has no progress view.
        super(context, attrs);
        mPtrLayout = new SwipeRefreshLayout(context);
        mPtrLayout.setEnabled(false);
        FrameLayout content = new FrameLayout(context);
        mRecycler = new RecyclerView(context);
        mEmptyView = new FrameLayout(context);
        mErrorView = new FrameLayout(context);
        for (View v : new View[]{mRecycler, mEmptyView, mErrorView}) {
            content.addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mPtrLayout.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The refresh gesture starts only when the shown list is at its top.
        mPtrLayout.setOnChildScrollUpCallback((parent, child) -> mRecycler.getVisibility() == VISIBLE && mRecycler.canScrollVertically(-1));
        addView(mPtrLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showRecycler();
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        mAdapter = adapter;
        mRecycler.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                update();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                update();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                update();
            }
        });
        showRecycler();
    }

    private void update() {
        int count = mAdapter instanceof RecyclerArrayAdapter ? ((RecyclerArrayAdapter<?>) mAdapter).getCount() : mAdapter.getItemCount();
        if (count == 0 && getEmptyView() != null) {
            showEmpty();
        } else {
            showRecycler();
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mRecycler.setLayoutManager(manager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecycler.addItemDecoration(decoration);
    }

    public void scrollToPosition(int position) {
        mRecycler.scrollToPosition(position);
    }

    public RecyclerView getRecyclerView() {
        return mRecycler;
    }

    public SwipeRefreshLayout getSwipeToRefresh() {
        return mPtrLayout;
    }

    public void setRefreshing(final boolean refreshing) {
        mPtrLayout.post(() -> mPtrLayout.setRefreshing(refreshing));
    }

    public void setEmptyView(int res) {
        setChild(mEmptyView, res);
    }

    public void setErrorView(int res) {
        setChild(mErrorView, res);
    }

    private void setChild(FrameLayout holder, int res) {
        holder.removeAllViews();
        LayoutInflater.from(getContext()).inflate(res, holder);
    }

    /** The view set with setEmptyView, or null. */
    public View getEmptyView() {
        return mEmptyView.getChildAt(0);
    }

    public View getErrorView() {
        return mErrorView.getChildAt(0);
    }

    public void showEmpty() {
        show(mEmptyView);
    }

    public void showError() {
        show(mErrorView);
    }

    public void showRecycler() {
        show(mRecycler);
    }

    private void show(View shown) {
        for (View v : new View[]{mRecycler, mEmptyView, mErrorView}) {
            v.setVisibility(v == shown ? VISIBLE : GONE);
        }
    }
}
