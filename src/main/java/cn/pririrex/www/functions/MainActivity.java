/*
 * Hosts the app's tabbed main screen, where a RadioGroup drives showFragment. showFragment creates
 * each of five fragments on its first visit, then later shows it and hides the others, while a
 * left drawer is toggled from the fragments' toolbar icons. onCreate picks the start tab from
 * VersionCheckingManager's check status. After a one-second delay it runs the startup requests:
 * vid, launch push data, web config, update check, statistics, push config and the home pop-up
 * advert. EventBus subscribers on the main thread switch tabs, mark a new version, open push
 * targets or finish the activity. CURRENT_PAGE and isBackFromHome are public static, so they
 * outlive any single instance.
 */
package cn.pririrex.www.functions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cai88.common.StrUtil;

import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.application.AppManager;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.callback.ToolbarLeftIconClickListener;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.entities.PushConfigInfo;
import cn.pririrex.www.entities.PushMessageInfo;
import cn.pririrex.www.entities.StatisticsInfo;
import cn.pririrex.www.entities.VidInfo;
import cn.pririrex.www.entities.WebConfig;
import cn.pririrex.www.event.ExitAppEvent;
import cn.pririrex.www.event.FromHomeBack;
import cn.pririrex.www.event.GeTuiPushEvent;
import cn.pririrex.www.event.MainActcityEvent;
import cn.pririrex.www.event.MoreMatchEvent;
import cn.pririrex.www.event.UpdateHintEvent;
import cn.pririrex.www.functions.advertisement.MainAdActivity;
import cn.pririrex.www.functions.daren.DarenFragment;
import cn.pririrex.www.functions.home.MainFragment;
import cn.pririrex.www.functions.home.lottery.MainLotteryFragment;
import cn.pririrex.www.functions.home.lotteryresult.ResultNewLobbyFragement;
import cn.pririrex.www.functions.home.topnews.MainTopNewsFragment;
import cn.pririrex.www.functions.left_side_menu.LeftSideMenuManager;
import cn.pririrex.www.functions.main_live.LiveLobbyFragment;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import cn.pririrex.www.greendao.MainAdInfo;
import cn.pririrex.www.greendao.MainAdInfoDao;
import cn.pririrex.www.greendao.impl.MainAdImpl;
import cn.pririrex.www.handlers.UpdateHandler;
import cn.pririrex.www.manager.MessageCenterManager;
import cn.pririrex.www.manager.WebConfigManager;
import cn.pririrex.www.receiver.NotificationClickReceiver;
import cn.pririrex.www.state.BaseState;
import cn.pririrex.www.state.DataBaseManager;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.DefendQuickClickListener;
import cn.pririrex.www.utils.MyDialog;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.PreferencesUtils;
import cn.pririrex.www.utils.SpUtil;
import cn.pririrex.www.utils.ToastUtils;
import cn.pririrex.www.webviewcomunicators.VIPCUrlDecoder;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.igexin.sdk.PushManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import data.VipcDataClient;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,
                                                          ToolbarLeftIconClickListener {

    /**
     * Tab positions passed to showFragment and carried by MainActcityEvent; onCheckedChanged maps
     * tab_rb_a to 1 through tab_rb_e to 5.
     */
    public static final int POSITION_NEWS = 1;
    public static final int POSITION_LOTTERY = 2;
    public static final int POSITION_LIVE = 3;
    public static final int POSITION_RESULT = 4;
    public static final int POSITION_CIRCLE = 5;
    /**
     * Intent extra key from which initPushStaff reads a serialized PushMessageInfo.
     */
    public static final String PUSH_MESSAGE = "pushMessage";

    private RadioGroup rgs;

    /**
     * Time of the last back press that showed the exit toast; exit() measures the double-press
     * window from it.
     */
    private long exitTime = 0;
    /**
     * Set in onUserLeaveHint; onResume measures the time spent in the background from it.
     */
    private long lastTime = 0;

    /**
     * 当前页面
     */
    public static int CURRENT_PAGE = 3;

    private MainFragment mainFragment;
    private DarenFragment darenFragment;
    private LiveLobbyFragment liveLobbyFragment;
    private MainLotteryFragment mainLotteryFragment;
    private ResultNewLobbyFragement resultNewLobbyFragement;

    private VIPCUrlDecoder vipcUrlDecoder;
    private NotificationClickReceiver notificationClickReceiver;

    private DrawerLayout mDrawerLayout;
    private LeftSideMenuManager mLeftSideMenuManager;

    /**
     * Set by onUserLeaveHint and cleared by onResume only when it posts FromHomeBack; static, so
     * it is shared across instances.
     */
    public static boolean isBackFromHome = false;

    /**
     * Resolved lazily by initLiveButton on the first live-tab visit or MoreMatchEvent, so its
     * click listener is installed once.
     */
    private RadioButton liveRadioButton;

    /**
     * Double-tap gates for the news and live tabs. onCheckedChanged clears a flag when its tab
     * becomes checked, and that tab's click listener refreshes only if the flag was already set,
     * then sets it.
     */
    private boolean canNewsButtonRefresh = false;
    private boolean canLiveButtonRefresh = true;


    @Override
    @SuppressLint("CheckResult")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        setTransparentStatusBar(R.id.root);

        // Registration happens early because the sticky ExitAppEvent is delivered as soon as this
        // subscriber registers, if one was posted before.
        EventBus.getDefault().register(this);

        //fragment切换radiogroup
        rgs = findViewById(R.id.tabs_rg);
        RadioButton rb_e = ((RadioButton) mAq.id(R.id.tab_rb_e).getView());
        rgs.setOnCheckedChangeListener(this);

        // The push SDK starts only while the stored pushSwitch preference is true, which is the
        // default when it is unset.
        if (SpUtil.getBoolean(mContext, "pushSwitch", true)) {
            PushManager.getInstance().initialize(mContext);
        }

        mDrawerLayout = (DrawerLayout) findViewById(R.id.root);
        mLeftSideMenuManager = new LeftSideMenuManager(mDrawerLayout);
        // When the check status is true, only the news and live tabs stay visible and news is the
        // start tab; otherwise tab_rb_e starts. rgs.check fires onCheckedChanged, which already
        // runs showFragment.
        if (VersionCheckingManager.getInstance().getCheckStatus(getApplicationContext())) {
            mAq.id(R.id.tab_rb_b).visibility(View.GONE);
            mAq.id(R.id.tab_rb_d).visibility(View.GONE);
            mAq.id(R.id.tab_rb_e).visibility(View.GONE);
            rgs.check(R.id.tab_rb_a);
            // showFragment(POSITION_NEWS), reached through rgs.check above, normally sets
            // mainFragment already, so this creates it only if that did not happen.
            if (mainFragment == null) {
                mainFragment = new MainFragment();
                addFragmentToActivity(mainFragment);
            }
            // Runs 500 ms later because the add transaction commits asynchronously; isAdded guards
            // the case where the fragment is still not attached.
            mDrawerLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mainFragment != null && mainFragment.isAdded())
                        mainFragment.setToolbarLeftIconClickListener(MainActivity.this);
                }
            },500);
        } else {
            rgs.check(R.id.tab_rb_e);
            darenFragment = new DarenFragment();
            addFragmentToActivity(darenFragment);
            mDrawerLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (darenFragment != null && darenFragment.isAdded())
                        darenFragment.setToolbarLeftIconClickListener(MainActivity.this);
                }
            },500);
        }

        // Startup requests and the update check are deferred one second after creation; each
        // enqueues its own call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initVID();
                initPushStaff();
                getWebconfig();
                final WeakReference<Context> weakReference = new WeakReference<Context>(MainActivity.this);
                UpdateHandler.getInstance().checkUpdate(weakReference.get(), false);
                sendStatistics();
                getPushConfigState();
                getMainAd();
            }
        }, 1000);
        openAppCounting();

        // Listens for the push service action with the default category; unregistered in
        // onDestroy.
        notificationClickReceiver = new NotificationClickReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        intentFilter.addAction("cn.pririrex.www.service.GeTuiIntentService");
        registerReceiver(notificationClickReceiver,intentFilter);
        handlerGTPushEvent();
    }


    /***
     * 计数器
     */
    private void openAppCounting(){
        /**计算APP打开的次数*/
        int times = PreferencesUtils.getInt(getApplicationContext(), "open_times", 0) + 1;
        // times is the stored open_times plus one and is saved back on every launch, so the dialog
        // appears only on the third launch. Stored 2 gives times 3 and the dialog; the next launch
        // gives 4 and no dialog.
        if (times == 3) {
            final MyDialog dialog = new MyDialog(this, R.layout.dialog_good_used, android.R.style.Theme_Translucent_NoTitleBar);
            // Not cancelable, so only its buttons close it: infoTv1 first opens the FEED_BACK web
            // page, and infoTv2 just dismisses.
            dialog.setCancelable(false);
            dialog.findViewById(R.id.infoTv1).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    v.getContext().startActivity(new Intent(v.getContext(), BrowserWebviewActivity.class).putExtra("webview_params", APIParams.FEED_BACK));
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.findViewById(R.id.infoTv2).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show();
        }
        PreferencesUtils.putInt(getApplicationContext(), "open_times", times);

    }

    public void exit() {
        // Two presses within 1000 ms exit. A press at 5000 shows the toast and stores 5000; a
        // press at 5600 (600 ms later) exits, while one at 6200 (1200 ms later) shows the toast
        // again.
        if ((System.currentTimeMillis() - exitTime) > 1000) {
            ToastUtils.show(MainActivity.this, getString(R.string.exit));
            exitTime = System.currentTimeMillis();
            MobclickAgent.onEvent(MainActivity.this, "app_exit_of_one_click");
        } else {
            // The run status is reset to 0 before AppManager.AppExit and finish, as on the
            // ExitAppEvent path.
            NotificationClickReceiver.APP_RUN_STATUS = 0;
            AppManager.AppExit(MainActivity.this);
            finish();
        }
    }

    /*获得vid*/
    private void initVID() {

        String vid = PreferencesUtils.getString(MainActivity.this, "vid");

        // A cached non-empty vid goes straight into the current StateManager state. Otherwise it
        // is fetched, put into the state and cached under "vid", so later launches skip the
        // request.
        if (vid != null && !"".equals(vid)) {

            BaseState curState = StateManager.getDefaultInstance().getCurState();
            curState.setVId(vid);
            StateManager.getDefaultInstance().post(curState);
        } else {

            VipcDataClient.getInstance().getMainData().getVid().enqueue(new MyRetrofitCallback<VidInfo>() {
                @Override
                protected void responseSuccessful(Response<VidInfo> response) {
                    super.responseSuccessful(response);
                    String vid = response.body().getVid();

                    BaseState curState = StateManager.getDefaultInstance().getCurState();
                    curState.setVId(vid);
                    StateManager.getDefaultInstance().post(curState);

                    PreferencesUtils.putString(MainActivity.this, "vid", vid);
                }
            });
        }

    }

    /*处理启动时携带的推送消息或跳转数据*/
    private void initPushStaff() {

        try {
            // The decoder is kept in the field, so the GeTuiPushEvent handler reuses it.
            vipcUrlDecoder = new VIPCUrlDecoder("", getApplicationContext(), null, 0);
            if (getIntent().getExtras() != null) {
                // A PushMessageInfo extra takes precedence: its type and first two arguments
                // select the page. Only when it is absent is the "d" extra Base64-decoded and
                // passed to startDecode as a String.
                PushMessageInfo pushMessageInfo = (PushMessageInfo) getIntent().getSerializableExtra(PUSH_MESSAGE);
                if (pushMessageInfo != null) {
                    vipcUrlDecoder.executeActionPage(pushMessageInfo.getData().getType(), pushMessageInfo.getData().getArguments().getItem0(), pushMessageInfo.getData().getArguments().getItem1());
                } else {
                    String content = getIntent().getStringExtra("d");
                    if (StrUtil.isNotBlank(content)) {
                        byte[] bytes = Base64.decode(content, Base64.DEFAULT);
                        vipcUrlDecoder.startDecode(new String(bytes));
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a NullPointerException from a missing getData or
            // getArguments, is printed and ignored, so bad launch extras do not stop startup.
            e.printStackTrace();
        }
    }

    private void sendStatistics() {
        // Sends device model, OS release, app version, channel and MyApplication.imei. Both
        // callbacks are empty, so the result and any failure are ignored.
        HashMap<String, String> params = new HashMap<String, String>();

        params.put("model", Build.MODEL);
        params.put("sys_version", Build.VERSION.RELEASE);

        params.put("soft_version", Common.getVersionName(this));
        params.put("channel", Common.getChannelID(this));

        params.put("imei", MyApplication.imei);

        VipcDataClient.getInstance().getMainData().sendStatistics(params).enqueue(new Callback<StatisticsInfo>() {
            @Override
            public void onResponse(Call<StatisticsInfo> call, Response<StatisticsInfo> response) {

            }

            @Override
            public void onFailure(Call<StatisticsInfo> call, Throwable t) {

            }
        });
    }


    private void getWebconfig() {

        long timeStamp = System.currentTimeMillis();

        // isTest stays false if Common.getIsTest throws, which selects the "domain" key; a true
        // result selects "domain-beta".
        boolean isTest = false;
        try {
            isTest = Common.getIsTest(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        String domain = "domain";
        if (isTest) {
            domain = "domain-beta";
        }


        VipcDataClient.getInstance().getWebConfig().getWebConfig(domain, timeStamp).enqueue(new Callback<WebConfig>() {
            @Override
            public void onResponse(Call<WebConfig> call, Response<WebConfig> response) {

                // Only a successful response replaces the WebConfigManager config; errors and
                // failures leave the previous one in place.
                if (response.isSuccessful()) {
                    WebConfigManager.getInstance().setWebConfig(response.body());
                }

            }

            @Override
            public void onFailure(Call<WebConfig> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering from EventBus before the manager is nulled stops UpdateHintEvent delivery,
        // which would otherwise dereference the released manager.
        EventBus.getDefault().unregister(this);
        mLeftSideMenuManager.release();
        mLeftSideMenuManager = null;
        if (notificationClickReceiver != null) unregisterReceiver(notificationClickReceiver);
    }

    private void bindPush() {
    }

    private void initGeTuiPushManager() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GeTuiPushEvent event) {
        try {
            // Created here if the event arrives before the delayed initPushStaff has set the
            // decoder.
            if (vipcUrlDecoder == null)
                vipcUrlDecoder = new VIPCUrlDecoder("", getApplicationContext(), null, 0);
            PushMessageInfo pushMessageInfo = event.getInfo();
            // Only type 1 events open a page; other types are ignored.
            if (event.getType() == 1) {
                vipcUrlDecoder.executeActionPage(pushMessageInfo.getData().getType(), pushMessageInfo.getData().getArguments().getItem0(), pushMessageInfo.getData().getArguments().getItem1());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * fragment切换监听器
     */
    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        if (checkedId == R.id.tab_rb_a) {
            canNewsButtonRefresh = false;
        }

        // While the live tab is selected, its label switches to the refresh text.
        // canLiveButtonRefresh is cleared so the tap that selected the tab does not also refresh.
        if (checkedId == R.id.tab_rb_c) {
            canLiveButtonRefresh = false;
            ((RadioButton) mAq.id(R.id.tab_rb_c).getView()).setText("刷新");
        } else {
            ((RadioButton) mAq.id(R.id.tab_rb_c).getView()).setText("直播");
        }

        // Each RadioButton id maps to one POSITION constant; any other id shows nothing but is
        // still tracked.
        switch (checkedId) {
            case R.id.tab_rb_a:
                showFragment(POSITION_NEWS);
                break;
            case R.id.tab_rb_b:
                showFragment(POSITION_LOTTERY);
                break;
            case R.id.tab_rb_c:
                showFragment(POSITION_LIVE);
                break;
            case R.id.tab_rb_d:
                showFragment(POSITION_RESULT);
                break;
            case R.id.tab_rb_e:
                showFragment(POSITION_CIRCLE);
                break;
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    @Override
    public void onBackPressed() {
        // In landscape, back goes to VideoPlayerManager and its exceptions are swallowed.
        // Otherwise an open drawer is closed first, and only then does back reach the double-press
        // exit.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            try {
                VideoPlayerManager.getInstance().onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            exit();
        }
    }

    @Override
    public void onLeftIconClicked() {
        // Fragments get this activity as their ToolbarLeftIconClickListener, so their left icon
        // toggles the start drawer.
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            mDrawerLayout.openDrawer(Gravity.START);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateHintEvent updateHintEvent) {
        // Marks a new version in two places: the drawer's setting red dot and
        // MessageCenterManager.
        mLeftSideMenuManager.showSettingRedPoint();
        MessageCenterManager.getInstance().setHasNewVersion(true);
    }

    /**
     * 获取用户的推送配置状态
     */
    private void getPushConfigState() {
        String imei = MyApplication.imei;
        VipcDataClient.getInstance().getPush().getConfigState(imei).enqueue(new MyRetrofitCallback<PushConfigInfo>() {
            @Override
            protected void responseSuccessful(Response<PushConfigInfo> response) {
                super.responseSuccessful(response);
                // Any positive flags value turns push on: flags 1 gives true, while 0 or a
                // negative value gives false.
                boolean pushSwitch = response.body().getFlags() > 0;
                StateManager.getDefaultInstance().getCurState().setPushSwitch(pushSwitch);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Balance and verification are refreshed only when the drawer is open and the user is
        // logged in; the verify callback updates the drawer's status.
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            if (StateManager.getDefaultInstance().isLogin()) {
                UserToolsUtils.sendUserMoneyAndIntegrationBoast();
                StateManager.getDefaultInstance().checkVerify(MainActivity.this, new cai88.interfaces.Callback<Boolean>() {
                    @Override
                    public void onCallback(Boolean isVerify) {
                        mLeftSideMenuManager.refreshVerifyStatus(isVerify);
                    }
                });
            }

        }

        // FromHomeBack is posted only after a background stay longer than
        // MainTopNewsFragment.BACKGROUND_REFRESH_TIME_LIMIT. A shorter stay leaves the flag set,
        // so a later resume measures again from the same lastTime.
        if (isBackFromHome && (System.currentTimeMillis() - lastTime) > MainTopNewsFragment.BACKGROUND_REFRESH_TIME_LIMIT) {
            isBackFromHome = false;
            EventBus.getDefault().post(new FromHomeBack());
        }

    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Records when a user-initiated leave began, for the elapsed check in onResume.
        isBackFromHome = true;
        lastTime = System.currentTimeMillis();
    }


    /**
     * 添加Fragment
     */
    private void addFragmentToActivity(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.tab_content, fragment);
        // Callers assign the field before calling. The f != fragment check therefore skips the new
        // fragment, while every other created fragment is hidden in the same transaction.
        for (Fragment f : new Fragment[]{mainFragment, mainLotteryFragment, liveLobbyFragment, resultNewLobbyFragement, darenFragment}) {
            if (f != null && f != fragment) transaction.hide(f);
        }
        // commit is scheduled rather than immediate, which is why toolbar listeners are set from
        // posted runnables after this returns.
        transaction.commit();
    }

    /**
     * 显示Fragment
     */
    private void showFragment(int position) {
        // Records the last requested position; it starts at 3 (POSITION_LIVE) and is public
        // static, so it can be read without an instance.
        CURRENT_PAGE = position;

        // Only the show/hide branches use and commit this transaction; first visits use
        // addFragmentToActivity's own transaction instead.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        switch (position) {
            case POSITION_NEWS:
                MobclickAgent.onEvent(getApplicationContext(), "v6_tab1");
                // First visit: create the fragment and add it while hiding the rest, then set the
                // drawer listener from a runnable posted after the commit.
                if (mainFragment == null) {
                    mainFragment = new MainFragment();
                    if (!mainFragment.isAdded()) {
                        addFragmentToActivity(mainFragment);
                        rgs.post(new Runnable() {
                            @Override
                            public void run() {
                                mainFragment.setToolbarLeftIconClickListener(MainActivity.this);
                            }
                        });
                        // Installed only in this first-visit branch. Because onCheckedChanged
                        // cleared canNewsButtonRefresh, the tap that selects the tab only sets the
                        // flag, and a further tap on the selected tab calls onDoubleClickRefresh.
                        findViewById(R.id.tab_rb_a).setOnClickListener(new DefendQuickClickListener() {
                            @Override
                            public void onMyClick(View v) {
                                if (mainFragment != null && mainFragment.isAdded()) {
                                    if (canNewsButtonRefresh == true)
                                        mainFragment.onDoubleClickRefresh();
                                    canNewsButtonRefresh = true;
                                }
                            }
                        });
                    }
                } else {
                    // Later visits show this fragment and hide every other created one in one
                    // transaction. commitAllowingStateLoss lets the switch proceed after state has
                    // been saved, at the cost of it not being restored.
                    transaction.show(mainFragment);
                    if (liveLobbyFragment != null)
                        transaction.hide(liveLobbyFragment);
                    if (darenFragment != null)
                        transaction.hide(darenFragment);
                    if (mainLotteryFragment != null)
                        transaction.hide(mainLotteryFragment);
                    if (resultNewLobbyFragement != null)
                        transaction.hide(resultNewLobbyFragement);
                    transaction.commitAllowingStateLoss();

                }
                break;

            case POSITION_LOTTERY:
                MobclickAgent.onEvent(getApplicationContext(), "v6_tab2");
                // Same pattern as the news case (create once, then show/hide), but with no tab
                // click listener.
                if (mainLotteryFragment == null) {
                    mainLotteryFragment = new MainLotteryFragment();
                    if (!mainLotteryFragment.isAdded()) {
                        addFragmentToActivity(mainLotteryFragment);
                        rgs.post(new Runnable() {
                            @Override
                            public void run() {
                                mainLotteryFragment.setToolbarLeftIconClickListener(MainActivity.this);
                            }
                        });
                    }
                } else {
                    transaction.show(mainLotteryFragment);
                    if (mainFragment != null)
                        transaction.hide(mainFragment);
                    if (darenFragment != null)
                        transaction.hide(darenFragment);
                    if (liveLobbyFragment != null)
                        transaction.hide(liveLobbyFragment);
                    if (resultNewLobbyFragement != null)
                        transaction.hide(resultNewLobbyFragement);
                    transaction.commitAllowingStateLoss();
                }

                break;

            case POSITION_LIVE:
                // Installs the live tab's refresh click listener on the first visit, before the
                // fragment is created.
                if (liveRadioButton == null) {
                    initLiveButton();
                }

                MobclickAgent.onEvent(getApplicationContext(), "v6_tab3");
                if (liveLobbyFragment == null) {
                    liveLobbyFragment = new LiveLobbyFragment();
                    if (!liveLobbyFragment.isAdded()) {
                        addFragmentToActivity(liveLobbyFragment);
                        rgs.post(new Runnable() {
                            @Override
                            public void run() {
                                liveLobbyFragment.setToolbarLeftIconClickListener(MainActivity.this);
                            }
                        });
                    }
                } else {
                    transaction.show(liveLobbyFragment);
                    if (mainFragment != null)
                        transaction.hide(mainFragment);
                    if (darenFragment != null)
                        transaction.hide(darenFragment);
                    if (mainLotteryFragment != null)
                        transaction.hide(mainLotteryFragment);
                    if (resultNewLobbyFragement != null)
                        transaction.hide(resultNewLobbyFragement);
                    transaction.commitAllowingStateLoss();
                }
                break;

            case POSITION_RESULT:
                MobclickAgent.onEvent(getApplicationContext(), "v6_tab4");
                if (resultNewLobbyFragement == null) {
                    resultNewLobbyFragement = new ResultNewLobbyFragement();
                    if (!resultNewLobbyFragement.isAdded()) {
                        addFragmentToActivity(resultNewLobbyFragement);
                        rgs.post(new Runnable() {
                            @Override
                            public void run() {
                                resultNewLobbyFragement.setToolbarLeftIconClickListener(MainActivity.this);
                            }
                        });
                    }
                } else {
                    transaction.show(resultNewLobbyFragement);
                    if (mainFragment != null)
                        transaction.hide(mainFragment);
                    if (darenFragment != null)
                        transaction.hide(darenFragment);
                    if (liveLobbyFragment != null)
                        transaction.hide(liveLobbyFragment);
                    if (mainLotteryFragment != null)
                        transaction.hide(mainLotteryFragment);
                    transaction.commitAllowingStateLoss();

                }
                break;

            case POSITION_CIRCLE:
                MobclickAgent.onEvent(getApplicationContext(), "v6_tab5");
                // This fragment may already exist from onCreate's start-tab setup, in which case
                // this case goes straight to show/hide.
                if (darenFragment == null) {
                    darenFragment = new DarenFragment();
                    if (!darenFragment.isAdded()) {
                        addFragmentToActivity(darenFragment);
                        rgs.post(new Runnable() {
                            @Override
                            public void run() {
                                darenFragment.setToolbarLeftIconClickListener(MainActivity.this);
                            }
                        });
                    }
                } else {
                    transaction.show(darenFragment);
                    if (mainFragment != null)
                        transaction.hide(mainFragment);
                    if (liveLobbyFragment != null)
                        transaction.hide(liveLobbyFragment);
                    if (resultNewLobbyFragement != null)
                        transaction.hide(resultNewLobbyFragement);
                    if (mainLotteryFragment != null)
                        transaction.hide(mainLotteryFragment);
                    transaction.commitAllowingStateLoss();

                }
                break;
        }
    }

    private void initLiveButton() {
        liveRadioButton = (RadioButton) findViewById(R.id.tab_rb_c);
        // Index 1 of getCompoundDrawables is the top drawable. Its current drawable must be an
        // AnimationDrawable, or this cast throws; a missing top drawable throws
        // NullPointerException.
        final AnimationDrawable animationDrawable = (AnimationDrawable) (liveRadioButton.getCompoundDrawables()[1].getCurrent());
        liveRadioButton.setOnClickListener(new DefendQuickClickListener() {
            @Override
            public void onMyClick(View v) {
                if (liveLobbyFragment != null && liveLobbyFragment.isAdded()) {
                    // Refreshes only when the flag was set by an earlier tap. The animation
                    // restarts now and again 360 ms later, and onRefreshAll reloads the lobby.
                    if (canLiveButtonRefresh == true) {
                        animationDrawable.stop();
                        animationDrawable.start();
                        mDrawerLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                animationDrawable.stop();
                                animationDrawable.start();
                            }
                        }, 360);
                        liveLobbyFragment.onRefreshAll();
                    }
                    // Set after the selecting tap, so the next tap on the selected live tab
                    // refreshes.
                    canLiveButtonRefresh = true;
                }
            }
        });
    }

    /**
     * 获取首页广告
     */
    private void getMainAd() {
        VipcDataClient.getInstance().getSetting().getAdvert("home-pop-frame").enqueue(new MyRetrofitCallback<AdvertInfo>() {
            @Override
            protected void responseSuccessful(final Response<AdvertInfo> response) {
                super.responseSuccessful(response);
                // A body without content means no advert: nothing is shown or stored.
                if (response.body().getContent() == null) return;
                //获取MainAdInfoDao
                MainAdInfoDao mainAdInfoDao = DataBaseManager.getDefaultInstance().getDaoSession().getMainAdInfoDao();
                //判断数据库中是否有本地广告数据
                MainAdInfo adInfo = MainAdImpl.getAdById(response.body().getContent().getAid());
                // A one-time advert (freq 0) is stored on its first sighting and never matches the
                // later branch, so it is shown once per database.
                if (adInfo == null) {
                    //若数据库中没有该广告，直接弹窗广告
                    openAdDialog(response);
                    //数据库插入数据
                    mainAdInfoDao.insert(getMainAdInfo(response));
                } else if (!adInfo.getIsJustOnce()) {
                    // Dates are compared as strings from Common.getNowDate. A repeatable advert
                    // last shown on an earlier date is shown and its date set to today; a second
                    // request the same day finds equal dates and shows nothing.
                    if (!Common.getNowDate().equalsIgnoreCase(adInfo.getLastShowTime())){
                        //非只弹一次的广告，当天未弹出过时再弹出
                        openAdDialog(response);
                        adInfo.setLastShowTime(Common.getNowDate());
                        //更新数据库数据
                        mainAdInfoDao.update(adInfo);
                    }
                }

            }

            // Both handlers override the base callbacks with no-ops, so HTTP errors and network
            // failures show nothing and report nothing.
            @Override
            protected void responseFail(Response<AdvertInfo> response) {
            }

            @Override
            public void onFailure(Call<AdvertInfo> call, Throwable t) {
            }
        });
    }

    @NonNull
    private MainAdInfo getMainAdInfo(Response<AdvertInfo> response) {
        // Builds the record that getMainAd inserts for a first-seen advert id, keyed by getAid.
        MainAdInfo info = new MainAdInfo();
        info.setAdId(response.body().getContent().getAid());
        //freq 为 0 表示为只能弹出一次广告的情况
        info.setIsJustOnce(response.body().getContent().getFreq() == 0);
        //记录下弹窗时间
        info.setLastShowTime(Common.getNowDate());
        return info;
    }

    private void openAdDialog(final Response<AdvertInfo> response){
        // After two seconds, opens MainAdActivity with the whole AdvertInfo body as the "info"
        // extra, which requires the body to be Serializable. overridePendingTransition(0,0)
        // removes the open animation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", (Serializable) response.body());
                startActivity(new Intent(MainActivity.this,MainAdActivity.class).putExtras(bundle));
                overridePendingTransition(0,0);
            }
        },2000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainActcityEvent mainActcityEvent) {
        int position = mainActcityEvent.getShowPosition();
        // Checking a button runs onCheckedChanged and thus showFragment. Only the news and result
        // positions are handled, and an already checked button fires nothing.
        switch (position) {
            case POSITION_NEWS:
                ((RadioButton) findViewById(R.id.tab_rb_a)).setChecked(true);
                break;
            case POSITION_RESULT:
                ((RadioButton) findViewById(R.id.tab_rb_d)).setChecked(true);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MoreMatchEvent mainActcityEvent) {
        // Ensures the live button and its refresh listener exist before checking it, which
        // switches to the live tab through onCheckedChanged.
        if (liveRadioButton == null) {
            initLiveButton();
        }
        liveRadioButton.setChecked(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(ExitAppEvent exitAppEvent) {
        // Sticky, so an exit posted before this activity registered still finishes it on
        // registration; nothing here removes the sticky event.
        NotificationClickReceiver.APP_RUN_STATUS = 0;
        finish();
    }

    private void handlerGTPushEvent() {
        // The URL is read from getIntent when the runnable runs one second later; an empty or
        // missing getui_url does nothing.
        if (getIntent() == null) return;
        //延时打开个推消息携带的网页
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String url = getIntent().getStringExtra("getui_url");
                if(!TextUtils.isEmpty(url)){
                    Common.toBrowserWebviewActivity(mContext, url);
                }
            }
        },1000);
    }

}
