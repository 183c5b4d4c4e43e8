/*
 * Drives a paged list screen from Retrofit calls that subclasses supply. onCreate wires the swipe
 * layout and adapter and defers the first load. getFirstData and onLoadMoreRequested enqueue their
 * calls on one shared callback, which hands each response to executeData and then reopens,
 * completes or ends paging according to needLoadMore. The isFirst flag is the state shared between
 * a request and its answer, so it must be set before each enqueue.
 */
package cn.pririrex.www.functions.base_abstract_utils;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.manager.CustomLoadViewManager;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A list screen: pulling down loads the first page, reaching the end the next one while
 * needLoadMore says there is more. The layout holds a swipeLayout around a recyclerView.
 */
public abstract class SwipeRefreshActivity<T, K extends BaseQuickAdapter> extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected RecyclerView recyclerView;
    protected K adapter;
    /**
     * True while the request in flight is a first page; the shared callback reads it to decide
     * whether to clear the list.
     */
    private boolean isFirst;
    /**
     * The last next-page call, kept so that a refresh can cancel it before that page lands on the
     * new first page.
     */
    private Call<T> nextCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(getLayoutManager());
        adapter = getAdapter();
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new CustomLoadViewManager());
        // Posted, so the first load runs only after onCreate has finished, including a subclass's
        // own onCreate.
        recyclerView.post(this::getFirstData);
    }

    protected int getContentViewId() {
        return R.layout.swipe_refresh_layout_recyclerview;
    }

    public abstract K getAdapter();

    public abstract RecyclerView.LayoutManager getLayoutManager();

    public abstract Call<T> getFirstCall();

    public abstract boolean needLoadMore(Response<T> response);

    /** null when there is no next page */
    public abstract Call<T> getNextCall();

    public abstract void executeData(Response<T> response, boolean isFirst);

    public void getFirstData() {
        swipeRefreshLayout.setRefreshing(true);
        // Paging stays off during a refresh; the callback turns it back on by registering the
        // listener again when needLoadMore holds.
        adapter.setEnableLoadMore(false);
        if (nextCall != null) {
            nextCall.cancel();
        }
        isFirst = true;
        getFirstCall().enqueue(callback);
    }

    @Override
    public void onRefresh() {
        getFirstData();
    }

    @Override
    public void onLoadMoreRequested() {
        Call<T> next = getNextCall();
        if (next == null) {
            adapter.loadMoreEnd();
            return;
        }
        isFirst = false;
        nextCall = next;
        next.enqueue(callback);
    }

    private final MyRetrofitCallback<T> callback = new MyRetrofitCallback<T>() {
        @Override
        protected void responseSuccessful(Response<T> response) {
            swipeRefreshLayout.setRefreshing(false);
            if (isFirst) {
                // The list is cleared only once the new first page has arrived, so the old rows
                // stay visible while refreshing.
                adapter.replaceData(new ArrayList<>());
            }
            executeData(response, isFirst);
            if (!needLoadMore(response)) {
                adapter.loadMoreEnd();
            } else if (isFirst) {
                adapter.setOnLoadMoreListener(SwipeRefreshActivity.this, recyclerView);
            } else {
                adapter.loadMoreComplete();
            }
        }

        @Override
        protected void responseFail(Response<T> response) {
            failed();
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // Cancelling nextCall in getFirstData is reported here as a failure; skipping it keeps
            // a refresh from being marked as a failed load.
            if (call.isCanceled()) {
                return;
            }
            failed();
        }
    };

    private void failed() {
        swipeRefreshLayout.setRefreshing(false);
        adapter.loadMoreFail();
    }
}
