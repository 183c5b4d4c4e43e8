package cn.pririrex.www.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.vipc.R;

/**
 * A pull-to-refresh list in pages. The layout (getLayout, a data-binding layout or a plain one)
 * holds a SwipeRefreshLayout @id/swipeRefresh around a RecyclerView @id/recyclerView. A pull
 * loads the first page again; reaching the end of the list loads the next page (unless turned
 * off with setLoadMore). The subclass loads its first page itself when it is ready to.
 */
public abstract class RecyclerViewBaseFragment extends BaseFragment {
    protected ViewDataBinding viewDataBinding;
    protected RecyclerView recyclerView;
    protected RecyclerView.ItemDecoration decoration;
    private boolean loadMore = true;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        setContentView(viewDataBinding != null ? viewDataBinding.getRoot() : inflater.inflate(getLayout(), container, false));
        mSwipeRefreshLayout = findViewById(R.id.swipeRefresh);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(decoration);
        mSwipeRefreshLayout.setOnRefreshListener(() -> getFirstPageData(true));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (loadMore && dy > 0 && !view.canScrollVertically(1)) {
                    getNextPageData(false);
                }
            }
        });
    }

    public int getLayout() {
        return R.layout.fragment_recycler_view_base;
    }

    public abstract void getFirstPageData(boolean isForceRefresh);

    public abstract void getNextPageData(boolean isForceRefresh);

    /** Loads the first page for target (e.g. a period); the base just reloads it. */
    public void getFirstPageData(Object target) {
        getFirstPageData(true);
    }

    public boolean isRecyclerViewEmpty() {
        return recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public void setDataRefreshing(boolean refreshing) {
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }
}
