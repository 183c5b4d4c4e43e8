/*
 * Shows the daren member's avatar, name, balance and coupon count, and opens in-app web pages for
 * plan, withdrawal, coupon, task and recharge actions. onCreate registers on EventBus, builds the
 * toolbar, wires the views in initWidget and then loads data with getDarenUserDetail. The same
 * load runs again on pull-to-refresh and when a RechargeEvent with status "recharge_ok" arrives.
 * Each load is two chained requests: the member detail first, then vipcLogin. vipcLogin's
 * DarenUserModel is stored on the shared LoginState before the views are filled, because the
 * balance text is read from that model and not from the member detail.
 */
package cn.pririrex.www.functions.daren;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cai88.common.ToastUtils;
import cai88.common.daren.BindingMethod;
import cai88.entities.BaseDataModel;
import cai88.entities.DarenUserModel;
import cai88.entities.MemberInfo;
import cai88.entities.RechargeLinkModel;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.event.RechargeEvent;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.LogUtil;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.BaseObserver;
import data.VipcDataClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDarenActivity extends BaseActivity {
    private TextView yueTv, counponCountTv, userNameTv, jianjieTv;
    private SwipeRefreshLayout swipeLayout;
    private ImageView userImg;
    /**
     * Set from the member-detail reply whatever its status, but shown through updateUI only when
     * that status is 0.
     */
    private MemberInfo memberInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_daren);
        // This registration is paired with unregister in onDestroy; while registered, the bus
        // delivers RechargeEvent to onEventMainThread.
        EventBus.getDefault().register(this);

        Toolbar toolbar = initToolbar("我的达人", null, 0, false, com.umeng.R.id.root);
        toolbar.setNavigationIcon(R.drawable.back_btn);
        // getSupportActionBar on the next lines returns the bar backed by this toolbar only once
        // it is installed here.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);

        initWidget();

        // Runs after initWidget, since a successful load ends in updateUI, which writes into the
        // views found there.
        getDarenUserDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initWidget() {
        swipeLayout = findViewById(R.id.swipeLayout);
        userImg = findViewById(R.id.userImg);
        userNameTv = findViewById(R.id.userNameTv);
        jianjieTv = findViewById(R.id.jianjieTv);
        yueTv = findViewById(R.id.yueTv);
        counponCountTv = findViewById(R.id.counponCountTv);
        swipeLayout =  findViewById(R.id.swipeLayout);
        // Enabled so a pull gesture reaches the refresh listener below; the spinner is stopped by
        // updateUI or by any error handler.
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        swipeLayout.setOnRefreshListener(() -> {
            getDarenUserDetail();
        });

        // Each of these entries opens a page under APIParams.MAIN_DAREN in the in-app web view and
        // then records the click for analytics; this one opens MAIN_DAREN + "paylist.html".
        findViewById(R.id.tv_buyPlan).setOnClickListener(v -> {
            Common.toBrowserWebviewActivity(mContext, APIParams.MAIN_DAREN + "paylist.html");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        findViewById(R.id.tv_publishPlan).setOnClickListener(v -> {
            Common.toBrowserWebviewActivity(mContext, APIParams.MAIN_DAREN + "Edit.html?isVipc=1");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        findViewById(R.id.tv_myPlan).setOnClickListener(v -> {
            Common.toBrowserWebviewActivity(mContext, APIParams.MAIN_DAREN + "MyOrderRecommend.html");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        findViewById(R.id.tv_withdrawals).setOnClickListener(v -> {
            Common.toBrowserWebviewActivity(mContext, APIParams.MAIN_DAREN + "member/Withdraw.html");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The balance and coupon texts are tappable too and lead to the money list and coupon
        // pages.
        yueTv.setOnClickListener(v -> {
            Common.toBrowserWebviewActivity(mContext, APIParams.MAIN_DAREN + "member/MoneyList.html");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        counponCountTv.setOnClickListener(v -> {
            Common.toBrowserWebviewActivity(mContext, APIParams.MAIN_DAREN + "Coupon.html");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Recharge has no fixed page: toRecharge first asks the server for the URL.
        findViewById(R.id.rechargeTv).setOnClickListener(v -> {
            toRecharge();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        findViewById(R.id.buyCouponTv).setOnClickListener(v -> {
            Common.toBrowserWebviewActivity(mContext, APIParams.MAIN_DAREN + "Bonus/buy.html?action001=BonusBuy");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        findViewById(R.id.focusPnl).setOnClickListener(v -> {
            Common.toBrowserWebviewActivity(mContext, APIParams.MAIN_DAREN + "Follow.html");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        findViewById(R.id.welfarePnl).setOnClickListener(v -> {
            Common.toBrowserWebviewActivity(mContext, APIParams.MAIN_DAREN + "bonus/mission.html");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * ThreadMode.MAIN delivers on the UI thread; only the status "recharge_ok" reloads the
     * details, and any other status is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RechargeEvent event){
        //通知
        if ("recharge_ok".equals(event.getStatus())) {
            getDarenUserDetail();
        }
    }

    /**
     * Fetches the recharge link. Status 0 opens model.model.url in the web view, any other status
     * toasts the server's msg, and a request error shows the generic network toast.
     */
    private void toRecharge() {
        VipcDataClient.getInstance().getDarenApiData().getRechargeLink()
                .compose(VipcDataClient.applyObservableSchedulers())
                .compose(bindToLife())
                .subscribe(new BaseObserver<BaseDataModel<RechargeLinkModel>>() {
                    @Override
                    protected void onNext1(BaseDataModel<RechargeLinkModel> model) {
                        if (model.status == 0) {
                            Common.toBrowserWebviewActivity(MyDarenActivity.this.mContext, model.model.url);

                        } else {
                            ToastUtils.show(MyDarenActivity.this.mContext, model.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(MyDarenActivity.this.mContext, "网络异常，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 达人个人详情
     */
    private void getDarenUserDetail() {
        // Outer request: the member detail is kept as data while the inner vipcLogin call runs.
        // Only the inner reply decides the UI, so a failed vipcLogin shows the network toast even
        // when the detail arrived.
        VipcDataClient.getInstance().getDarenApiData().getDarenUserDetail()
                .compose(VipcDataClient.applyObservableSchedulers())
                .compose(bindToLife())
                .subscribe(new BaseObserver<BaseDataModel<MemberInfo>>() {
                    @Override
                    protected void onNext1(BaseDataModel<MemberInfo> data) {
                        LoginState loginState = StateManager.getDefaultInstance().getLoginState();
                        // The login is built from the current LoginState's id, token and nutk,
                        // plus the channel id parsed as an int; a non-numeric channel id throws
                        // NumberFormatException here.
                        VipcDataClient.getInstance().getDarenApiData().vipcLogin(0, Integer.parseInt(Common.getTyidByChannel()),
                                loginState.get_id(), loginState.getToken(), loginState.getNutk())
                                .compose(VipcDataClient.applyObservableSchedulers())
                                .compose(MyDarenActivity.this.bindToLife())
                                .subscribe(new BaseObserver<BaseDataModel<DarenUserModel>>() {
                                    @Override
                                    protected void onNext1(BaseDataModel<DarenUserModel> model) {
                                        // The daren model is copied onto loginState only when both
                                        // the wrapper and its model are present; otherwise the
                                        // previous value stays.
                                        if (model != null && model.model != null) {
                                            loginState.setDarenUserModel(model.model);
                                            LogUtil.e(loginState.getDarenUserModel().toString());
                                        }
                                        // Posted in both cases, so the shared state is published
                                        // even when no new daren model arrived.
                                        StateManager.getDefaultInstance().post(loginState);

                                        memberInfo = data.model;
                                        // Status 0 marks a good member detail; any other status
                                        // gets the "账号异常" toast instead of a UI update.
                                        if (data.status == 0) {
                                            updateUI(memberInfo);

                                        } else {
                                            Toast.makeText(MyDarenActivity.this.mContext, "账号异常", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    @Override
                                    public void onError(Throwable e) {
                                        resetSwipeLayout();
                                        ToastUtils.show(MyDarenActivity.this.mContext, "网络异常，请稍后再试");
                                    }
                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        resetSwipeLayout();
                        ToastUtils.show(MyDarenActivity.this.mContext, "网络异常，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fills the header from the member detail: the avatar with a placeholder, then the name and
     * the coupon count.
     */
    private void updateUI(MemberInfo result) {
        BindingMethod.loadImage(userImg, result.pic, getResources().getDrawable(R.drawable.avatar_place_holder));
        userNameTv.setText(result.name);
        // The balance comes from the DarenUserModel stored on LoginState in the vipcLogin
        // callback, not from result.
        yueTv.setText(String.valueOf(StateManager.getDefaultInstance().getLoginState().getDarenUserModel().money));
        counponCountTv.setText(String.valueOf(result.couponcount));
        // A status-0 reply ends a pull-to-refresh here; request failures clear the spinner in
        // their error handlers.
        resetSwipeLayout();
    }

    /**
     * Stops the pull-to-refresh spinner; the success path and every request error path end here.
     */
    private void resetSwipeLayout() {
        swipeLayout.setRefreshing(false);
    }
}
