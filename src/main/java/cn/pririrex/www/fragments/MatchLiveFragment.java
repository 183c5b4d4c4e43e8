/*
 * An abstract base for live match list screens, with paging turned off. It inflates a data-bound
 * layout and wraps its recycler in a RecyclerViewLoadingManager that takes this fragment as its
 * loading callback. While getRefreshTime() is positive, it loads the first page, then reloads
 * without cache on a repeating timer and shows a floating refresh button once the list is
 * scrolled. It is subscribed to EventBus from onCreate to onDestroy. A MatchLiveFilter event
 * stores the filter map and reloads. startMatchFilterActivity hands either that stored map or one
 * rebuilt from cached JSON to the filter screen.
 */
package cn.pririrex.www.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.activities.MatchFilterActivity;
import cn.pririrex.www.entities.BasketballLiveInfo;
import cn.pririrex.www.entities.MatchFilterEntity;
import cn.pririrex.www.entities.MatchLiveBaseInfo;
import cn.pririrex.www.event.MatchLiveFilter;
import cn.pririrex.www.manager.RecyclerViewLoadingManager;
import cn.pririrex.www.utils.PreferencesUtils;

import com.app.vipc.R;
import com.app.vipc.databinding.FragmentMatchLiveLayoutBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply the rest of RecyclerViewLoadingInterface2, with List<T> as the loaded data
 * type.
 */
public abstract class MatchLiveFragment<T extends MatchLiveBaseInfo> extends Fragment implements RecyclerViewLoadingManager.RecyclerViewLoadingInterface2<List<T>> {

    protected RecyclerViewLoadingManager mLoadingManager;
    protected UltimateRecyclerView mRecyclerView;
    /**
     * Stays null until a MatchLiveFilter event arrives. While it is null, startMatchFilterActivity
     * builds the league map from cached data instead.
     */
    protected HashMap<String, MatchFilterEntity> filterList;
    /**
     * The handler and runnable form the repeating refresh chain. They are kept in fields so the
     * chain can be cancelled when the view is rebuilt and in onDestroy.
     */
    private Handler handler;
    private Runnable runnable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentMatchLiveLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_match_live_layout, container, false);
        View view = binding.getRoot();
        mRecyclerView = (UltimateRecyclerView) view.findViewById(R.id.RecyclerView);
        // The manager calls back into this fragment, so its requests follow this class's overrides
        // such as isForceRefresh and getNextPageId.
        mLoadingManager = new RecyclerViewLoadingManager(this, mRecyclerView, getActivity());
        // The button starts hidden, and the scroll listener below reveals it.
        mRecyclerView.displayCustomFloatingActionView(false);
        // With the default of 30000 ms this branch runs. A subclass returning zero or less gets no
        // first load here, no timer and no floating button handling, only the refreshing spinner
        // posted below.
        if (getRefreshTime() > 0) {
            mLoadingManager.getFirstPageData(RecyclerViewLoadingManager.RequestType.GET);
            // onCreateView can run again on the same instance when its view is rebuilt. Cancelling
            // the old runnable first keeps a single timer chain alive.
            if (handler != null && runnable != null) {
                handler.removeCallbacks(runnable);
            }
            handler = new Handler();
            // Each run refreshes and then re-posts itself. After the first delay a reload fires
            // every getRefreshTime() ms, every 30 s by default, until removeCallbacks stops it.
            runnable = new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                    handler.postDelayed(this, getRefreshTime());
                    Log.i("dzj", "refresh");
                }

            };
            handler.postDelayed(runnable, getRefreshTime());
            mRecyclerView.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // This assumes a LinearLayoutManager. Position 0 at the top, or -1 for an
                    // empty list, hides the button, and anything above 0 shows it.
                    int mFirstVisible = ((LinearLayoutManager) mRecyclerView.mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (mFirstVisible > 0) {
                        mRecyclerView.displayCustomFloatingActionView(true);
                    } else {
                        mRecyclerView.displayCustomFloatingActionView(false);
                    }
                }
            });
            mRecyclerView.setFloatingButtonViewClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.refresh);
                    // RESTART with INFINITE makes the refresh animation loop without limit on the
                    // button.
                    hyperspaceJumpAnimation.setRepeatMode(Animation.RESTART);
                    hyperspaceJumpAnimation.setRepeatCount(Animation.INFINITE);
                    mRecyclerView.getCustomFloatingActionView().startAnimation(hyperspaceJumpAnimation);
                    onRefresh();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // Posting defers the call until after the current message, once the view returned below
        // has been attached.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.setRefreshing(true);
            }
        });
        return view;
    }


    @Override
    public void onRefresh() {
        // The timer, the floating button and the filter event all reload through here, bypassing
        // any cached page.
        mLoadingManager.getFirstPageDataNoCache(RecyclerViewLoadingManager.RequestType.GET);
    }

    protected void startMatchFilterActivity() {
        HashMap<String, MatchFilterEntity> matchList = new HashMap<>();
        // With no filter yet, the JSON list stored under getCacheKey() is parsed as
        // BasketballLiveInfo whatever T is. Each league becomes both the key and both entity
        // fields, so repeated leagues collapse to one entry. If the parse yields null, an empty
        // map is sent.
        if (filterList == null) {
            String matches = PreferencesUtils.getString(getActivity().getApplicationContext(), getCacheKey());
            Gson gson = new Gson();
            List<BasketballLiveInfo> liveInfoList = gson.fromJson(matches, new TypeToken<List<BasketballLiveInfo>>() {
            }.getType());
            if (liveInfoList != null) {
                for (BasketballLiveInfo info : liveInfoList) {
                    String league = info.getLeague();
                    matchList.put(league, new MatchFilterEntity(league, league));
                }
            }
        } else {
            // The map received from the last filter event is passed on as is.
            matchList = filterList;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("matchList", matchList);
        // isSoccer is true only for these two subclasses.
        bundle.putBoolean("isSoccer", this instanceof SoccerLiveEndFragment || this instanceof SoccerRecommendFragment);
        Intent intent = new Intent(getActivity(), MatchFilterActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy ties the subscription to the
        // fragment's lifetime rather than to its view's.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MatchLiveFilter event) {
        // This replaces the stored filter, then reloads so the list follows it.
        filterList = event.getMap();
        onRefresh();
    }

    @Override
    public void onDestroy() {
        // This stops the timer chain before teardown. Otherwise the runnable would keep re-posting
        // and calling onRefresh after the fragment is gone.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    public void scrollToTop() {
        // These checks guard calls made before onCreateView has set mRecyclerView.
        if (mRecyclerView != null && mRecyclerView.mRecyclerView != null && mRecyclerView.getLayoutManager() != null) {
            mRecyclerView.getLayoutManager().scrollToPosition(0);
        }
    }

    @Override
    public String getNextPageId(int lastItemPosition, int numberBeforeMoreAsked) {
        return null;
    }

    @Override
    public boolean needLoadMore() {
        return false;
    }

    /**
     * The reload interval is in milliseconds: 1000 * 30 = 30000, so 30 s. An override returning
     * zero or less turns off the timer and the button in onCreateView.
     */
    public int getRefreshTime() {
        return 1000 * 30;
    }

    @Override
    public boolean isForceRefresh() {
        return true;
    }

    @Override
    public String generateNextPageURL(String lastPageId) {
        return null;
    }

    /**
     * These lifecycle overrides call super first, then report the same event to the analytics
     * tracking helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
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
