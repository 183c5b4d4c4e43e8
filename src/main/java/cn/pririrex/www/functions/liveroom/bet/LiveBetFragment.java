/*
 * Shows the live-bet list for one match, a header with the user's balance, and a bet window opened
 * from chosen options. onCreateViewLazy sets up the bet window handler, the sign-in window, the
 * team names and the EventBus registration, then initData either requests the list or shows the
 * ended state. executeData filters the response and fills the adapter. getUserInfo refreshes the
 * balance and sign-in state, and hasGetCaiDou carries that state between calls so that login
 * events and outside callers know whether to prompt for sign-in. The bet and sign-in window
 * callbacks each trigger a fresh getUserInfo.
 */
package cn.pririrex.www.functions.liveroom.bet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.LiveBetInfo;
import cn.pririrex.www.entities.LiveBetUserInfo;
import cn.pririrex.www.event.BetSelectedEvent;
import cn.pririrex.www.event.LoginSuccessEvent;
import cn.pririrex.www.fragments.SwipeRefreshFragment;
import cn.pririrex.www.handlers.BetWindowHandler;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.ToastUtils;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import data.VipcDataClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class LiveBetFragment extends SwipeRefreshFragment<LiveBetInfo, LiveBetAdapter>
        implements View.OnClickListener, BetWindowHandler.BetSuccessfulListener, BetSignWindowView.SignSuccessfulListerner {
    protected View emptyView;
    protected View footerView;
    protected BetWindowHandler betWindowHandler;
    protected BetSignWindowView betSignWindowView;
    /**
     * Replaced by each successful getUserInfo response and handed to the bet window. It stays null
     * until the first response arrives, which is why onBetSuccessful checks it.
     */
    protected LiveBetUserInfo userInfo;
    /**
     * left and right hold the team names and are mirrored into betWindowHandler by their setters.
     */
    protected String left;
    protected String right;
    protected boolean hasGetCaiDou = false;//判断是否获取了彩豆，若获取失败假如重新签到只重新获取彩豆，不重新签到

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_live_bet;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);

        setDividerSize(10);
        // The handler must exist before setLeft and setRight at the end of this method, or those
        // setters would only store the fields.
        betWindowHandler = new BetWindowHandler(new WeakReference<>(getActivity()), recyclerView);
        betWindowHandler.setListener(this);
        if (StateManager.getDefaultInstance().isLogin()) {
            // getUserInfo sets hasGetCaiDou to true synchronously, so the
            // getUserInfoFromLiveRoomActivity call below passes false as well. A logged-in user
            // therefore triggers two fetches, and neither asks to sign in.
            getUserInfo(false);
            aQuery.id(R.id.avatar).visibility(View.VISIBLE);
        } else {
            aQuery.id(R.id.balance).textColor(getResources().getColor(R.color.textBlack)).text("未登录");
        }
        aQuery.id(R.id.personal).clicked(this);
        aQuery.id(R.id.record).clicked(this);
        aQuery.id(R.id.rank).clicked(this);
        emptyView = aQuery.id(R.id.emptyView).getView();
        // Inflated against the list's parent for layout params but not attached. executeData
        // attaches it as a footer.
        footerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.view_more_bets, (ViewGroup) recyclerView.getParent(), false);

        // The empty view and the footer share one listener, so both "more bets" buttons open the
        // same page.
        emptyView.findViewById(R.id.moreBets).setOnClickListener(moreBetsListener);
        footerView.findViewById(R.id.moreBets).setOnClickListener(moreBetsListener);

        betSignWindowView = new BetSignWindowView(getActivity());
        betSignWindowView.setSignSuccessfulListerner(this);

        setLeft(TeamSingleton.getInstance().getLeftTeam());
        setRight(TeamSingleton.getInstance().getRightTeam());

        // greenrobot EventBus throws if the same subscriber registers twice, so this guard keeps
        // repeated view creation from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initData(TeamSingleton.getInstance().isEnd());
        getUserInfoFromLiveRoomActivity();
    }

    @Override
    public LiveBetAdapter getAdapter() {
        // The adapter starts empty and is filled only through executeData.
        return new LiveBetAdapter(new ArrayList<>());
    }

    @Override
    protected boolean needLazyLoad() {
        return false;
    }

    @Override
    public Call<LiveBetInfo> getFirstCall() {
        // With no arguments, type and matchId stay empty strings and the request is still sent.
        String type = "";
        String matchId = "";
        if (getArguments() != null) {
            type = getArguments().getString("type", "");
            matchId = getArguments().getString("matchId", "");
        }

        return VipcDataClient.getInstance().getJCGame().getLiveBetList(type, matchId);
    }

    @Override
    public Call<LiveBetInfo> getNextCall() {return null;}

    @Override
    protected boolean needGetFirstData() {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public boolean needLoadMore(retrofit2.Response<LiveBetInfo> response) {
        return false;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A logged-out tap opens login and shows a toast. It records the click itself, because the
        // early return skips the tracking call at the end.
        if (!StateManager.getDefaultInstance().isLogin()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            ToastUtils.show(getApplicationContext(), "请先登录");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Each header button opens the browser activity with its own page parameter. Any other id
        // is only tracked.
        switch (v.getId()) {
            case R.id.personal:
                startActivity(new Intent(getActivity(), BrowserWebviewActivity.class).putExtra("webview_params", "https://quiz.example/user#records"));
                break;
            case R.id.record:
                startActivity(new Intent(getActivity(), BrowserWebviewActivity.class).putExtra("webview_params", "https://quiz.example/user#bets"));
                break;
            case R.id.rank:
                startActivity(new Intent(getActivity(), BrowserWebviewActivity.class).putExtra("webview_params", APIParams.MAIN_JCMALL));
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void executeData(retrofit2.Response<LiveBetInfo> response, boolean showToast) {

        if (response.body().getList() != null && response.body().getList().size() > 0) {
            // The footer is removed first and added back after the new rows, so a refresh never
            // stacks two footers.
            adapter.removeAllFooterView();
            emptyView.setVisibility(View.GONE);

            // Entries with more than three selections are dropped before display. For example,
            // entries with 2, 3 and 4 selections leave only the first two.
            Iterator<LiveBetInfo.ListEntity> it = response.body().getList().iterator();
            while (it.hasNext()) {
                if (it.next().getSelections().size() > 3) {
                    it.remove();
                }
            }

            adapter.addData(response.body().getList());
            adapter.addFooterView(footerView, 0);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Click handler for the "more bets" button in both the empty view and the footer.
     */
    private View.OnClickListener moreBetsListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), BrowserWebviewActivity.class).putExtra("webview_params", "https://quiz.example"));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BetSelectedEvent event) {
        if (StateManager.getDefaultInstance().isLogin()) {
            try {
                if(!isDetached()){
                    // betWindowHandler is null after onDestroyView, while this subscriber stays
                    // registered until onDestroy.
                    if(betWindowHandler!=null){
                        betWindowHandler.showBetWindow(event, userInfo);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.show(getApplicationContext(), "请先登录");
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));

            //未登录时稍后清除已选中的选项
            if (event.getRadioGroup() != null) {
                // The selected option is cleared after 1000 ms, so the choice doesn't stay checked
                // after the user is sent to login.
                event.getRadioGroup().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        event.getRadioGroup().clearCheck();
                    }
                }, 1000);
            }
        }
    }

    /**
     * @param needToGetSign 未签到时，是否需要去签到
     */
    private void getUserInfo(boolean needToGetSign) {
        hasGetCaiDou = true;///无论是否获取成功都先设置为true，如果获取失败的那么需要将该值设置为false
        // The request is asynchronous, so the flag set above can be read before any of these
        // callbacks run.
        VipcDataClient.getInstance().getJCGame().getBetUserInfo().enqueue(new MyRetrofitCallback<LiveBetUserInfo>() {
            @Override
            protected void responseSuccessful(retrofit2.Response<LiveBetUserInfo> response) {
                super.responseSuccessful(response);
                userInfo = response.body();
                // When the response shows the user has not signed in, the flag goes back to false.
                // The sign-in window is only triggered when the caller asked for it.
                if (userInfo.isAlreadySign() == false) {
                    hasGetCaiDou = false;
                    if (needToGetSign && betSignWindowView != null) {
                        betSignWindowView.setCombo(userInfo.getSignCombo());
                        betSignWindowView.getSign();
                    }
                } else {
                    hasGetCaiDou = true;
                }
                // Fragment.getResources throws when the fragment is not attached, so the coloured
                // balance is set only while it is added.
                if (isAdded()) {
                    aQuery.id(R.id.balance).textColor(getResources().getColor(R.color.textNewRed)).text("" + userInfo.getCaidou());
                }
                aQuery.id(R.id.avatar).visibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<LiveBetUserInfo> call, Throwable t) {
                // Both failure paths clear the flag, so the next call passing !hasGetCaiDou will
                // ask for sign-in.
                super.onFailure(call, t);
                hasGetCaiDou = false;
            }

            @Override
            protected void responseFail(retrofit2.Response<LiveBetUserInfo> response) {
                super.responseFail(response);
                hasGetCaiDou = false;
            }
        });
    }

    /**
     * Public entry point for the hosting screen. It does nothing for logged-out users.
     */
    public void getUserInfoFromLiveRoomActivity() {
        if (StateManager.getDefaultInstance().isLogin()) {
            getUserInfo(!hasGetCaiDou);///如果之前hasGetCaiDou标志为false，这次获取彩豆需要签到，如果标志为true，不用签到
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreateViewLazy. Between onDestroyView and this
        // call, events still arrive and rely on the null checks.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginSuccessEvent event) {
        if (!isAdded()) {
            return;
        }
        // Hidden fragments skip the refresh after a login event.
        if (!isHidden()) {
            getUserInfo(!hasGetCaiDou);///如果之前hasGetCaiDou标志为false，这次获取彩豆需要签到，如果标志为true，不用签到
        }
    }

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        // Before view creation or after onDestroyView, only the field is stored and the handler is
        // not updated.
        this.left = left;
        if (betWindowHandler != null) {
            betWindowHandler.setLeft(left);
        }
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
        if (betWindowHandler != null) {
            betWindowHandler.setRight(right);
        }
    }

    public void initData(boolean isEnd) {
        // This returns early when the fragment is not attached, so outside callers can invoke it
        // at any time.
        if (isAdded() == false) {
            return;
        }
        if (isEnd) {
            emptyView.setVisibility(View.VISIBLE);
            ((TextView) emptyView.findViewById(R.id.hint)).setText("本场竞猜已结束");
        } else {
            getFirstData();
        }
    }

    @Override
    protected boolean hideShowNoMoreView() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these is what the null checks in the event handler, getUserInfo and the setters
        // depend on.
        betWindowHandler = null;
        betSignWindowView = null;
    }

    @Override
    public void onBetSuccessful(long caidou) {
        if (userInfo != null && isAdded()) {
            // Shows an estimate at once: a stored balance of 500 and a stake of 120 display 380.
            // userInfo itself is not changed, and the fetch below replaces the figure with the
            // server value.
            aQuery.id(R.id.balance).textColor(getResources().getColor(R.color.textNewRed)).text("" + (userInfo.getCaidou() - caidou));
        }

        getUserInfo(false);
    }

    @Override
    public void onSignSuccessful() {
        ToastUtils.show(getApplicationContext(), "签到成功");
        // Set before refetching, but the fetch then sets the flag again from the response's
        // sign-in state.
        hasGetCaiDou = true;
        getUserInfo(false);
    }
}
