/*
 * Abstract base for home-page list fragments backed by an UltimateRecyclerView. It builds the
 * view, then creates a RecyclerViewLoadingManager with itself as the loading callback and starts
 * the first GET load at once. Refresh reloads without cache. The paging callbacks return null or
 * false, which leaves load-more off unless a subclass overrides them. The lifecycle overrides
 * forward visibility and pause/resume events to the Sensors fragment tracker.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.MainFragmentBaseInfo;
import cn.pririrex.www.manager.RecyclerViewLoadingManager;

import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Description: 主页fragment基类
 */
public abstract class MainBaseFragment extends Fragment implements RecyclerViewLoadingManager.RecyclerViewLoadingInterface2<MainFragmentBaseInfo> {

    protected UltimateRecyclerView mRecyclerView;

    protected RecyclerViewLoadingManager mLoadingManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_base, container, false);

        mRecyclerView = (UltimateRecyclerView) view.findViewById(R.id.RecyclerView);

        // The manager calls back into this fragment through RecyclerViewLoadingInterface2, so
        // subclasses supply the remaining data methods.
        mLoadingManager = new RecyclerViewLoadingManager(this, mRecyclerView, getActivity());

        // The first page is requested on every view creation, including when the view is rebuilt
        // after being destroyed.
        mLoadingManager.getFirstPageData(RecyclerViewLoadingManager.RequestType.GET);

        return view;
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh skips the cache, unlike the first load above.
        mLoadingManager.getFirstPageDataNoCache(RecyclerViewLoadingManager.RequestType.GET);
    }

    @Override
    public String generateNextPageURL(String currentId) {
        // With a null URL, null next id and needLoadMore false, no next page is ever requested
        // unless a subclass overrides these.
        return null;
    }

    @Override
    public String getNextPageId(int currSize, int currPage) {
        return null;
    }

    @Override
    public boolean needLoadMore() {
        return false;
    }

    @Override
    public boolean isForceRefresh() {
        return false;
    }

    // 获取RecyclerView
    public RecyclerView getRecyclerView() {
        // Returns the plain RecyclerView inside the UltimateRecyclerView wrapper; only valid once
        // onCreateView has run.
        return mRecyclerView.mRecyclerView;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden and shown events matter for fragments switched with hide/show, where onPause and
        // onResume are not called.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
