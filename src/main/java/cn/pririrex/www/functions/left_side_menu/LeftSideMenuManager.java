/*
 * Drives the side drawer passed to the constructor. It wires the menu's click targets, shows
 * either the logged-in panel (avatar, nickname, circle counts) or the logged-out panel, and fills
 * a three-column grid with adverts fetched from the server. The constructor sets everything up
 * once and subscribes this instance to the state manager, the message center's red-point and
 * user-info updates, the version-check status and EventBus; release() undoes all five. After that,
 * login changes arrive in onStateChange, unread counts in updateRedPoint, circle counts in
 * OnUserInfoUpdate and the check flag in notifyCheckStatus, and each one redraws only its own part
 * of the menu.
 */
package cn.pririrex.www.functions.left_side_menu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cai88.interfaces.Callback;

import cn.pririrex.www.activities.AboutActivity;
import cn.pririrex.www.activities.AccountManageActivity;
import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.activities.CircleMySheetActivity;
import cn.pririrex.www.activities.CircleNewMyFansActivity;
import cn.pririrex.www.activities.CircleNewMyFocusActivity;
import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.activities.VerifyActivity;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.entities.CircleMessageManagerInfo;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.ViewDiver10DpEntity;
import cn.pririrex.www.event.RechargeEvent;
import cn.pririrex.www.functions.UserToolsUtils;
import cn.pririrex.www.functions.daren.MyDarenActivity;
import cn.pririrex.www.functions.message_center.MessageCenterActivity;
import cn.pririrex.www.functions.userassignment.AssigmentListActivity;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import cn.pririrex.www.manager.AuthManager;
import cn.pririrex.www.manager.MessageCenterManager;
import cn.pririrex.www.state.BaseState;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.PreferencesUtils;
import cn.pririrex.www.utils.ToastUtils;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 控制左边菜单
 * 实现逻辑放在此类里面，如果要修改请在此修改
 */
