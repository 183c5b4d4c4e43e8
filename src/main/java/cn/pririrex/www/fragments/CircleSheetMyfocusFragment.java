/*
 * Shows the signed-in user's followed plans in a recycler list and falls back to recommended
 * follows when nothing is followed or no one is logged in. getFirstPageData picks which of the two
 * requests runs, and the first response decides which adapter the list holds. getNextPageData then
 * pages only when that adapter is the followed-plan adapter. Registration with StateManager runs
 * from view creation until detach, and any state change reloads the first page. The network work
 * runs on the io scheduler, and results are applied on the main thread.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import cn.pririrex.www.adapters.CircleRecommendFocusAdapter;
import cn.pririrex.www.entities.CircleBasePostItemInfos;
import cn.pririrex.www.entities.CircleRecommendFocusInfo;
import cn.pririrex.www.manager.MessageCenterManager;
import cn.pririrex.www.state.BaseState;
import cn.pririrex.www.state.StateManager;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import data.VipcDataClient;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The list reloads through onStateChange, so it is re-evaluated whenever StateManager reports a
 * change while this fragment is attached.
 */
public class CircleSheetMyfocusFragment extends RecyclerViewBaseFragment implements StateManager.StateListener {


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Paired with unregiste in onDetach; without it onStateChange would never fire for this
        // fragment.
        StateManager.getDefaultInstance().registe(this);
        Toolbar myToolbar = initToolbar("我的关注", null, 0);
        myToolbar.setNavigationIcon(R.drawable.back_btn);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The first load is forced as soon as the view exists; it does not wait for a
        // pull-to-refresh.
        getFirstPageData(true);
    }

    @Override
    public void getFirstPageData(boolean isForceRefresh) {
        // 判断是否登录
        if (StateManager.getDefaultInstance().isLogin()) {
            // 获取我关注的方案
            VipcDataClient.getInstance().getCircleData().getMyFocusPlan()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<CircleBasePostItemInfos>() {
                        @Override
                        public void onStart() {
                            setDataRefreshing(true);
                            super.onStart();
                        }

                        @Override
                        public void onCompleted() {
                            setDataRefreshing(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            setDataRefreshing(false);
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(CircleBasePostItemInfos basePostItemInfos) {
                            // A null list and an empty list are treated the same, so a user who
                            // follows nothing sees recommendations in place of a blank list.
                            if (basePostItemInfos.getList() == null || basePostItemInfos.getList().size() <= 0) {
                                getRecommendFocus();
                            } else {
                                // The adapter type set here also acts as the paging switch:
                                // getNextPageData only requests more when it finds this adapter
                                // installed.
                                MyCirclePlanRecyclerViewAdapter recyclerAdapter = new MyCirclePlanRecyclerViewAdapter(basePostItemInfos.getList());
                                recyclerAdapter.setShowFrom(true);
                                recyclerView.setAdapter(recyclerAdapter);
                            }
                        }
                    });
        } else {
            // Logged-out users never hit the followed-plan endpoint and go straight to
            // recommendations.
            getRecommendFocus();
        }
    }

    /**
     * 获取推荐关注
     */
    private void getRecommendFocus() {
        // The recommendations arrive as a single list with no last id, so this path installs a
        // CircleRecommendFocusAdapter that getNextPageData will not page.
        VipcDataClient.getInstance().getCircleData().getRecommendFocus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<CircleRecommendFocusInfo>>() {
                    @Override
                    public void onStart() {
                        setDataRefreshing(true);
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        setDataRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        setDataRefreshing(false);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<CircleRecommendFocusInfo> basePostItemInfos) {
                        // Replaces whatever adapter was installed, which also switches off paging
                        // for the current list.
                        recyclerView.setAdapter(new CircleRecommendFocusAdapter(basePostItemInfos));
                    }
                });
    }

    @Override
    public void getNextPageData(boolean isForceRefresh) {
        // The adapter's last id is the paging cursor. If the list currently shows recommendations
        // or has no adapter yet, there is nothing to page.
        if (recyclerView.getAdapter() instanceof MyCirclePlanRecyclerViewAdapter) {
            final MyCirclePlanRecyclerViewAdapter adapter = (MyCirclePlanRecyclerViewAdapter) recyclerView.getAdapter();
            // 请求下一页
            VipcDataClient.getInstance().getCircleData().getMyFocusPlanNext(adapter.getLastId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<CircleBasePostItemInfos>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            setDataRefreshing(true);
                        }

                        @Override
                        public void onCompleted() {
                            setDataRefreshing(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            setDataRefreshing(false);
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(CircleBasePostItemInfos basePostItemInfos) {
                            // New items are appended to the existing adapter captured above, not
                            // to whatever adapter is installed when the response lands.
                            adapter.addData(basePostItemInfos.getList());
                        }
                    });
        } else {
            // No request is made here, so the loading indicator is cleared at once rather than
            // left spinning.
            setDataRefreshing(false);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops state callbacks once the fragment leaves its activity, which ends the registration
        // made in onCreateView.
        StateManager.getDefaultInstance().unregiste(this);
    }

    @Override
    public void onStateChange(BaseState baseState) {
        // Every state change is handled the same way: the first page is fetched again and may
        // switch between the two adapters.
        getFirstPageData(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs when the fragment is destroyed, so the interest count in MessageCenterManager is
        // cleared each time this screen goes away.
        MessageCenterManager.getInstance().clearInterestCount();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_recycler_view_base_paddingtop;
    }
}
