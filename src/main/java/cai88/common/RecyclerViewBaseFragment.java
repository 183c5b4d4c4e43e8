/*
 * Base for fragments that show a paged Retrofit result in an EasyRecyclerView with
 * pull-to-refresh, load-more, empty and error views. By default the list is built lazily:
 * onCreateView sets the layout but waits to run onCreateViewLazy until the fragment is visible,
 * and setUserVisibleHint triggers it later. The first page comes from getFirstCall through
 * callback, and later pages come from getNextCall through loadMoreCallback. The shared isFirst
 * flag records which kind of request is in flight, so it decides whether results replace the list
 * and whether an error shows the full error view or pauses load-more. Subclasses supply the calls,
 * the adapter, the layout manager and the data handling.
 */
package cai88.common;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cai88.views.ProgressView;

import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public abstract class RecyclerViewBaseFragment<T, K extends RecyclerArrayAdapter> extends BaseFragment {

	// 滑动控件
	protected EasyRecyclerView mEasyRecyclerView;
	// 列表的adpater
	protected K adapter;

	protected ProgressDialog dialog;

	/**
	 * True while the pending request is for the first page; getFirstData sets it, and the
	 * load-more listener clears it before requesting the next page.
	 */
	protected boolean isFirst = true;
	
	private boolean isViewInit = false;
	
	/**
	 * Kept only when lazy creation is deferred, so loadViewLazy can pass the same bundle later.
	 */
	private Bundle savedInstanceState;
	
	@Override
	protected void onCreateView(Bundle savedInstanceState) {
		super.onCreateView(savedInstanceState);
		setContentView(getContentViewId());
		if(needLazyLoad()) {
			// If the fragment is already visible, the list is built now; otherwise the bundle is
			// saved and setUserVisibleHint builds the list once the fragment becomes visible.
			if(getUserVisibleHint() && !isViewInit) {
				onCreateViewLazy(savedInstanceState);
			} else {
				this.savedInstanceState = savedInstanceState;
			}
		} else {
			onCreateViewLazy(savedInstanceState);
		}
	}

	/**
	 * 初始化控件
	 */
	protected void onCreateViewLazy(Bundle savedInstanceState) {
		isViewInit = true;
		initRecyclerView();
		initAdapter();
		if(this.needGetFirstData()) {
			// The first load is posted to the view's message queue, so it starts only after this
			// setup has returned.
			mEasyRecyclerView.post(() -> onRefresh());
		}
	}

	protected int getContentViewId() {
		return R.layout.fragment_base_with_recyclerview;
	}

	/**
	 * 初始化adapter
	 */
	private void initAdapter() {
		// The adapter outlives onDestroyView, so a recreated view just reattaches it; its no-more
		// and error views were already set up the first time.
		if (adapter != null) {
			mEasyRecyclerView.setAdapter(adapter);
			return;
		}
		adapter = getAdapter();
		mEasyRecyclerView.setAdapter(adapter);
		if (!hideShowNoMoreView()) {
			adapter.setNoMore(R.layout.view_load_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
				@Override
				public void onNoMoreShow() {

				}

				@Override
				public void onNoMoreClick() {

				}
			});
		}
		adapter.setError(R.layout.view_load_error, new RecyclerArrayAdapter.OnErrorListener() {
			@Override
			public void onErrorShow() {
				// Both showing and clicking the error footer call resumeMore.
				adapter.resumeMore();
			}

			@Override
			public void onErrorClick() {
				adapter.resumeMore();
			}
		});
	}

	/**
	 * 初始化RecyclerView
	 */
	private void initRecyclerView() {
		mEasyRecyclerView = (EasyRecyclerView) findViewById(R.id.erv_root);
		mEasyRecyclerView.setLayoutManager(getLayoutManager());
		mEasyRecyclerView.getSwipeToRefresh().setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
		mEasyRecyclerView.getSwipeToRefresh().setEnabled(true);
		mEasyRecyclerView.getSwipeToRefresh().setOnRefreshListener(() -> RecyclerViewBaseFragment.this.onRefresh());
		if(isAddDivider()) {
			DividerDecoration decoration = new DividerDecoration(getResources().getColor(R.color.divline_gray_e6e6e6), getDividerHeight(), 0, 0);
			decoration.setDrawLastItem(isDrawLastItem());
			decoration.setDrawHeaderFooter(isDrawHeaderFooter());
			mEasyRecyclerView.addItemDecoration(decoration);
		}
	}
	
	/**
	 * 分隔条高
	 */
	protected int getDividerHeight() {
		return getResources().getDimensionPixelSize(R.dimen.strokeDividerWidth);
	}
	
	protected boolean isDrawLastItem() {
		return true;
	}
	
	protected boolean isDrawHeaderFooter() {
		return false;
	}
	
	/**
	 * 判断是否需要添加分隔条
	 * 默认都需要
	 */
	protected boolean isAddDivider() {
		return true;
	}

	/**
	 * 刷新
	 */
	protected void onRefresh() {
		if (isAdded())
			getFirstData();
	}

	public void getFirstData() {
		// Does nothing before the list is built, for example when a lazy fragment has not yet been
		// visible.
		if(mEasyRecyclerView == null) {
			return;
		}
		isFirst = true;
		// Shows the refresh spinner on every first-page load, including the one posted from
		// onCreateViewLazy; resetSwipeLayout clears it in every callback path.
		mEasyRecyclerView.setRefreshing(true);
		getFirstCall().enqueue(callback);
	}

	private MyRetrofitCallback<T> callback = new MyRetrofitCallback<T>() {
		@Override
		protected void responseSuccessful(final Response<T> response) {
			super.responseSuccessful(response);
			// The spinner and dialog are cleared before the data is handled, so they stop even if
			// executeResponseData throws. Such exceptions are only printed and never reach
			// loadingError.
			resetSwipeLayout();
			try {
				executeResponseData(response);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		protected void responseFail(Response<T> response) {
			super.responseFail(response);
			resetSwipeLayout();
			loadingError(isFirst);
		}

		public void onFailure(Call<T> call, Throwable throwable) {
			super.onFailure(call, throwable);
			resetSwipeLayout();
			loadingError(isFirst);
		}
	};
	
	private void executeResponseData(final Response<T> response) throws Exception {
		if (isFirst) {
			// Unless a subclass keeps old rows, a first page empties the adapter before
			// executeData adds the new ones.
			if (!isSaveOldDatas()) {
				adapter.clear();
				adapter.addAll(new ArrayList<>());
			}
			// Here getNextCall is used only to check whether paging exists. onMoreShow asks for a
			// fresh Call each time, because a Retrofit Call can be enqueued only once.
			if (getNextCall() != null) {
				adapter.setMore(R.layout.view_load_more, new RecyclerArrayAdapter.OnMoreListener() {
					@Override
					public void onMoreShow() {
						// needLoadMore is judged on the first-page response captured when this
						// listener was set, not on the latest page.
						if (needLoadMore(response)) {
							isFirst = false;
							getNextCall().enqueue(loadMoreCallback);
						} else {
							adapter.stopMore();
						}
					}

					@Override
					public void onMoreClick() {

					}
				});
			}
		}
		executeData(response, isFirst);
		if (!needLoadMore(response) && !isFirst) {
			adapter.stopMore();
		}
	}
	
	/**
	 * 停止刷新
	 */
	private void resetSwipeLayout() {
		// Also dismisses any dialog supplied through setDialog; every success and failure path in
		// both callbacks calls this first.
		mEasyRecyclerView.setRefreshing(false);
		if (dialog != null)
			dialog.dismiss();
	}

	protected boolean isSaveOldDatas() {
		return false;
	}
	
	
	protected boolean needGetFirstData() {
		return true;
	}

	protected void showEmpty() {
		// The empty view is inflated and its text set only once; later calls just show it.
		if(mEasyRecyclerView.getEmptyView() == null) {
			mEasyRecyclerView.setEmptyView(R.layout.view_load_empty);
			TextView emptyTv = ((TextView) mEasyRecyclerView.getEmptyView().findViewById(R.id.emptyTv));
			emptyTv.setText(getString(R.string.load_empty));
		}
		mEasyRecyclerView.showEmpty();
	}

	/**
	 * Prints the error, dismisses the given dialog, then reports the failure with the current
	 * isFirst. The result is the same error view or footer change that a failed callback produces.
	 */
	protected void setError(Throwable e, ProgressDialog dialog) {
		e.printStackTrace();
		ProgressView.dismissProgress(dialog);
		loadingError(isFirst);
	}

	public void loadingError(boolean isFirst) {
		// A first-page failure replaces the list with a network-error view whose buttons are wired
		// only once: retry runs onRefresh again, and the other button opens the system wireless
		// settings. A failed later page just pauses the load-more footer, so the rows already
		// shown stay.
		if (isFirst) {
			if(mEasyRecyclerView.getErrorView() == null) {
				mEasyRecyclerView.setErrorView(R.layout.view_load_networkerror);
				mEasyRecyclerView.getErrorView().findViewById(R.id.retry).setOnClickListener(v -> {
					onRefresh();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				});
				mEasyRecyclerView.getErrorView().findViewById(R.id.setNetwork).setOnClickListener(v -> {
					try {
						Intent intent;
						// Above API level 10 the public ACTION_WIRELESS_SETTINGS action is used;
						// older systems address the settings activity by component. Any failure to
						// start it is only logged.
						if (Build.VERSION.SDK_INT > 10) {
							intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
						} else {
							intent = new Intent();
							ComponentName component = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
							intent.setComponent(component);
							intent.setAction("android.intent.action.VIEW");
						}
						DarenCommon.toActivity(getApplicationContext(), intent);
					} catch (Exception e) {
						Log.e("iws", "setNewwork e:" + e);
					}
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				});
			}
			mEasyRecyclerView.showError();
		} else {
			try {
				adapter.pauseMore();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * On success, the page goes to executeLoadMoreData and the footer stops once needLoadMore
	 * reports no more. Failures reach loadingError with isFirst, which is false after a load-more
	 * request unless a refresh has started since, so they usually only pause the footer.
	 */
	protected MyRetrofitCallback<T> loadMoreCallback = new MyRetrofitCallback<T>() {
		public void onFailure(Call<T> call, Throwable throwable) {
			super.onFailure(call, throwable);
			resetSwipeLayout();
			loadingError(isFirst);
		}

		@Override
		protected void responseSuccessful(Response<T> response) {
			super.responseSuccessful(response);
			resetSwipeLayout();
			try {
				executeLoadMoreData(response);
				if (!needLoadMore(response)) {
					adapter.stopMore();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		protected void responseFail(Response<T> response) {
			super.responseFail(response);
			resetSwipeLayout();
			loadingError(isFirst);
		}
	};

	/**
	 * Returning false builds the list straight from onCreateView without waiting for visibility.
	 */
	protected boolean needLazyLoad() {
		return true;
	}
	
	/**
	 * 设置dialog
	 */
	public void setDialog(ProgressDialog dialog) {
		this.dialog = dialog;
	}

	// ===== 请求内容
	/**
	 * 获得第一页数据的Call
	 */
	public abstract Call<T> getFirstCall();
	/**
	 * 获得后续页数据的Call,没有则返回null
	 */
	public abstract Call<T> getNextCall();

	// ===== 回调内容
	/**
	 * 执行数据
	 */
	public abstract void executeData(Response<T> response, boolean isFirst);
	/**
	 * 执行返回的更多数据
	 */
	protected abstract void executeLoadMoreData(Response<T> response);
	/**
	 * 判断是否加载更多
	 */
	public abstract boolean needLoadMore(final Response<T> response);

	// ===== 数据源和加载回来时希望展示的内容
	/**
	 * 获得adpater
	 */
	public abstract K getAdapter();
	/**
	 * 是否隐藏没有更多了,默认显示
	 */
	protected boolean hideShowNoMoreView() {
		return false;
	}
	/**
	 * get LayoutManager
	 */
	public abstract RecyclerView.LayoutManager getLayoutManager();

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Each visibility change retries the deferred build; loadViewLazy acts only when the
		// fragment is visible, the list is not yet built and the content view exists.
		this.loadViewLazy();
	}
	
	public void loadViewLazy() {
		if(getUserVisibleHint() && !isViewInit) {
			if(getContentView() != null) {
				onCreateViewLazy(savedInstanceState);
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing the flag lets the next onCreateView or visibility change build the list again
		// for the new view, while adapter is kept.
		isViewInit = false;
	}
}
