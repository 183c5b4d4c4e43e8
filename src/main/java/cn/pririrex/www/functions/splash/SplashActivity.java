/*
 * Runs the app's startup screen. Until the user has accepted the privacy terms, it shows
 * PrivacyActivity and waits for its result; after acceptance it initializes the SDKs, starts a
 * 5-second fallback timer and creates a SplashPresenter that calls back one show* method to choose
 * the splash. Every path to MainActivity goes through toMainActivity. That method checks a shared
 * set of flags: whether navigation already happened, whether the activity is paused, the timer's
 * canGotoMain, and each ad kit's canJump. Ad callbacks cancel the timer when an ad is clicked and
 * move on when it is dismissed, and onResume retries navigation after a pause.
 */
package cn.pririrex.www.functions.splash;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.pririrex.www.callback.AdvertListener;
import cn.pririrex.www.entities.WebDefaultConfig;
import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.functions.advertisement.GDTConstants;
import cn.pririrex.www.functions.mvp_base.BaseMvpActivity;
import cn.pririrex.www.functions.other.PrivacyActivity;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import cn.pririrex.www.manager.AuthManager;
import cn.pririrex.www.permission.PermissionManager;
import cn.pririrex.www.permission.TContextWrap;
import cn.pririrex.www.state.DataBaseManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.LogUtil;
import cn.pririrex.www.utils.PhoneInfoUtil;
import cn.pririrex.www.utils.SensorsDataUtil;

import com.ak.android.shell.AKAD;
import com.app.vipc.R;
import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AppActivity;
import com.igexin.sdk.PushManager;
import com.qq.e.comm.managers.GDTAdSdk;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.weibo.sdk.a_2;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

public class SplashActivity extends BaseMvpActivity implements SplashContract.View {
    private static final String TAG = "SplashActivity";
    /**
     * Scope list passed with the Weibo AuthInfo at the end of UmengShareSDK.
     */
    public static final String SCOPE = "email,direct_messages_read,direct_messages_write," +
            "friendships_groups_read,friendships_groups_write,statuses_to_me_read," +
            "follow_app_official_microblog," + "invitation_write";

    private final boolean logoSwitch = false;
    /**
     * Read from the launching intent in sendFeedbackMessage and forwarded to MainActivity only
     * when non-empty.
     */
    private String getui_url;
    /**
     * Set when navigation starts and again in onDestroy, so later timer or ad callbacks return
     * early and MainActivity is started at most once.
     */
    private boolean mainActivityHasOpened = false;
    /**
     * Set by the timer runnable and by the 360 ad callbacks; while false, toMainActivity proceeds
     * only if one of the three ad kit fields reports canJump.
     */
    private boolean canGotoMain = false;
    /**
     * True from onPause until onResume, so navigation is not attempted while the screen is in the
     * background; onResume makes the retry.
     */
    private boolean onPause = false;
    private SplashPresenter mSplashPresenter;
    /**
     * Created in initSDK, so the handler and runnable stay null until then; the callbacks below
     * check for that.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Each kit is assigned only when the presenter picks that ad type; toMainActivity treats a
     * null kit as not ready.
     */
    private AdvertGdtKit mAdvertGdtKit;
    private AdvertBaiduKit mAdvertBaiduKit;
    private AdvertTTKit mAdvertToutiaoKit;

