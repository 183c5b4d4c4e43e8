/*
 * Arguments from newInstance are read in onCreateView before the first load. The first page builds
 * a new adapter, and each later page asks for the posts after that adapter's last id and appends
 * them. Both go through load, which drives the refresh indicator.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.pririrex.www.entities.CircleBasePostItemInfos;

import data.VipcDataClient;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * A user's circle posts, newest first; the next page loads at the end of the list. headerVisible
 * false hides the author header of the rows (a user's own page would repeat him on each).
 */
public class CircleSheetChatFragment extends RecyclerViewBaseFragment {
    private String uid;
    private boolean headerVisible;

    public static Fragment newInstance(String uid, boolean headerVisible) {
        CircleSheetChatFragment fragment = new CircleSheetChatFragment();
        Bundle args = new Bundle();
        args.putString("uid", uid);
        args.putBoolean("headerVisible", headerVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Arguments must be set, so the fragment has to be made through newInstance or this line
        // throws.
        uid = getArguments().getString("uid");
        headerVisible = getArguments().getBoolean("headerVisible");
        getFirstPageData(true);
    }

    @Override
    public void getFirstPageData(boolean isForceRefresh) {
        load(VipcDataClient.getInstance().getCircleData().getUserPosts(uid), null);
    }

    @Override
    public void getNextPageData(boolean isForceRefresh) {
        // Before the first page arrives there is no such adapter, so reaching the end of the list
        // does nothing.
        if (recyclerView.getAdapter() instanceof MyCirclePlanRecyclerViewAdapter) {
            MyCirclePlanRecyclerViewAdapter adapter = (MyCirclePlanRecyclerViewAdapter) recyclerView.getAdapter();
            // The adapter passed to load is the one shown, so the next page is appended to what is
            // on screen.
            load(VipcDataClient.getInstance().getCircleData().getUserPostsNext(uid, adapter.getLastId()), adapter);
        }
    }

    /** A first page (adapter null) replaces the list, a next page is added to adapter. */
    private void load(Observable<CircleBasePostItemInfos> page, MyCirclePlanRecyclerViewAdapter adapter) {
        // Turned off in onCompleted or onError, not in onNext, so it stays on until the stream
        // ends.
        setDataRefreshing(true);
        page.observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CircleBasePostItemInfos>() {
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
            public void onNext(CircleBasePostItemInfos infos) {
                if (adapter != null) {
                    // addData ignores a null or empty page and notifies only the inserted range.
                    adapter.addData(infos.getList());
                    return;
                }
                MyCirclePlanRecyclerViewAdapter first = new MyCirclePlanRecyclerViewAdapter(infos.getList());
                // setShowFrom(true) shows the link to the category each post was sent to.
                first.setShowFrom(true);
                first.setHeaderVisible(headerVisible);
                recyclerView.setAdapter(first);
            }
        });
    }
}
