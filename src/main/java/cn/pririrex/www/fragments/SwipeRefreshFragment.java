/*
 * Base for fragments that show a paged Retrofit result in a RecyclerView under a
 * SwipeRefreshLayout. Setup runs in onCreateViewLazy, either at once or, when needLazyLoad is
 * true, deferred until the fragment is visible; it sets the layout manager, binds the subclass
 * adapter and schedules the first request. Pull-to-refresh or a retry tap calls getFirstData,
 * which enqueues getFirstCall, and reaching the list end calls onLoadMoreRequested, which enqueues
 * getNextCall. Both requests share one callback and the isFirst flag, which decides whether old
 * rows are cleared and how the load-more footer is finished.
 */
package cn.pririrex.www.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pririrex.www.manager.CustomLoadViewManager;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.marshalchen.ultimaterecyclerview.divideritemdecoration.HorizontalDividerItemDecoration;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public abstract class SwipeRefreshFragment<T, K extends BaseQuickAdapter> extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener{
    /**
     * Kept only when lazy setup is deferred, so loadViewLazy can hand the original bundle to
     * onCreateViewLazy later.
     */
    private Bundle savedInstanceState;
    /**
     * Set once onCreateViewLazy has run and cleared in onDestroyView, so each new view is set up
     * exactly once.
     */
    private boolean isViewInit = false;
    protected ProgressDialog dialog;
    protected TextView mEmptyView;
    /**
     * Marks whether the pending request is a first page; getFirstData sets it before enqueueing,
     * onLoadMoreRequested clears it, and the shared callback reads it when the response arrives.
     */
    protected boolean isFirst = true;

    protected SwipeRefreshLayout swipeRefreshLayout;
    protected RecyclerView recyclerView;

    protected K adapter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(getContentViewId());
        if (needLazyLoad()) {
            // When not yet visible, setup waits; setUserVisibleHint later calls loadViewLazy,
            // which runs it with the stored bundle.
            if (getUserVisibleHint() && !isViewInit) {
                onCreateViewLazy(savedInstanceState);
            } else {
                this.savedInstanceState = savedInstanceState;
            }
        } else {
            onCreateViewLazy(savedInstanceState);
        }
    }


    protected void onCreateViewLazy(Bundle savedInstanceState) {
        isViewInit = true;
        initRecyclerView();
        initAdapter();
        if (needGetFirstData()) {
            // Posting queues the first request to run after setup returns; isAdded guards against
            // the fragment being detached before it runs.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        getFirstData();
                    }

                }
            });
        }
    }

    //覆写此方法来自定义View
    protected int getContentViewId() {
        return R.layout.swipe_refresh_layout_recyclerview;
    }

    //覆写此方法来自定义Manager
    protected void initRecyclerView() {
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(getLayoutManager());
    }

    protected void initAdapter() {
        // An adapter already set on this recycler view is kept, so this setup runs once per view.
        if(adapter!=null && recyclerView.getAdapter()==adapter){
            return;
        }
        adapter = getAdapter();
        adapter.bindToRecyclerView(recyclerView);
        // Reaching the end of the list calls back into onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new CustomLoadViewManager());
        adapter.setEmptyView(R.layout.swipe_refresh_fragment_empty_view);
        // The hint text inside the empty view is reused for the loading, empty and retry-on-tap
        // states.
        mEmptyView = adapter.getEmptyView().findViewById(R.id.EmptyHint);
    }

    public abstract K getAdapter();

    public abstract RecyclerView.LayoutManager getLayoutManager();

    public abstract Call<T> getFirstCall();

    /**
     * Called for every successful response; true keeps paging open, false ends it with
     * loadMoreEnd.
     */
    public abstract boolean needLoadMore(Response<T> response);

    /**
     * Null means no further page. onLoadMoreRequested calls this twice and enqueues the result of
     * the second call.
     */
    public abstract Call<T> getNextCall();

    /**
     * Receives every successful response, with isFirst telling a first page apart from an appended
     * page.
     */
    public abstract void executeData(Response<T> response, boolean isFirst);

    public void getFirstData(){
        swipeRefreshLayout.measure(0, 0);
        swipeRefreshLayout.setRefreshing(true);
        // Load-more stays off during a first-page request so a scroll to the end cannot enqueue a
        // next page at the same time; resetSwipeLayout turns it back on.
        adapter.setEnableLoadMore(false);
        isFirst = true;
        mEmptyView.setText(getString(R.string.loading));
        Call<T> requestCall = getFirstCall();
        requestCall.enqueue(callback);

    }

    // 分割线的高度
    public void setDividerSize(int size) {
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .color(getResources().getColor(R.color.newDivider6))
                .size(size)
                .build());
    }

    @Override
    public void onRefresh() {
        if (isAdded()) {
            getFirstData();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is blocked while a next page loads; resetSwipeLayout re-enables it on
        // every outcome.
        swipeRefreshLayout.setEnabled(false);
        if (getNextCall() != null) {
            getNextCall().enqueue(callback);
            isFirst = false;
        } else {
            // The hook value is passed as loadMoreEnd's gone flag; the default false keeps the end
            // footer visible.
            adapter.loadMoreEnd(hideShowNoMoreView());
            resetSwipeLayout();
        }
    }


    protected boolean hideShowNoMoreView(){
        return false;
    }

    private MyRetrofitCallback<T> callback = new MyRetrofitCallback<T>() {

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            super.onFailure(call, t);
            if (dialog != null) {
                dialog.dismiss();
            }
            // Puts the footer into its failed state so the user can retry the page.
            adapter.loadMoreFail();
            resetSwipeLayout();
            if (isAdded()) {
                loadingError(isFirst);
            }
            // Both failure paths end by switching the empty hint to the empty-data text.
            nodata();
        }


        @Override
        protected void responseFail(Response<T> response) {
            super.responseFail(response);
            if (dialog != null) {
                dialog.dismiss();
            }
            adapter.loadMoreFail();
            resetSwipeLayout();
            loadingError(isFirst);
            nodata();
        }

        @Override
        protected void responseSuccessful(Response<T> response) {
            super.responseSuccessful(response);
            if (dialog != null) {
                dialog.dismiss();
            }
            // Exceptions from subclass data handling are only printed; the spinner is already
            // reset because executeResponseData resets it first.
            try {
                executeResponseData(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void executeResponseData(Response<T> response) throws Exception{
        // Reset comes first so the spinner stops and swipe is re-enabled even if executeData
        // throws.
        resetSwipeLayout();
        if (isFirst) {
            if(!isSaveOldDatas()){
                adapter.replaceData(new ArrayList<>());
            }
            if (needLoadMore(response)) {
                // Registering the listener again lets paging resume after an earlier response
                // ended it with loadMoreEnd.
                adapter.setOnLoadMoreListener(this, recyclerView);
            }
        }
        executeData(response, isFirst);

        // Example: a first page with more data leaves the footer as it is, a next page with more
        // data calls loadMoreComplete, and any page without more calls loadMoreEnd.
        if (needLoadMore(response)) {
            if (!isFirst) {
                adapter.loadMoreComplete();
            }
        } else {
            adapter.loadMoreEnd(hideShowNoMoreView());
        }
    }

    private void resetSwipeLayout(){
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
        // Load-more is turned back on only after a first-page request, matching where getFirstData
        // turned it off.
        if (isFirst) {
            adapter.setEnableLoadMore(true);
        }
    }

    protected boolean needLazyLoad() {
        return false;
    }

    protected boolean needGetFirstData() {
        return true;
    }

    // 如果需要 两次刷新之间 相同view保存数据
    protected boolean isSaveOldDatas(){
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each visibility change tries lazy setup; loadViewLazy does nothing unless visible, not
        // yet set up and the content view exists.
        loadViewLazy();
    }

    public void loadViewLazy() {
        if (getUserVisibleHint() && !isViewInit && getContentView() != null) {
            onCreateViewLazy(savedInstanceState);
        }
    }

    //error or nodata
    protected void nodata() {
        // Posted, so isAdded is checked when the text change actually runs.
        mEmptyView.post(() -> {
            if (isAdded()) {
                mEmptyView.setText(getString(R.string.load_empty));
            }
        });
    }

    public void setDialog(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    public void loadingError(boolean isFirst) {
        // Tapping the empty hint reloads the first page.
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFirstData();
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the next created view runs setup again.
        isViewInit = false;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
