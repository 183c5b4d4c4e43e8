/*
 * Shows a live room's expert list for the current issue, with swipe refresh and no paging.
 * getData(issue) starts loading: it records the issue and calls getFirstData, or shows a blank
 * entry when the issue is null. getFirstCall builds the request from that issue and a lottery type
 * taken from the fragment arguments. executeData puts the returned list into the adapter, or a
 * blank entry when the list is empty.
 */
package cn.pririrex.www.functions.liveroom.daren;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.BlankEntity;
import cn.pririrex.www.entities.LiveRoomDarenInfo;
import cn.pririrex.www.fragments.SwipeRefreshFragment;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 直播间达人列表fragment
 */
public class LiveRoomDarenFragment extends SwipeRefreshFragment<LiveRoomDarenInfo, LiveRoomDarenAdapter> {

    /**
     * Issue sent with the list request; set only by getData, so it must be called before any
     * request is built.
     */
    private String mIssue;
    private String tid;


    @Override
    protected boolean needGetFirstData() {
        return false;
    }

    @Override
    public Call<LiveRoomDarenInfo> getNextCall() {
        return null;
    }

    @Override
    public LiveRoomDarenAdapter getAdapter() {
        // Returns the existing adapter if there is one, so the tid is read and an adapter built
        // only once.
        if (adapter != null) {
            return adapter;
        }
        if (getArguments() != null) {
            tid = getArguments().getString("tid", "");
        }
        // If the fragment has no arguments, tid is still null here and is passed on as null, not
        // "".
        return new LiveRoomDarenAdapter(new ArrayList<>(), tid);
    }

    @Override
    public boolean needLoadMore(Response<LiveRoomDarenInfo> response) {
        return false;
    }

    @Override
    public Call<LiveRoomDarenInfo> getFirstCall() {
        String lotteryType = "";
        if (getArguments() != null) {
            String type = getArguments().getString("type", "");
            boolean isRQSPFu = getArguments().getBoolean("isRQSPFu", false);
            //根据类型请求对应竞猜数据
            switch (type) {
                case "basketball":
                    lotteryType = "Sporttrey310";
                    break;
                case "football":
                    lotteryType = isRQSPFu ? "RQSPFu" : "Sporttrey320";
                    break;
            }
        }
        return VipcDataClient.getInstance().getDarenOuterData().getDarenList(mIssue, lotteryType);
    }

    @Override
    public void executeData(Response<LiveRoomDarenInfo> response, boolean isFirstLoad) {
        List<LiveRoomDarenInfo.ModelBean.LiveRoomDarenItemInfo> data = response.body().getModel().getList();
        // A null or empty list adds a BlankEntity(2) placeholder instead of items.
        if (data != null && data.size() > 0) {
            adapter.addData(data);
        } else {
            adapter.addData(new BlankEntity(2));
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        return linearLayoutManager;
    }

    public void getData(String issue) {
        mIssue = issue;
        if (mIssue != null) {
            getFirstData();
        } else {
            // getData can run before the adapter exists, so it is created here before the
            // placeholder is added.
            if (adapter == null) {
                adapter = getAdapter();
            }
            adapter.addData(new BlankEntity(2));
        }
    }
}