    private boolean initQfqSuccess = false;
    private boolean canInitQfqInfo = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        if (!Common.hasShowPrivacy(getApplicationContext())) { // 判断用户是否同意隐私协议
            Intent intent = new Intent(getApplicationContext(), PrivacyActivity.class);
            // Request code 10010 is matched in onActivityResult, which starts initialization only
            // on RESULT_OK.
            startActivityForResult(intent, 10010);
        } else {
            initData(); // 初始化SDK等信息
        }
    }

    /**
     * Reports a push notification click. The message id joins gttask, the push client id and a
     * dash-free random UUID, then MD5-hashes the result. Feedback is sent only when the intent
     * carries gtaction. A non-numeric gtaction throws NumberFormatException, which is caught and
     * printed like any other failure here.
     */
    private void sendFeedbackMessage() {
        try {
            getui_url = getIntent().getStringExtra("getui_url");
            String gttask = getIntent().getStringExtra("gttask");
            String gtaction = getIntent().getStringExtra("gtaction");
            String messageid = gttask + PushManager.getInstance().getClientid(mContext) + UUID.randomUUID().toString().replaceAll("-", "");

            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest(messageid.getBytes(StandardCharsets.UTF_8));
            // Signum 1 makes the digest a non-negative number; toString(16) drops leading zeros,
            // so a digest whose first byte is 0x0a yields a hex string starting with "a" and
            // shorter than 32 characters.
            messageid = (new BigInteger(1, digest)).toString(16);
            if (gtaction != null) {
                int actionId = Integer.parseInt(gtaction);
                LogUtil.e("actionid: " + actionId);
                PushManager.getInstance().sendFeedbackMessage(mContext, gttask, messageid, actionId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only after privacy consent. If the signature check fails, it shows a toast and returns
     * before initSDK, so no timer or presenter is created and nothing moves this screen on.
     */
    private void initData() {
        Log.e(TAG, "---------------------用户已经同意了用户协议，开始初始化SDK------------------------");
        if (!Common.checkSignature(mContext)) {
            Toast.makeText(mContext, "签名异常，请到各大应用市场或官网下载安装正版APP", Toast.LENGTH_LONG).show();
            return;
        }

        initSDK(); // 初始化SDK
        AuthManager authManager = new AuthManager();
        authManager.autoLoginAction(getApplicationContext()); // 自动登陆
        PhoneInfoUtil.initImei(mContext); // 初始化imei相关信息

    }

    /**
     * Ad SDKs and crash reporting are set up only when the version-check status is false;
     * analytics, sharing, the timer and the presenter are set up in either case.
     */
    private void initSDK() {
        DataBaseManager.getDefaultInstance().init(mContext);
        boolean checkStatus = VersionCheckingManager.getInstance().getCheckStatus(this);
        if (!checkStatus) {
            //初始化广点通sdk
            GDTAdSdk.init(this, GDTConstants.APP_ID);
            //初始化爱客sdk
            AKAD.initSdk(this, false, false);
            AppActivity.setActionBarColorTheme(AppActivity.ActionBarColorTheme.ACTION_BAR_RED_THEME);
            AdSettings.setSupportHttps(true);
        }
        //初始化bugly
        buglyInit();
        //初始化友盟分享和统计
        UmengShareSDK();
        // 初始化神策
        SensorsDataUtil.init(mContext);
        // The no-argument Handler binds to the calling thread's looper; this is reached from
        // onCreate or onActivityResult, so the runnable runs on the UI thread.
        handler = new Handler();
        // The fallback fires 5 seconds after being posted; setting canGotoMain first lets
        // toMainActivity skip the ad-readiness checks.
        runnable = () -> {
            canGotoMain = true;
            toMainActivity();
        };

        boolean phoneHasPermission = PermissionManager.hasPhoneStatePermission(mContext);

        boolean externalStorage = PermissionManager.hasExternalStoragePermission(mContext);

        boolean permission = externalStorage && phoneHasPermission;
        // 判断权限是否被授予
        if (Common.needToShowReqPerm(mContext, 3)) {
            if (!permission) {
                new AlertDialog.Builder(mContext).setTitle("权限使用说明").setCancelable(false).
                        setMessage("存储权限\n在您开启存储权限后，您允许我们进行缓存以提升您的浏览咨询内容的体验\n设备信息权限\n在您开启设备信息权限后，您允许我们获取您的设备信息以作为您设备的唯一标识，以便了解产品适配性、识别异常状态。（更多详细信息请参阅隐私政策）")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                handler.postDelayed(runnable, 5000);
                                PermissionManager.checkPermission(TContextWrap.of(SplashActivity.this));
                                // Reports the dialog click to the analytics auto-tracker.
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        }).show();
            } else {
                handler.postDelayed(runnable, 5000);
            }
        } else {
            handler.postDelayed(runnable, 5000);
        }

        // 监听版本检测结果
        VersionCheckingManager.getInstance().register(new VersionCheckingManager.NotifyCheckStatusListener() {
            @Override
            public void notifyCheckStatus(boolean status) {

            }
        });
        // start makes the model fetch the welcome data; the presenter's ReceiveData then calls one
        // of the show* methods on this activity.
        mSplashPresenter = new SplashPresenter(this);
        mSplashPresenter.start();
        //统计
        MobclickAgent.onEvent(getApplicationContext(), "welcomeCount");
        // 点击通知栏消息的反馈
        sendFeedbackMessage();
    }


    /**
     * Returns without navigating if MainActivity was already opened or the screen is paused.
     * Otherwise it needs canGotoMain or any one ready ad kit. For example, if the timer fires
     * while paused, the call returns; onResume calls again with canGotoMain already true and
     * navigation proceeds.
     */
    private void toMainActivity() {
        if (mainActivityHasOpened || onPause) {
            return;
        }
        if (!canGotoMain) {
            // The return is reached only when the Baidu, GDT and Toutiao kits are each either null
            // or not jumpable.
            if (mAdvertBaiduKit == null || !mAdvertBaiduKit.isCanJump()) {
                if (mAdvertGdtKit == null || !mAdvertGdtKit.isCanJump()) {
                    if (mAdvertToutiaoKit == null || !mAdvertToutiaoKit.isCanJump()) {
                        return;
                    }
                }
            }
        }
        // Set before startActivity so a second callback arriving during the transition becomes a
        // no-op.
        mainActivityHasOpened = true;
        Intent intent = new Intent(mContext, MainActivity.class);
        if (!TextUtils.isEmpty(getui_url)) {
            intent.putExtra("getui_url", getui_url);
        }

        startActivity(intent);
        finish();
        // Called right after finish so the fade animations replace the default transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10010) {
            if (resultCode == Activity.RESULT_OK) {
                initData();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Fires after the permission request made from the dialog, whether or not it was granted;
        // the presenter shows its chosen SDK ad at most once.
        if (mSplashPresenter != null) {
            mSplashPresenter.showSdkAd();
        }
    }

    @Override
    protected void initStatusBar() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marks navigation as done and removes the pending timer, so nothing started earlier can
        // open MainActivity after destruction.
        mainActivityHasOpened = true;
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void onPause() {
        // Set before super.onPause so a callback running during the pause sees the flag.
        onPause = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onPause = false;
        // Retries navigation that was skipped while paused, for example after returning from an
        // ad's landing page.
        toMainActivity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home presses are consumed, so the splash cannot be left by key until navigation
        // happens.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public Context getViewModelContext() {
        return null;
    }

    /**
     * P层回调方法，显示默认启动页
     */
    @Override
    public void showDefaultSplash() {
        // Hides the ad container and makes the welcome image INVISIBLE, so it keeps its layout
        // space, then inflates the default splash layout from the stub.
        mAq.id(R.id.containerRoot).visibility(View.GONE);
        mAq.id(R.id.ivWelcomeImage).visibility(View.INVISIBLE);

        ViewStub viewStub = (ViewStub) findViewById(R.id.splash);
        viewStub.inflate();
    }

    /**
     * P层回调方法，显示威客自己广告
     */
    @Override
    public void showVipcSplash(String imageUrl) {
        mAq.id(R.id.containerRoot).visibility(View.GONE);
        // A white placeholder fills the welcome image until the remote image loads.
        ImageLoaderUtil.loadImage(getApplicationContext(), imageUrl,
                new ColorDrawable(getResources().getColor(R.color.White)),
                mAq.id(R.id.ivWelcomeImage).getImageView());
        mAq.id(R.id.ivWelcomeImage).visibility(View.VISIBLE);
    }

    /**
     * P层回调方法， 显示360广告
     */
    @Override
    public void showAdvert360() {
        WeakReference<Activity> mContext = new WeakReference<>(this);
        // The 360 kit draws into the splashImage view inside containerRoot, rather than
        // splash_container like the other kits.
        Advert360Kit advert360Kit = new Advert360Kit(mAq.id(R.id.splashImage).visibility(View.VISIBLE).getImageView(),
                (RelativeLayout) findViewById(R.id.containerRoot), mContext.get());
        advert360Kit.setAdvertListener(new AdvertListener() {
            @Override
            public void onADClicked() {
                // A click cancels the timer, so navigation waits for the ad's dismissal or the
                // return to this screen. canGotoMain lets that later call proceed.
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                }
                advert360Kit.setCanJump(true);
                canGotoMain = true;
            }

            @Override
            public void onADDismissed() {
                // This kit is not one of the fields that toMainActivity checks, so canGotoMain
                // must be set here for the call below to get past the readiness checks.
                advert360Kit.setCanJump(true);
                canGotoMain = true;
                toMainActivity();
            }
        });
        advert360Kit.getSplashAdvert();
    }

    /**
     * P层回调方法， 显示广点通广告
     */
    @Override
    public void showAdvertGdt() {
        TextView skipView = (TextView) findViewById(R.id.skip_view);
        // The skip view starts hidden and is handed to the GDT kit.
        skipView.setVisibility(View.GONE);
        RelativeLayout advertContainer = (RelativeLayout) mAq.id(R.id.splash_container).getView();
        //跳过
        Common.setRxClicks(skipView, (click) -> {
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }
            mAdvertGdtKit.setCanJump(true);
        });

        WeakReference<Activity> mContext = new WeakReference<>(this);
        mAdvertGdtKit = new AdvertGdtKit(skipView,
                advertContainer, mContext.get());
        mAdvertGdtKit.setAdvertListener(new AdvertListener() {
            @Override
            public void onADClicked() {
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                }
                mAdvertGdtKit.setCanJump(true);
            }

            @Override
            public void onADDismissed() {
                // Sets canJump before the call, so toMainActivity passes through the GDT check
                // even though canGotoMain is still false.
                mAdvertGdtKit.setCanJump(true);
                toMainActivity();
            }
        });

        mAdvertGdtKit.getSplashAdvert();
    }

    /**
     * P层回调方法， 显示百度广告
     */
    @Override
    public void showAdvertBaidu() {
        RelativeLayout advertContainer = (RelativeLayout) mAq.id(R.id.splash_container).getView();
        // The Baidu ad uses the shared splash_container; navigation depends on this kit's canJump
        // flag as checked in toMainActivity.
        mAdvertBaiduKit = new AdvertBaiduKit(advertContainer);

        mAdvertBaiduKit.setAdvertListener(new AdvertListener() {
            @Override
            public void onADClicked() {
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                }
                mAdvertBaiduKit.setCanJump(true);
            }

            @Override
            public void onADDismissed() {
                mAdvertBaiduKit.setCanJump(true);
                toMainActivity();
            }
        });
    }

    /**
     * P层回调方法， 显示头条广告
     */
    @Override
    public void showAdvertToutiao() {
        WeakReference<Activity> mContext = new WeakReference<>(this);
        RelativeLayout advertContainer = (RelativeLayout) mAq.id(R.id.splash_container).getView();
        // Same container and callback pattern as the Baidu kit, with this kit's canJump gating
        // navigation.
        mAdvertToutiaoKit = new AdvertTTKit(advertContainer, mContext.get());

        mAdvertToutiaoKit.setAdvertListener(new AdvertListener() {
            @Override
            public void onADClicked() {
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                }
                mAdvertToutiaoKit.setCanJump(true);
            }

            @Override
            public void onADDismissed() {
                mAdvertToutiaoKit.setCanJump(true);
                toMainActivity();
            }
        });
    }

    /**
     * 初始化BuglySDK
     */
    public void buglyInit() {
        // Uses the same version-check flag as initSDK; when it is true, crash reporting is not set
        // up.
        boolean checkStatus = VersionCheckingManager.getInstance().getCheckStatus(this);
        if (checkStatus) {
            return;
        }
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false);
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        // Crash reports are tagged with the app's distribution channel.
        strategy.setAppChannel(Common.getChannelID(mContext)); //App的渠道号
        CrashReport.initCrashReport(getApplicationContext(), strategy);
    }

    //初始化第三方分享监听器并提供配置
    private void UmengShareSDK() {
        // Without the privacy flag, only the pre-initialization call runs and returns, so
        // analytics is not fully started and no share platform is configured.
        boolean hasShowPrivacy = Common.hasShowPrivacy(getApplicationContext());
        if (!hasShowPrivacy) {
            UMConfigure.preInit(getApplicationContext(), null, Common.getChannelID(getApplicationContext()));
            return;
        }
        UMConfigure.setLogEnabled(false);
        //分享
        UMConfigure.init(mContext, null, Common.getChannelID(mContext), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // Registers the share platforms; the Weibo callback URL is built from
        // WebDefaultConfig.AUTH and reused, with SCOPE, for the Weibo AuthInfo below.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", WebDefaultConfig.AUTH + "/api/third/weibo/callback");
        PlatformConfig.setSinaFileProvider(getPackageName() + ".fileprovider");
        //微博分享
        a_2.a(this,
                new AuthInfo(this, "YOUR_WEIBO_APP_KEY", WebDefaultConfig.AUTH + "/api/third/weibo/callback", SCOPE));

    }
}