public class LeftSideMenuManager implements View.OnClickListener, StateManager.StateListener, MessageCenterManager.RedPointListener, MessageCenterManager.UserInfoUpdateListener, VersionCheckingManager.NotifyCheckStatusListener {
    /**
     * Kept so showSettingRedPoint can post delayed work on the drawer's message queue.
     */
    private DrawerLayout drawerLayout;
    /**
     * Rooted at the drawer, so every id lookup below only finds views inside the drawer's
     * hierarchy.
     */
    private AQuery aQuery;
    /**
     * Preference key for the guessing prompt: it counts as true when absent, and it is set to
     * false the first time a logged-in user opens the assignment list.
     */
    private static final String JCGAME = "dailyAssignment";
    /**
     * Looked up once in the constructor; refreshVerifyStatus returns quietly if the layout has no
     * such view.
     */
    private TextView tv_verify_status;
    /**
     * Switches the badge between verified (orange, not clickable) and unverified (grey, opens
     * VerifyActivity). It is fed by the verification check run each time the drawer opens while
     * logged in.
     */
    public void refreshVerifyStatus(boolean verify) {
        if(tv_verify_status == null)
            return;
        if(verify) {
            tv_verify_status.setText("V已认证");
            // Once not clickable, taps no longer reach a listener left over from an earlier
            // unverified call.
            tv_verify_status.setClickable(false);
            tv_verify_status.setBackgroundResource(R.drawable.shape_button_radius12_ffaf25);
        } else {
            tv_verify_status.setText("V未认证");
            tv_verify_status.setClickable(true);
            tv_verify_status.setBackgroundResource(R.drawable.shape_button_radius12_cccccc);
            // Each unverified refresh replaces the previous listener, and setting a listener also
            // makes the view clickable again.
            tv_verify_status.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    v.getContext().startActivity(new Intent(v.getContext(), VerifyActivity.class));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
    /**
     * Builds a new adapter and sends a new "sidebar-center" request on every call; executeChecking
     * calls it each time the check flag is false. The adapter is attached at the end of this
     * method, and the response fills it later.
     */
    private void initAdvertPnl(){
        AdvertAdapter advertAdapter = new AdvertAdapter(null);
        VipcDataClient.getInstance().getSetting().getAdvertList("sidebar-center").enqueue(new MyRetrofitCallback<AdvertInfo>() {
            @Override
            protected void responseSuccessful(Response<AdvertInfo> response) {
                super.responseSuccessful(response);
                // Kept as a raw list because it mixes the divider entity with advert contents; the
                // adapter tells them apart by item type.
                List list = new ArrayList<>();
                List<AdvertInfo.Content> contents = response.body().getList();
                // The divider is only added when adverts exist. With 2 adverts the list holds 3
                // items and the grid is shown; with null or empty contents the list stays empty
                // and the grid is hidden.
                if(contents!=null && contents.size()>0) {
                    list.add(new ViewDiver10DpEntity());
                    list.addAll(contents);
                }
                advertAdapter.addData(list);
                aQuery.id(R.id.advertRecyclerView).visibility(list.size()>0?View.VISIBLE:View.GONE);
            }

            // On failure, or on an unsuccessful response below, the grid's visibility is left as
            // it was.
            @Override
            public void onFailure(Call<AdvertInfo> call, Throwable t) {
            }

            @Override
            protected void responseFail(Response<AdvertInfo> response) {

            }
        });
        // 类型 0 占一格，类型 8 占满一行
        advertAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
                    // With 3 columns, three type-0 items share one row, while a type-8 item takes
                    // all 3 spans and sits alone on its row.
                    int itemViewType = advertAdapter.getItem(position).getItemType();
                    switch (itemViewType) {
                        case 0:
                            return 1;
                        case 8:
                            return 3;
                        default:
                            return 0;
                    }
                });
        // The cast assumes the advertRecyclerView id is bound to a RecyclerView in the drawer
        // layout.
        RecyclerView recyclerView = (RecyclerView) aQuery.id(R.id.advertRecyclerView).getView();
        // The span count of 3 matches the 3 that the lookup returns for full-row items.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        recyclerView.setAdapter(advertAdapter);
    }
    /**
     * The drawer listener is added first, then the views are bound and drawn, and the
     * registrations come last, after the views they update are ready.
     */
    public LeftSideMenuManager(DrawerLayout drawerLayout) {
        aQuery = new AQuery(drawerLayout);
        this.drawerLayout = drawerLayout;
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            @SensorsDataInstrumented
            public void onDrawerOpened(View drawerView) {
                // Every open while logged in re-sends the money and points refresh and re-runs the
                // verification check; opens while logged out do neither.
                if(StateManager.getDefaultInstance().isLogin()) {
                    UserToolsUtils.sendUserMoneyAndIntegrationBoast();
                    StateManager.getDefaultInstance().checkVerify(aQuery.getContext(), new Callback<Boolean>() {
                        @Override
                        public void onCallback(Boolean o) {
                            refreshVerifyStatus(o);
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView);
            }

            @Override
            @SensorsDataInstrumented
            public void onDrawerClosed(View drawerView) {
                SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Every id below routes to this class's onClick, which dispatches on the id, so an id
        // added here needs a matching case there.
        tv_verify_status = (TextView)aQuery.id(R.id.tv_verify_status).getView();
        aQuery.id(R.id.aboutTv).clicked(this);
        aQuery.id(R.id.feedbackTv).clicked(this);
        aQuery.id(R.id.loginTv).clicked(this);
        aQuery.id(R.id.messageRoot).clicked(this);
        aQuery.id(R.id.personalHeadPnl).clicked(this);
        aQuery.id(R.id.guessingTv).clicked(this);
        aQuery.id(R.id.darenTv).clicked(this);
        aQuery.id(R.id.settingRoot).clicked(this);
        aQuery.id(R.id.infoTv5).clicked(this);
        aQuery.id(R.id.publishTv).clicked(this);
        aQuery.id(R.id.focusTv).clicked(this);
        aQuery.id(R.id.fansTv).clicked(this);
        aQuery.id(R.id.focusRoot).clicked(this);
        aQuery.id(R.id.fansRoot).clicked(this);
        aQuery.id(R.id.beansExchangeTv).clicked(this);
        aQuery.id(R.id.beansAssignmentPnl).clicked(this);
        aQuery.id(R.id.redPacketPnl).clicked(this);
        aQuery.id(R.id.privacyTv).clicked(this);
        aQuery.id(R.id.agreementTv).clicked(this);
        aQuery.id(R.id.logoutTv).clicked(this);
        // Draws the panels from the current login state before any state callback arrives.
        statePanelInit();
        displayJcGameFirstTime();
        // Reads the current check status directly, so the adverts and the expert entry are set
        // before any notifyCheckStatus call.
        executeChecking(VersionCheckingManager.getInstance().getCheckStatus(drawerLayout.getContext()));
        ((ScrollView) aQuery.id(R.id.scrollView).getView()).smoothScrollTo(0,0);
        StateManager.getDefaultInstance().registe(this);
        // Registered under the LEFT_MENU key; release removes it by the same key.
        MessageCenterManager.getInstance().addRedPointListener(MessageCenterManager.Map.LEFT_MENU,this);
        // A single listener slot rather than a list; release clears it by passing null.
        MessageCenterManager.getInstance().setUserInfoUpdateListener(this);
        VersionCheckingManager.getInstance().register(LeftSideMenuManager.this);
        EventBus.getDefault().register(this);
    }


    /**
     * Toggles the login and logout panels. When logged in, it also loads the avatar with a
     * placeholder and sets the nickname. The logout button's visibility is only changed in
     * onStateChange.
     */
    private void statePanelInit() {
        if(StateManager.getDefaultInstance().isLogin()) {
            LoginState loginState = StateManager.getDefaultInstance().getLoginState();
            aQuery.id(R.id.loginPnl).visibility(View.VISIBLE);
            aQuery.id(R.id.logoutPnl).visibility(View.GONE);
            ImageLoaderUtil.loadImage(aQuery.getContext(), loginState.getAvatar(),R.drawable.new_avatar_place_holder, 0, aQuery.id(R.id.personal_head_portrait).getImageView());
            aQuery.id(R.id.personal_user_name).text(loginState.getNickname());
        } else {
            aQuery.id(R.id.loginPnl).visibility(View.GONE);
            aQuery.id(R.id.logoutPnl).visibility(View.VISIBLE);
        }
    }


    /**
     * Concatenating with "" turns each int count into text for the focus, fans and publish views,
     * which are also click targets.
     */
    private void setCircleInfo(CircleMessageManagerInfo.NewEntity entity) {
        aQuery.id(R.id.focusTv).text("" + entity.getInterestCount());
        aQuery.id(R.id.fansTv).text("" + entity.getFansCount());
        aQuery.id(R.id.publishTv).text("" + entity.getPostCount());
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each case breaks out to the tracking call at the end. The one exception is the
        // logged-out assignment branch, which tracks the click itself before returning.
        switch (v.getId()) {
            case R.id.loginTv:
                v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
                break;
            case R.id.messageRoot:
                if(StateManager.getDefaultInstance().isLogin()) {
                    Intent intent = new Intent(v.getContext(), MessageCenterActivity.class);
                    v.getContext().startActivity(intent);
                } else {
                    v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
                }
                break;
            // The article count and infoTv5 share this branch. Like the message, avatar, expert
            // and assignment entries, it sends logged-out users to LoginActivity; the focus and
            // fans entries do not check login.
            case R.id.publishTv://文章
            case R.id.infoTv5:
                //判断是否登录
                if (StateManager.getDefaultInstance().isLogin()) {
                    Intent intent = new Intent(v.getContext(), CircleMySheetActivity.class);
                    LoginState loginState = StateManager.getDefaultInstance().getLoginState();
                    // Passes the current user's id and nickname, so the sheet screen opens on the
                    // user's own posts.
                    intent.putExtra("uid",loginState.get_id());
                    intent.putExtra("nickName",loginState.getNickname());
                    v.getContext().startActivity(intent);
                } else {
                    v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
                }
                break;
            case R.id.focusTv://关注
            case R.id.focusRoot://关注
                v.getContext().startActivity(new Intent(v.getContext(), CircleNewMyFocusActivity.class));
                break;
            case R.id.fansTv://粉丝
            case R.id.fansRoot://粉丝
                v.getContext().startActivity(new Intent(v.getContext(), CircleNewMyFansActivity.class));
                break;
            case R.id.personalHeadPnl:
                if(StateManager.getDefaultInstance().isLogin()) {
                    v.getContext().startActivity(new Intent(v.getContext(), AccountManageActivity.class));
                } else {
                    v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
                }
                break;
            case R.id.darenTv:
                if(StateManager.getDefaultInstance().isLogin()) {
                    Intent intent = new Intent(v.getContext(), MyDarenActivity.class);
                    v.getContext().startActivity(intent);
                } else {
                    v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
                }
                break;
            case R.id.guessingTv://竞猜游戏
                MobclickAgent.onEvent(v.getContext(), "onPersonalMyGameClicked");
                v.getContext().startActivity(
                        new Intent(v.getContext(), BrowserWebviewActivity.class)
                                .putExtra("webview_params",APIParams.VIPCBETGAME)
                );
                break;
            case R.id.redPacketPnl:
                v.getContext().startActivity(new Intent(v.getContext(), BrowserWebviewActivity.class).putExtra("webview_params", APIParams.RED_PACKET));
                break;
            case R.id.beansAssignmentPnl:
                // The early return skips the shared tracking call at the end, so the click is
                // tracked here.
                if(!StateManager.getDefaultInstance().isLogin()){
                    v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                v.getContext().startActivity(new Intent(v.getContext(), AssigmentListActivity.class));
                // Clears the first-time flag once; displayJcGameFirstTime then reads false and
                // hides the prompt.
                if(PreferencesUtils.getBoolean(v.getContext(), JCGAME, true)){
                    PreferencesUtils.putBoolean(v.getContext(), JCGAME, false);
                }
                displayJcGameFirstTime();
                break;
            case R.id.beansExchangeTv:
                v.getContext().startActivity(new Intent(v.getContext(), BrowserWebviewActivity.class).putExtra("webview_params", APIParams.MAIN_JCMALL));
                break;
            case R.id.feedbackTv:
                v.getContext().startActivity(new Intent(v.getContext(), BrowserWebviewActivity.class).putExtra("webview_params",APIParams.FEED_BACK));
                break;
            case R.id.settingRoot:
                v.getContext().startActivity(new Intent(v.getContext(), SettingActivity.class));
                break;
            case R.id.aboutTv:
                v.getContext().startActivity(new Intent(v.getContext(), AboutActivity.class));
                break;
            case R.id.privacyTv:
                v.getContext().startActivity(new Intent(v.getContext(), BrowserWebviewActivity.class).putExtra("webview_params",APIParams.PRIVACY_URL));
                break;
            case R.id.agreementTv:
                v.getContext().startActivity(new Intent(v.getContext(), BrowserWebviewActivity.class).putExtra("webview_params",APIParams.USER_PRIVACY_URL));
                break;
            case R.id.logoutTv:
                // The cast assumes the clicked view's context is an Activity. The toast is shown
                // as soon as logout returns.
                new AuthManager().logout((Activity)v.getContext());
                ToastUtils.show(v.getContext(), "退出登录成功");
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Undoes every subscription made in the constructor, using the same singletons and the same
     * LEFT_MENU key.
     */
    public void release() {
        StateManager.getDefaultInstance().unregiste(this);
        MessageCenterManager.getInstance().removeRedPointListener(MessageCenterManager.Map.LEFT_MENU);
        MessageCenterManager.getInstance().setUserInfoUpdateListener(null);
        EventBus.getDefault().unregister(this);
        VersionCheckingManager.getInstance().unregister(LeftSideMenuManager.this);
    }

    /**
     * Redraws the panels, then starts red-point polling and a balance refresh when logged in, or
     * stops polling when logged out. The logout button follows the login state only from here, so
     * until the first state change it keeps its layout visibility.
     */
    @Override
    public void onStateChange(BaseState state) {
        statePanelInit();
        boolean loginStatus = StateManager.getDefaultInstance().isLogin();
        if(loginStatus) {
            UserToolsUtils.sendUserMoneyAndIntegrationBoast();
            MessageCenterManager.getInstance().autoCheckRedPoint();
        } else {
            MessageCenterManager.getInstance().stopCheckingRedPoint();
        }
        aQuery.id(R.id.logoutTv).getView().setVisibility(loginStatus?View.VISIBLE:View.GONE);
    }

    @Override
    public void updateRedPoint() {
        // Both counts come from the message center, and any value above 0 shows its marker.
        int newFans = MessageCenterManager.getInstance().getNewFans();
        int unreadMessage = MessageCenterManager.getInstance().getMessageCount();
        if(newFans >  0) {
            aQuery.id(R.id.fansRedPoint).visibility(View.VISIBLE);
        } else {
            aQuery.id(R.id.fansRedPoint).visibility(View.GONE);
        }
        if(unreadMessage > 0) {
            // For example, 5 unread messages shows "5". At 0 the badge is hidden and its text
            // cleared, so a stale number cannot show later.
            aQuery.id(R.id.messageUnreadCount).visibility(View.VISIBLE).text(""+unreadMessage);
        } else {
            aQuery.id(R.id.messageUnreadCount).visibility(View.GONE).text("");
        }
    }
    /**
     * Shows the guessing prompt while the JCGAME preference is true, including when it has never
     * been written.
     */
    public void displayJcGameFirstTime(){
        if(PreferencesUtils.getBoolean(aQuery.getContext(), JCGAME, true)){
            aQuery.id(R.id.guessingPromptTv).visibility(View.VISIBLE);
        } else {
            aQuery.id(R.id.guessingPromptTv).visibility(View.GONE);
        }
    }

    @Override
    public void OnUserInfoUpdate(CircleMessageManagerInfo.NewEntity newEntity) {
        setCircleInfo(newEntity);
    }

    @Override
    public void notifyCheckStatus(boolean needCheck) {
        // Version-check updates reuse the same path as the constructor's initial check.
        executeChecking(needCheck);
    }

    /**
     * If needCheck is true, the expert entry and its divider are hidden and no adverts are
     * requested. If it is false, adverts load, and the entry shows unless the ban-betting flag is
     * set. For example, false with the flag set loads the adverts but keeps the entry hidden.
     */
    private void executeChecking(boolean needCheck) {
        int visibility = View.GONE;
        if(!needCheck) {
            initAdvertPnl();
            visibility = Common.getBanBettingFlag(aQuery.getContext())?View.GONE:View.VISIBLE;
        }
        aQuery.id(R.id.darenTv).visibility(visibility);
        aQuery.id(R.id.divider2).visibility(visibility);
    }

    public void showSettingRedPoint(){
        // Shows the settings dot 2000 ms later on the drawer's queue; nothing in this class hides
        // it again.
        drawerLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                aQuery.id(R.id.settingRedPoint).visibility(View.VISIBLE);
            }
        }, 2000);

    }

    private void initPayInfo(float title, float totalMoney) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RechargeEvent event) {
    }
}
