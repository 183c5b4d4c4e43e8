/*
 * Runs the shared screen for a live match room, which has a video player, a tabbed ViewPager (live
 * feed, chat, bets) and a chat input bar with emoji and gift panels. Subclasses supply the layout,
 * the room-info and signal-source requests, the pager adapter and the chat and bet setup. In the
 * usual flow, getLiveRoomData fetches room info, roomInfoHasGot stores it in liveMatchInfoGlobal,
 * starts the chat and bet setup after a delay and picks a polling rate, and initDataCenter opens
 * the socket or HTTP message feed. That feed calls back into this activity's LiveDataSourceManager
 * methods, which forward to chatRoomFragment. One Handler field is shared by the polling loop and
 * the gift cool-down, and onPause, onResume and onDestroy stop, restart and tear down that loop
 * together with the player and the data center.
 */
package cn.pririrex.www.functions.liveroom;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import cai88.common.StrUtil;
import cai88.views.DialogView;

import chuangyuan.ycj.videolibrary.utils.VideoPlayUtils;
import chuangyuan.ycj.videolibrary.video.ManualPlayer;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.activities.VerifyActivity;
import cn.pririrex.www.adapters.LiveLobbyTabAdapter;
import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.entities.ChatRoomMessageInfo;
import cn.pririrex.www.entities.FirstVisitLiveDataInfo;
import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.LiveRoomMessageInfo;
import cn.pririrex.www.entities.LiveSignalInfo;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.ShareViewInfo;
import cn.pririrex.www.entities.pay.LiveRoomAdInfo;
import cn.pririrex.www.event.ChatGiftEvent;
import cn.pririrex.www.event.LiveChatReplyEvent;
import cn.pririrex.www.event.LoginSuccessEvent;
import cn.pririrex.www.functions.advertisement.AdvertisementDataCenter;
import cn.pririrex.www.functions.advertisement.AdvertisementObserver;
import cn.pririrex.www.functions.image_browser.PhotoView;
import cn.pririrex.www.functions.liveroom.bet.LiveBetFragment;
import cn.pririrex.www.functions.liveroom.chat.ChatRoomFragment;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import cn.pririrex.www.manager.LiveDataSourceManager;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.AppClickListener;
import cn.pririrex.www.utils.BeanToastUtil;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.MyDialog;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.PreferencesUtils;
import cn.pririrex.www.utils.StringUtils;
import cn.pririrex.www.utils.ToastUtils;
import cn.pririrex.www.views.SharePopUpView;
import cn.pririrex.www.views.SlidingTabLayout;
import cn.pririrex.www.webviewcomunicators.VIPCUrlDecoder;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.cai88.emoji.utils.EmojiUtil;
import com.cai88.emoji.widget.EmojiView;
import com.cai88.emoji.widget.GiftView;
import com.marshalchen.ultimaterecyclerview.uiUtils.CacheFragmentStatePagerAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import data.VipcDataClient;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

import retrofit2.Response;

import rx.Observable;
import rx.SubscriberImpl;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Abstract base that receives chat and live data callbacks, message-type menu clicks and ad
 * pushes. A subclass must call initViewPager, initDataCenter and initCommentBar itself, and it
 * must assign chatRoomFragment before any chat callback arrives, because those callbacks
 * dereference it without a null check.
 */
public abstract class LiveRoomBaseActivity extends BaseActivity implements LiveDataSourceManager, LiveChatBaseFragment.LiveChatListener, LiveMessageSelectionView.OnMessageTypeSelectedListener, AdvertisementObserver {
    /**
     * Source of chat and live messages. It is created in initDataCenter, recreated after a login
     * event, and disconnected and nulled in onDestroy.
     */
    protected LiveDataCenter dataCenter;
    /**
     * True means messages come over the socket and the chat is open. False means the HTTP path is
     * used and the comment bar is shut with the match-ended banner.
     */
    protected boolean isGetFromSocket = true;
    protected EditText editText;
    /**
     * These flags record setup progress. commentBarHasInit keeps executeCommentBarOnPageSliding
     * from showing the bar before initCommentBar has wired it.
     */
    protected boolean liveAndChatHasInit = false;
    protected boolean dataCenterHasInit = false;
    protected boolean commentBarHasInit = false;
    /**
     * Set only by chatRoomShutDown(true) and never reset here. Once set, the match-end banner
     * shows whenever the chat side of the pager is selected.
     */
    protected boolean isChatRoomShutDown = false;
    protected View videoView;
    protected ManualPlayer exoPlayerManager;
    protected Toolbar toolbar;
    protected VideoPlayerView videoPlayerView;
    protected TextView sourceView;
    protected ViewPager viewPager;
    protected SlidingTabLayout indicator;
    protected ChatRoomFragment chatRoomFragment;
    protected LiveBetFragment liveBetFragment;
    /**
     * Room info from the last successful fetch. It stays null until roomInfoHasGot runs, so the
     * overflow menu, the login-event reconnect and the reply handler all depend on that fetch
     * having finished.
     */
    protected LiveMatchInfo liveMatchInfoGlobal;
    //聊天评论数
    protected TextView commentTextView;
    /**
     * Overflow popup, built once by initPopUpOverflow and reused afterwards.
     */
    private PopupWindow popWind;
    protected TextView tvStatus;
    /**
     * handler, runnable and refreshTime together make up the polling loop set up by initHandler.
     * refreshTime is the delay in milliseconds between calls to getLiveRoomDataForLoop, and
     * onResume reuses it to restart the loop.
     */
    protected Handler handler;
    protected Runnable runnable;
    protected int refreshTime = 0;
    protected SharePopUpView sharePopUpView;
    protected ImageView mItemMarkIcon;
    protected TextView mItemMarkText;
    /**
     * Content-type codes that the chat fragments pass to onRefresh and loadMore. Only typeChat is
     * acted on by onRefresh.
     */
    protected final int typeChat = 2;
    protected final int typeLive = 1;
    protected TextView replyHint;
    private View ll_comment;
    //页面进入的参数
    public static final String MATCH_ID = "matchId";
    public static final String TYPE = "type";
    public static final String MATCH_STATE = "matchState";
    public static final String INTENT_TAB_INDEX = "intentTabIndex";
    protected View mIb_emoji;
    protected View mIb_gift;
    private EmojiView ev_emoji;
    private GiftView ev_gift;
    /**
     * Reply target as a JSON object with "n" for the name and "vid". When it is non-null, comments
     * and gifts carry it as "reply", and onBackPressed leaves reply mode before doing anything
     * else.
     */
    private JSONObject replyToUserObject;
    /**
     * Room id saved by initCommentBar so that sendGift can address the room.
     */
    private String rid;
    /**
     * Pager indexes set by subclasses. Pages at or before chatPosition count as the live/chat
     * side, where the comment bar and the chat ad may show.
     */
    protected int livePosition;//直播页的位置
    protected int chatPosition;//聊天的位置
    /**
     * Set when the user leaves the video with the player's exit button.
     */
    protected boolean closeVideoByUser = false;
    protected final String shareUrlHost = "https://sports.example/live/";
    //足球，篮球，竞彩按钮
    public static final String FOOTBALL = "football";
    public static final String BASKETBALL = "basketball";
    public static final String TICAI = "ticai";
    public static final String FUCAI = "fucai";
    public static final String OTHER = "other";

    /**
     * True while a pushed chat ad is active. onPageSelected reads it to toggle that ad as tabs
     * change.
     */
    private boolean hasLiveChatAd = false;
    //广告信号源的状态值
    private final int adStatus = 888;

    /**
     * Called from the player's exit-fullscreen button after closeVideoByUser is set.
     */
    protected abstract void onVideoBackClicked();

    /**
     * Receives liveSignalInfoAd from getSourceAd. The argument is null until an ad response
     * supplies a signal-source item.
     */
    protected abstract void onVideoSourceClicked(LiveSignalInfo liveSignalInfo);

    /**
     * Passed to the LiveDataCenter constructor in initDataCenter.
     */
    protected abstract boolean hasLiveRoom();

    /**
     * Both setup hooks run 500 ms after roomInfoHasGot, in this order: chat room first, then bets.
     */
    protected abstract void startInitLiveChatRoom(LiveMatchInfo liveMatchInfo);

    protected abstract void starInitLiveBet(LiveMatchInfo liveMatchInfo);

    /**
     * Must set the layout, because onCreate looks up player and pager views right after calling
     * it.
     */
    protected abstract void setContentView();

    /**
     * Observable consumed by getLiveRoomData. Results are observed on the main thread.
     */
    protected abstract Observable<LiveMatchInfo> getRoomInfoCall();

    protected abstract retrofit2.Call<List<LiveSignalInfo>> getSourceListCall();

    /**
     * Index of the last pager page that still shows the comment bar. Pages beyond it hide the bar.
     */
    protected abstract int getChatTabPosition();

    /**
     * Adapter installed by initViewPager for the room info it is given.
     */
    protected abstract CacheFragmentStatePagerAdapter getAdapter(LiveMatchInfo liveDetailInfo);

    /**
     * Invoked for signal entries with status 2.
     */
    protected abstract void playOnLocalVideoPlayer(LiveSignalInfo liveSignalInfo);

    /**
     * Called on every tick of the polling loop from initHandler.
     */
    protected abstract void getLiveRoomDataForLoop();

    /**
     * Builds the share content each time the share item in the overflow menu is tapped.
     */
    protected abstract ShareViewInfo assembleShareInfos();

    @Override
    public void listenToLive(LiveRoomMessageInfo message) {
    }

    @Override
    public void loadMoreLiveList(List<LiveRoomMessageInfo> messageInfoList) {

    }

    @Override
    public void onLiveRemove(int liveCount) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView();
        videoView = findViewById(R.id.playerRoot);
        videoPlayerView = (VideoPlayerView) findViewById(R.id.detail_player);
        sourceView = videoPlayerView.getPlaybackControlView().findViewById(R.id.videoSource);
        // The source button on the player controls opens the subclass's source handling with the
        // current ad entry.
        sourceView.setOnClickListener((view) -> {
            getSourceAd();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        exoPlayerManager = new ManualPlayer(this, (VideoPlayerView) findViewById(R.id.detail_player));
        //退出播放
        videoPlayerView.getPlaybackControlView().findViewById(R.id.exitFullScreen).setOnClickListener((view) -> {
            closeVideoByUser = true;
            onVideoBackClicked();
            // In landscape, clicking the player's fullscreen toggle returns it to portrait, the
            // same way onBackPressed does.
            if (VideoPlayUtils.getOrientation(this) == Configuration.ORIENTATION_LANDSCAPE) {
                exoPlayerManager.getVideoPlayerView().getExoFullscreen().performClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Menu handler: while the video is visible, any menu item only closes the video and
        // consumes the click. The overflow popup opens only once room info has loaded.
        toolbar = initToolbar("", item -> {
            //视频播放时先关闭视频
            if (videoView.getVisibility() == View.VISIBLE) {
                videoStopPlaying();
                SensorsDataAutoTrackHelper.trackMenuItem(this, item);
                return true;
            }
            //弹出更多菜单
            if (liveMatchInfoGlobal != null) {
                if (item.getItemId() == R.id.action_right1) {
                    popUpMyOverflow();
                    SensorsDataAutoTrackHelper.trackMenuItem(this, item);
                    return true;
                }
            }
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return false;
        }, R.menu.menu_live_room, true, R.id.liveRoomRoot);
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.toolbarRoot).setBackgroundResource(R.color.Transparent);
        findViewById(R.id.toolbarRoot).findViewById(R.id.topView).setBackgroundResource(R.color.Transparent);
        // Registers for the LoginSuccessEvent and LiveChatReplyEvent subscribers below. The
        // matching unregister happens in onDestroy.
        EventBus.getDefault().register(this);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        indicator = (SlidingTabLayout) findViewById(R.id.indicator);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        WeakReference<Activity> reference = new WeakReference<>(this);
        sharePopUpView = new SharePopUpView(reference.get());
        // The close button only hides the floating ad for this screen. The next
        // updateAdvertisementData call with a float item shows it again.
        mAq.id(R.id.adInUniversalClose).clicked(v -> {
            //点击通用广告的关闭按钮
            mAq.id(R.id.adInUniversal).visibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Registers as an ad observer before requesting, so the reply can reach
        // updateAdvertisementData. When the version check returns true, ads are skipped and the
        // status bar view is hidden instead.
        AdvertisementDataCenter.getInstance().register(this);
        //广告
        boolean mShouldBlock = VersionCheckingManager.getInstance().getCheckStatus(getApplicationContext());
        if (!mShouldBlock) {
            AdvertisementDataCenter.getInstance().getData(getApplicationContext(), this, getAdPosIds());
        } else {
            findViewById(R.id.tv_status).setVisibility(View.GONE);
        }
    }

    //关闭视频播放
    protected void videoStopPlaying() {
        videoView.setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);
        if (exoPlayerManager != null) {
            exoPlayerManager.releasePlayers();
        }
    }

    @Override
    public void onBackPressed() {

        if (exoPlayerManager != null && videoView.getVisibility() == View.VISIBLE) {
            if (VideoPlayUtils.getOrientation(this) == Configuration.ORIENTATION_LANDSCAPE) {
                exoPlayerManager.getVideoPlayerView().getExoFullscreen().performClick();
            } else {
                finish();
            }
        } else {
            if (replyToUserObject != null) {
                exitReplyMode();
            } else {
                if (ev_emoji != null && ev_emoji.getVisibility() == View.VISIBLE) {
                    ev_emoji.setVisibility(View.GONE);
                } else if (ev_gift != null && ev_gift.getVisibility() == View.VISIBLE) {
                    ev_gift.setVisibility(View.GONE);
                    ll_comment.setVisibility(View.VISIBLE);
                } else {
                    super.onBackPressed();
                }
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (exoPlayerManager != null) {
                exoPlayerManager.onPause();
            }

            stopHandler();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (StateManager.getDefaultInstance().isLogin()) {
                StateManager.getDefaultInstance().checkVerify(getApplicationContext(), null);
            }
            if (exoPlayerManager != null) {
                if (videoView.getVisibility() == View.VISIBLE)
                    exoPlayerManager.onResume();
            }
            if (handler != null && runnable != null) {
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, refreshTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Timer and task that drive the gift cool-down in startSendGiftCounter. They are cancelled and
     * nulled in onDestroy.
     */
    private Timer timer;
    private TimerTask timerTask;

    @Override
    protected void onDestroy() {
        // Teardown order: gift timer, ad observer, data-center connection, pending handler
        // callbacks, EventBus, then the player. The try block keeps one failing step from throwing
        // out of onDestroy.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        try {
            AdvertisementDataCenter.getInstance().unregister(this);

            if (dataCenter != null) {
                dataCenter.disconnect();
            }
            dataCenter = null;
            if (handler != null && runnable != null) {
                handler.removeCallbacks(runnable);
                handler = null;
                runnable = null;
            }
            if (handler != null && mSendGiftCounterRunnable != null) {
                handler.removeCallbacks(mSendGiftCounterRunnable);
                handler = null;
                mSendGiftCounterRunnable = null;
            }
            EventBus.getDefault().unregister(this);
            if (exoPlayerManager != null) {
                exoPlayerManager.onDestroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (exoPlayerManager != null) {
            exoPlayerManager.onConfigurationChanged(newConfig);
        }
        //横屏隐藏source
        if (VideoPlayUtils.getOrientation(this) == Configuration.ORIENTATION_LANDSCAPE) {
            sourceView.setVisibility(View.GONE);
        } else {
            sourceView.setVisibility(View.VISIBLE);
        }
        super.onConfigurationChanged(newConfig);
    }

    //获取直播信号源并弹出选择框
    protected void getSourceAndShowSourceDialog(LiveSignalInfo liveSignalInfo) {
        getSourceListCall()
                .enqueue(new MyRetrofitCallback<List<LiveSignalInfo>>() {
                    @Override
                    protected void responseSuccessful(Response<List<LiveSignalInfo>> response) {
                        super.responseSuccessful(response);
                        List<LiveSignalInfo> list = getLiveSignalList(response);
                        showSourceDialog(list, liveSignalInfo);
                    }
                });
    }

    /**
     * The list is changed in place: the extra entry is appended, titles are collected in list
     * order, and the tapped index `which` maps straight back into the same list. For example, with
     * two fetched sources plus an ad entry, tapping the third title runs executeLiveDialog on the
     * ad.
     */
    protected void showSourceDialog(final List<LiveSignalInfo> list, LiveSignalInfo liveSignalInfo) {
        if (liveSignalInfo != null) {
            list.add(liveSignalInfo);
        }
        List<String> titles = new ArrayList<>();
        Observable.from(list).subscribe(liveSignalInfo1 -> {
            titles.add(liveSignalInfo1.getTitle());
        });
        String[] items = new String[titles.size()];
        items = titles.toArray(items);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择直播信号").setItems(items, (dialog, which) -> {
            executeLiveDialog(list, which);
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Logs the button tap to analytics and hands the current ad entry, which may be null, to the
     * subclass.
     */
    protected void getSourceAd() {
        MobclickAgent.onEvent(getApplicationContext(), "v6_live_video_button");
        onVideoSourceClicked(liveSignalInfoAd);
    }

    /**
     * Subclasses can override this to filter or reshape the response. By default the Retrofit body
     * is returned as is.
     */
    protected List<LiveSignalInfo> getLiveSignalList(Response<List<LiveSignalInfo>> response) {
        return response.body();
    }

    /**
     * Dispatches on the signal's status: 0 opens the signal in the system browser, but only if it
     * contains "http"; 1 opens it in the in-app web view; 2 hands it to the subclass player;
     * adStatus runs the ad's app action. Any other status does nothing.
     */
    protected void executeLiveDialog(List<LiveSignalInfo> list, int index) {

        switch (list.get(index).getStatus()) {
            case 0:
                try {
                    if (!StringUtils.isEmpty(list.get(index).getSignal())) {
                        if (list.get(index).getSignal().contains("http")) {
                            Common.toNativeBrowser(list.get(index).getSignal(), getApplicationContext());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                startActivity(new Intent(this, BrowserWebviewActivity.class).putExtra("webview_params", list.get(index).getSignal()));
                break;
            case 2:
                playOnLocalVideoPlayer(list.get(index));
                break;
            case adStatus:
                try {
                    // The action type and two arguments come from the ad's app data. A missing app
                    // or arguments object throws, and the exception is only logged.
                    new VIPCUrlDecoder("", getApplicationContext(), null, 0)
                            .executeActionPage(list.get(index).getApp().getType(),
                                    list.get(index).getApp().getArguments().getItem0(),
                                    list.get(index).getApp().getArguments().getItem1());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * ViewPager初始化
     */
    protected void initViewPager(LiveMatchInfo liveMatchInfo) {
        // Keeps up to seven pages on each side of the current one alive, so tab fragments are not
        // recreated when the user swipes between tabs.
        viewPager.setOffscreenPageLimit(7);
        viewPager.setAdapter(getAdapter(liveMatchInfo));
        // Posting defers tab setup until after the pager has attached its adapter and laid out, so
        // the tab strip has children to colour. A failure shows a retry toast instead of crashing.
        viewPager.post(() -> {
            try {
                initViewPagerDetail(liveMatchInfo);
                //聊天有评论就显示数量
                if (liveMatchInfo != null && liveMatchInfo.getRoom() != null) {
                    if (liveMatchInfo.getRoom().getChatCount() > 0) {
                        setCommentCount(liveMatchInfo.getRoom().getChatCount());
                    }
                }
            } catch (Exception e) {
                ToastUtils.show(getApplicationContext(), "直播间初始化失败，请重试");
                e.printStackTrace();
            }
        });

        tvStatus.setOnClickListener(v -> {
            getSourceAd();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * @Function 初始化直播界面相关的参数
     */
    protected void initViewPagerDetail(LiveMatchInfo liveMatchInfo) {

        // setViewPager builds the tab views, so the first tab is coloured red right after it. This
        // assumes the adapter has at least one page.
        indicator.setCustomTabView(getIndicatorLayout(), R.id.tabText);
        indicator.setShutDownLarge(true);

        indicator.setViewPager(viewPager);
        ((TextView) indicator
                .getTabStrip()
                .getChildAt(0).findViewById(R.id.tabText))
                .setTextColor(getResources().getColor(R.color.NewRedTheme));
        //页面监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                onTabPageHasBeenSelected(i);
                // The chat ad is shown only on pages at or before chatPosition. For example, with
                // chatPosition 1, selecting page 2 hides it and going back to page 1 shows it
                // again.
                if (hasLiveChatAd) {
                    if (i > chatPosition) {
                        mAq.id(R.id.adInLiveAndChat).visibility(View.GONE);
                    } else {
                        mAq.id(R.id.adInLiveAndChat).visibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * @param position 直播-聊天 两个界面
     */
    protected void onTabPageHasBeenSelected(int position) {
        // The comment bar is updated before the tabs are recoloured, so a failure while colouring
        // cannot leave the bar in the wrong state.
        executeCommentBarOnPageSliding(position);
        try {
            // Recolours every tab so that only the selected index is red. Swiping from 0 to 1
            // turns tab 0 black and tab 1 red.
            for (int index = 0; index < indicator.getTabStrip().getChildCount(); index++) {
                TextView textView = ((TextView) indicator
                        .getTabStrip()
                        .getChildAt(index).findViewById(R.id.tabText));
                if (index == position) {
                    textView.setTextColor(getResources().getColor(R.color.NewRedTheme));
                } else {
                    textView.setTextColor(getResources().getColor(R.color.textBlack));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param position tab的位置
     */
    protected void executeCommentBarOnPageSliding(int position) {
        //直播界面
        if (position > getChatTabPosition()) {
            mAq.id(R.id.matchEnd).visibility(View.GONE);
            mAq.id(R.id.commentBar).visibility(View.GONE);
            //聊天界面
        } else {
            if (!commentBarHasInit) return;
            if (!isGetFromSocket || isChatRoomShutDown) {
                mAq.id(R.id.matchEnd).visibility(View.VISIBLE);
            }
            mAq.id(R.id.commentBar).visibility(View.VISIBLE);
        }
    }

    /**
     * 初始化DataCenter
     */
    protected void initDataCenter(String roomId) {
        // The socket path needs a single call. The HTTP path loads chat and live lists separately,
        // both called with true.
        dataCenter = new LiveDataCenter(this, roomId, hasLiveRoom());
        if (isGetFromSocket) {
            dataCenter.dataFromSocket();
        } else {
            dataCenter.chatDataFromHttp(true);
            dataCenter.liveDataFromHttp(true);
        }
        // Set only after the feed has started, so the flag means data is on its way.
        dataCenterHasInit = true;
    }

    /**
     * Send action shared by the send icon and the send button. It is attached while the input has
     * text and removed when the input is empty.
     */
    private View.OnClickListener mCommentListener;

    /**
     * @function 初始化聊天输入栏
     */
    @NonNull
    protected void initCommentBar(String rid) {
        // Must be called after initViewPager, since the final step reads viewPager. The room id is
        // kept for sendGift, while text comments use the rid captured by the send lambda.
        this.rid = rid;
        editText = mAq.id(R.id.editText).getEditText();
        // On focus, the comment row is shown again and both panels are closed, so the keyboard
        // never sits on top of an open panel. ll_comment is assigned below, which is in time
        // because the listener only runs later.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (ll_comment.getVisibility() == View.GONE) {
                        ll_comment.setVisibility(View.VISIBLE);
                    }
                    ev_emoji.setVisibility(View.GONE);
                    ev_gift.setVisibility(View.GONE);

                }
            }
        });
        ll_comment = mAq.id(R.id.ll_comment).getView();
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // The gate runs on ACTION_DOWN, and returning true consumes the touch so the field
                // never gets focus or the keyboard. Login is checked only when the feed has
                // flagged needLogin, but verification is checked on every touch.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    if (needLogin) {
                        //未登录
                        if (!StateManager.getDefaultInstance().isLogin()) {
                            startActivity(new Intent(LiveRoomBaseActivity.this, LoginActivity.class));
                            return true;
                        }
                    }
                    if (!StateManager.getDefaultInstance().isVerify()) {
                        DialogView dialogView = DialogView.createDialog(view.getContext(),
                                "",
                                "请完成认证，再发表评论。",
                                "去认证",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        startActivity(new Intent(LiveRoomBaseActivity.this, VerifyActivity.class));
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                },
                                "考虑一下",
                                null,
                                "实名认证",
                                false);
                        dialogView.setCancelable(false);
                        dialogView.show();
                        return true;
                    }
                }
                return false;
            }
        });
        replyHint = mAq.id(R.id.replyHint).getTextView();
        //已完赛
        if (!isGetFromSocket) {
            shutDownCommentBar("直播已结束，感谢您的参与");
        }
        Button sendView = (Button) mAq.id(R.id.sendText).getView();
        mIb_emoji = mAq.id(R.id.ib_emoji).getView();
        mIb_gift = mAq.id(R.id.ib_gift).getView();
        ev_emoji = (EmojiView) mAq.id(R.id.ev_emoji).getView();
        ev_gift = (GiftView) mAq.id(R.id.ev_gift).getView();
        // The emoji panel writes its selections straight into editText.
        ev_emoji.initEmoji(EmojiUtil.getEmojiList(), 7, editText);
        List<String> giftList;
        // Basketball rooms get their own gift set. Every other type, including a missing one, gets
        // the football set.
        if (BASKETBALL.equalsIgnoreCase(getType())) {
            giftList = EmojiUtil.getBasketballGiftList();
        } else {
            giftList = EmojiUtil.getFootballGiftList();
        }
        ev_gift.initGift(giftList, 4, new GiftView.SendGiftListener() {
            @Override
            public void onSendGiftClick(String gift) {
                sendGift(gift);
            }
        }, new GiftView.CloseClickListener() {
            @Override
            public void onCloseClick() {
                ev_gift.setVisibility(View.GONE);
                ll_comment.setVisibility(View.VISIBLE);
            }
        });
        // Hides the keyboard first, then shows the panel 100 ms later, so the panel is not laid
        // out while the keyboard is still taking space. A second tap just hides the panel.
        mIb_emoji.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (ev_emoji.getVisibility() == View.VISIBLE) {
                    ev_emoji.setVisibility(View.GONE);
                } else {
                    Common.hideKeyboard(v.getWindowToken(), v.getContext());
                    ev_emoji.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (ev_emoji != null) {
                                ev_emoji.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 100);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The gift panel replaces the whole comment row, so the row is hidden here and restored
        // when the panel closes, when a gift is sent or when back is pressed.
        mIb_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (ev_gift.getVisibility() == View.VISIBLE) {
                    ev_gift.setVisibility(View.GONE);
                } else {
                    ll_comment.setVisibility(View.GONE);
                    ev_emoji.setVisibility(View.GONE);
                    Common.hideKeyboard(v.getWindowToken(), v.getContext());
                    ev_gift.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (ev_gift != null) {
                                ev_gift.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 100);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The button is disabled before sending, so a quick second tap cannot send the same text
        // twice. The text watcher re-enables it once the input is cleared and new text is typed.
        mCommentListener = v -> {
            commentSendButtonNotClickable(sendView, mAq);
            sendCommentClicked(editText, rid);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit that leaves text re-attaches the send listener, and clearing the field
                // detaches it and greys the button.
                if (s != null && s.length() > 0) {
                    sendView.setBackgroundResource(R.drawable.selector_button);
                    mAq.id(R.id.send).clicked(mCommentListener);
                    mAq.id(R.id.sendText).clicked(mCommentListener);
                } else {
                    commentSendButtonNotClickable(sendView, mAq);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        commentBarHasInit = true;
        // Brings the bar in line with whichever tab is already showing, since the page listener
        // only fires on later changes.
        executeCommentBarOnPageSliding(viewPager.getCurrentItem());
    }

    /**
     * Sends a gift as a chat message whose content is the gift id. It requires login and honours
     * an 8-second cool-down, then restores the comment row and starts the cool-down timer.
     */
    private void sendGift(String gift) {
        if (!StateManager.getDefaultInstance().isLogin()) {
            startActivity(new Intent(LiveRoomBaseActivity.this, LoginActivity.class));
            return;
        }
        if (!enableSendGift) {
            Toast.makeText(this, "8秒内只能送出1次礼物", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject tempObject = new JSONObject();
        JSONObject cObject = new JSONObject();
        String temp = StateManager.getDefaultInstance().getCurState().getVId();
        try {
            // Already guaranteed by the check at the top. The payload is {uid, utk, vid, rid, t:
            // 0, reply if replying, c: {m: gift}}, the same shape sendCommentClicked uses for
            // text.
            if (StateManager.getDefaultInstance().isLogin()) {
                String userId = ((LoginState) StateManager.getDefaultInstance().getCurState()).get_id();
                String utk = ((LoginState) StateManager.getDefaultInstance().getCurState()).getToken();
                tempObject.put("uid", userId);
                tempObject.put("utk", utk);
            }
            tempObject.put("vid", temp);
            tempObject.put("rid", rid);
            tempObject.put("t", 0);
            cObject.put("m", gift);
            if (replyToUserObject != null) {
                //加上reply部分
                tempObject.put("reply", replyToUserObject);
            }
            tempObject.put("c", cObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataCenter.sendComment(tempObject);
        //发送完后把底部聊天栏栏目显示回来
        ev_gift.setVisibility(View.GONE);
        ll_comment.setVisibility(View.VISIBLE);
        startSendGiftCounter();
    }

    /**
     * Cool-down state: count ticks down once per second on the handler thread, and enableSendGift
     * stays false until the countdown passes below zero.
     */
    private Runnable mSendGiftCounterRunnable;
    private int count = 8;
    private volatile boolean enableSendGift = true;

    /**
     * Timer ticks every 1000 ms from time 0 and posts each tick to the handler. Trace: the ticks
     * at 0 through 8 s see count 8 down to 0, keep sending disabled and leave count at -1. The
     * tick at 9 s re-enables sending, resets count to 8 and cancels the timer, so a gift blocks
     * the next one for about nine seconds.
     */
    private void startSendGiftCounter() {
        // Shares the polling handler when one exists. Otherwise it creates one here, which
        // initHandler may later reuse.
        if (handler == null) {
            handler = new Handler();
        }
        mSendGiftCounterRunnable = new Runnable() {
            @Override
            public void run() {
                if (count >= 0) {
                    enableSendGift = false;
                    count--;
                } else {
                    enableSendGift = true;
                    count = 8;
                    if (timer != null) {
                        timer.cancel();
                    }
                }
            }
        };
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(mSendGiftCounterRunnable);
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Stores the blocked user in preferences, keyed by vid with the name as the value, then asks
     * the chat fragment to refresh its list. A blank vid cannot be stored, so the request is
     * refused with a toast.
     */
    public void banUser(String username, String vid) {
        if (StrUtil.isBlank(vid)) {
            ToastUtils.show(getApplicationContext(), "无法屏蔽此用户");
            return;
        }
        MyDialog dialog = new MyDialog(this, R.layout.dialog_update, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setTitleText("确定屏蔽 " + username + " ？");
        dialog.setRedButtonText("确定");
        dialog.setMessageText("屏蔽后将看不到对方发言");
        dialog.setOnDialogButtonsClickedListener(new MyDialog.DialogButtonsClickedListener() {
            @Override
            public void onRedButtonClicked() {
                PreferencesUtils.putString(getApplicationContext(), vid, username);
                ToastUtils.show(getApplicationContext(), "已屏蔽该用户");
                chatRoomFragment.notifyData();
            }

            @Override
            public void onWhiteButtonClicked() {

            }
        });
        dialog.show();
    }


    /**
     * Greys the button and removes click handling from both send views, so an empty input cannot
     * be sent.
     */
    private void commentSendButtonNotClickable(Button sendView, AQuery mAq) {
        sendView.setBackgroundResource(R.drawable.selector_button_grey);
        mAq.id(R.id.send).clicked(null);
        mAq.id(R.id.sendText).clicked(null);
    }

    /**
     * 评论发送逻辑
     */
    private void sendCommentClicked(EditText editText, String roomId) {
        String content = "";
        if (editText.getText() != null) {
            content = replaceBlank(editText.getText().toString());
        }
        if (content.length() == 0) {
            ToastUtils.show(getApplicationContext(), "请输入文字~");
            return;
        }
        if (content.length() > 140) {
            ToastUtils.show(getApplicationContext(), "超过140字啦，请删减文字~");
            return;
        }
        JSONObject tempObject = new JSONObject();
        JSONObject cObject = new JSONObject();
        String temp = StateManager.getDefaultInstance().getCurState().getVId();
        try {
            if (StateManager.getDefaultInstance().isLogin()) {
                String userId = ((LoginState) StateManager.getDefaultInstance().getCurState()).get_id();
                String utk = ((LoginState) StateManager.getDefaultInstance().getCurState()).getToken();
                tempObject.put("uid", userId);
                tempObject.put("utk", utk);
            }
            tempObject.put("vid", temp);
            tempObject.put("rid", roomId);
            tempObject.put("t", 0);
            cObject.put("m", content);
            if (replyToUserObject != null) {
                //加上reply部分
                tempObject.put("reply", replyToUserObject);
            }
            tempObject.put("c", cObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The input is cleared and reply mode ends after the send request is handed off, not after
        // the server confirms. onCommentSuccessful only shows the reward toast.
        dataCenter.sendComment(tempObject);
        editText.setText("");
        //点击之后退出回复模式
        exitReplyMode();
    }

    @Override
    public void onCommentSuccessful() {
        //发送成功
        BeanToastUtil.makeText4LiveRoomChatAssignment(getApplicationContext());

    }

    /**
     * 公用关闭聊天栏
     */
    protected void shutDownCommentBar(String close) {
        // The 500 ms delay lets the bar set up first. The bar and banner are only made visible
        // while the user is on the chat side of the pager.
        editText.postDelayed(() -> {
            mAq.id(R.id.editText).getEditText().setHint("");
            mAq.id(R.id.matchEnd).text(close);
            if (viewPager.getCurrentItem() <= chatPosition) {
                mAq.id(R.id.matchEnd).visibility(View.VISIBLE);
                mAq.id(R.id.commentBar).visibility(View.VISIBLE);
            }
        }, 500);
    }

    /**
     * 聊天室关闭
     */
    @Override
    public void chatRoomShutDown(boolean isShutDown) {
        if (isShutDown) {
            isChatRoomShutDown = isShutDown;
            runOnUiThread(() -> shutDownCommentBar("聊天室已暂时关闭"));
        }
    }

    /**
     * Hook that lets subclasses also show vote data. The base version only updates the comment
     * count.
     */
    protected void setCommentCountAndVote(int count, FirstVisitLiveDataInfo.RoomEntity roomEntity) {
        setCommentCount(count);
    }

    //聊天评论数
    private void setCommentCount(int count) {
        try {
            if (count > 0) {
                String mCount = count + "";
                if (count > 9999) {
                    float temp2 = Float.parseFloat(count + "");
                    temp2 = temp2 / 10000;
                    DecimalFormat decimalFormat = new DecimalFormat(".0");
                    String p = decimalFormat.format(temp2) + "万";
                    mCount = p;
                }
                if (commentTextView != null) {
                    if (commentTextView.getVisibility() == View.GONE) {
                        commentTextView.setVisibility(View.VISIBLE);
                    }
                    commentTextView.setText(mCount);
                }
            } else {
                commentTextView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 点击位置在输入框之外时需要隐藏键盘
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
            // Clearing focus means the next tap on the field fires the focus listener again, which
            // reopens the comment row.
            mAq.id(R.id.editText).getEditText().clearFocus();
        }
    }

    /**
     * Hides the reply label and the ban and report buttons, and drops the reply target, so the
     * next message goes out as a plain comment.
     */
    private void exitReplyMode() {
        replyHint.setVisibility(View.GONE);
        mAq.id(R.id.banUser).visibility(View.GONE);
        mAq.id(R.id.reportUser).visibility(View.GONE);
        replyToUserObject = null;
    }

    /**
     * Set from the feed's needLogin callback. It decides whether a touch on the input first
     * requires login.
     */
    private boolean needLogin = false;

    /**
     * These intent getters return "" only when there is no intent. A missing extra yields null.
     */
    protected String getMatchId() {
        return getIntent() != null ? getIntent().getStringExtra(MATCH_ID) : "";
    }

    protected String getIntentTabIndex() {
        return getIntent() != null ? getIntent().getStringExtra(INTENT_TAB_INDEX) : "";
    }

    /**
     * Room info is delivered on the main thread so roomInfoHasGot can touch views. On error, a
     * debug report is sent and the screen is left as it is.
     */
    protected void getLiveRoomData() {
        getRoomInfoCall()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberImpl<LiveMatchInfo>() {
                    @Override
                    public void onNext(LiveMatchInfo liveMatchInfo) {
                        roomInfoHasGot(liveMatchInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Common.sendDebugLiveData(getApplicationContext());
                    }
                });
    }

    /**
     * Fills in a missing match id or type from the intent, then marks the match as booked if the
     * preference keyed by id plus type holds the id. For example, id "123" with type "football"
     * checks the key "123football" for the value "123".
     */
    protected void roomInfoHasGot(LiveMatchInfo liveMatchInfo) {
        if (StringUtils.isEmpty(liveMatchInfo.getModel().getMatchId())) {
            liveMatchInfo.getModel().setMatchId(getMatchId());
        }
        //如果没有Type数据，Type=参数
        if (StringUtils.isEmpty(liveMatchInfo.getType())) {
            liveMatchInfo.setType(getType());
        }
        //预约过赛程，mark为true
        liveMatchInfo.getModel().setMark(PreferencesUtils.getString(getApplicationContext(), getMatchId() + getType(), "").equalsIgnoreCase(getMatchId()));
        liveMatchInfoGlobal = liveMatchInfo;
        //初始化聊天室

        viewPager.postDelayed(() -> {
            startInitLiveChatRoom(liveMatchInfo);
            //初始化直播投注
            starInitLiveBet(liveMatchInfo);
        }, 500);

        pollForState(liveMatchInfo.getModel().getMatchState());
    }

    /**
     * A positive state polls every 5 s, state 0 every 30 s, and a negative state stops the loop.
     * Repeated calls with the same rate leave the running loop alone.
     */
    protected void pollForState(int matchState) {
        if (matchState > 0) {
            //请求频率 5s
            initHandler(5000);
        } else if (matchState == 0) {
            //请求频率 30s
            initHandler(30000);
        } else {
            stopHandler();
        }
    }

    /**
     * Removes pending ticks but keeps handler and runnable, so onResume can restart the loop.
     */
    protected void stopHandler() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * @return 赛事-type， football：足球， basketball：篮球 ， ticai：竞彩 ， fucai ：福彩 ，other
     */
    protected String getType() {
        return getIntent() != null ? getIntent().getStringExtra(TYPE) : "";
    }

    @Override
    public void listenToChat(ChatRoomMessageInfo message, int type) {
        if (chatRoomFragment.isAdded()) {
            chatRoomFragment.newChatMessage(message, type);
        }
        //礼物消息的另处理
        if (EmojiUtil.isGiftMsg(message.getC().getM()))
            EventBus.getDefault().post(new ChatGiftEvent(message));
    }


    @Override
    public void receiveChatList(List<ChatRoomMessageInfo> list) {
        if (chatRoomFragment.isAdded()) {
            chatRoomFragment.receiveList(list);
        }
    }

    @Override
    public void loadMoreChatList(List<ChatRoomMessageInfo> list) {
        if (chatRoomFragment.isAdded()) {
            chatRoomFragment.loadMoreList(list);
        }
    }

    @Override
    public void getMessagesListFromMenu(List<ChatRoomMessageInfo> list, int menuType) {
        if (chatRoomFragment.isAdded()) {
            chatRoomFragment.executeMessageTypeChange(list, menuType);
        }
    }

    //更新评论数
    @Override
    public void voteData(FirstVisitLiveDataInfo.RoomEntity dataEntity) {
        runOnUiThread(() -> setCommentCountAndVote(dataEntity.getChatCount(), dataEntity));
    }

    @Override
    public void onChatRemove(int responseChatCount, int type) {
        if (chatRoomFragment.isAdded()) {
            chatRoomFragment.removeMessage(responseChatCount);
        }
    }

    @Override
    public void needLogin(boolean needLogin) {
        this.needLogin = needLogin;
        chatRoomFragment.setLoginStatus(needLogin);
    }


    //type 1-全部 2-精选 3-主播

    @Override
    public void onMessageTypeMenuClicked(int type) {
        analyseMessageTypeMenuClicked(type);
        chatRoomFragment.setChatType(type);
        dataCenter.getMessagesTypeList(type);
    }


    /**
     * The first switch maps each known constant to the same string, so vipcType ends up equal to
     * getType(). Events are logged only for menu types 1 to 3 within the five known match types,
     * and any other combination logs nothing.
     */
    private void analyseMessageTypeMenuClicked(int type) {
        String vipcType = getType();
        switch (getType()) {
            case FOOTBALL:
                vipcType = "football";
                break;
            case BASKETBALL:
                vipcType = "basketball";
                break;
            case FUCAI:
                vipcType = "fucai";
                break;
            case TICAI:
                vipcType = "ticai";
                break;
            case OTHER:
                vipcType = "other";
                break;
        }
        switch (vipcType) {
            case "football": {
                switch (type) {
                    case 0:
                        break;
                    case 1:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_All_Football");
                        break;
                    case 2:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_Selected_Football");
                        break;
                    case 3:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_Host_Football");
                        break;
                }
                break;
            }
            case "basketball": {

                switch (type) {
                    case 0:
                        break;
                    case 1:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_All_Basketball");
                        break;
                    case 2:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_Selected_Basketball");
                        break;
                    case 3:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_Host_Basketball");
                        break;
                }
                break;
            }
            case "ticai": {
                switch (type) {
                    case 0:
                        break;
                    case 1:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_All_Ticai");
                        break;
                    case 2:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_Selected_Ticai");
                        break;
                    case 3:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_Host_Ticai");
                        break;
                }
                break;
            }
            case "fucai": {

                switch (type) {
                    case 0:
                        break;
                    case 1:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_All_Fucai");
                        break;
                    case 2:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_Selected_Fucai");
                        break;
                    case 3:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_Host_Fucai");
                        break;
                }
                break;
            }
            case "other": {
                switch (type) {
                    case 0:
                        break;
                    case 1:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_All_other");
                        break;
                    case 2:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_Selected_other");
                        break;
                    case 3:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_Host_other");
                        break;
                }
                break;
            }
            default:
        }
    }


    @Override
    public void onError(String error, String message) {
        runOnUiThread(() -> onSocketError(message));
    }

    protected void onSocketError(String message) {
        ToastUtils.show(getApplicationContext(), message);
        if (chatRoomFragment != null) {
            if (chatRoomFragment.isAdded()) {
                chatRoomFragment.onError();
            }
        }
    }

    @Override
    public void loadMore(int contentType) {
        if (isGetFromSocket) {
            switch (contentType) {
                case 1:
                    break;
                case 2:
                    chatRoomFragment.socketLoadMore();
                    break;
            }
        } else {
            switch (contentType) {
                case 1:
                    break;
                case 2:
                    dataCenter.chatDataFromHttp(true);
                    break;
            }
        }
    }

    @Override
    public void onRefresh(int contentType, int chatRoomCount) {
        switch (contentType) {
            case typeChat:
                if (isGetFromSocket) {
                    dataCenter.getMessagesTypeListMore(chatRoomFragment.getChatType(), chatRoomCount);
                } else {
                    dataCenter.chatDataFromHttp(false);
                }
        }
    }

    @Override
    public void vote(JSONObject object) {
        dataCenter.vote(object);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginSuccessEvent o) {
        if (dataCenter != null) {
            dataCenter.disconnect();
        }
        initDataCenter(liveMatchInfoGlobal.getRoom().get_id());
    }

    /**
     * (Re)starts the polling loop with a delay in milliseconds. The same rate on an existing loop
     * is a no-op. A different rate removes the old callback, drops the handler and builds a new
     * one, so only one loop is ever scheduled. For example, 5000 followed by 30000 switches the
     * loop to 30 s without leaving a 5 s tick behind.
     */
    protected void initHandler(int time) {
        //不是第一次时，判断频率是否变化，不变化直接return
        if (this.handler != null && this.runnable != null) {
            if (this.refreshTime == time) {
                return;
            }
        }
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            handler = null;
            runnable = null;
            refreshTime = 0;
        }
        refreshTime = time;
        if (handler == null) {
            handler = new Handler();
        }
        runnable = new Runnable() {
            @Override
            public void run() {
                // Runs on the looper of handler, which is the thread that created it in
                // initHandler or startSendGiftCounter.
                // onDestroy sets handler to null, so a run that was already dequeued fetches once
                // more at most and does not reschedule.
                if (handler != null) {
                    getLiveRoomDataForLoop();
                    handler.postDelayed(this, refreshTime);
                }
            }
        };
        // The first fetch happens after one full interval, not right away.
        handler.postDelayed(runnable, refreshTime);
    }


    /**
     * Anchors the popup at the top-right of the root view: 8 dp in from the right edge, and the
     * toolbar height plus 8 dp down from the top.
     */
    protected void popUpMyOverflow() {
        Rect r = new Rect();
        View visibleView = getWindow().getDecorView();
        visibleView.getWindowVisibleDisplayFrame(r);
        int yOffset = toolbar.getHeight() + Common.dip2px(this, 8);
        int xOffset = Common.dip2px(this, 8);
        PopupWindow popupWindow = initPopUpOverflow();
        popupWindow.showAtLocation((View) findViewById(R.id.liveRoomRoot), Gravity.RIGHT | Gravity.TOP, xOffset, yOffset);
    }

    @NonNull
    private PopupWindow initPopUpOverflow() {
        if (popWind == null) {
            View layout = getLayoutInflater().inflate(R.layout.menu_live_overflow, null);
            popWind = new PopupWindow(layout, Math.round(getResources().getDimension(R.dimen.liveRoomMenuWidth)), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popWind.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            popWind.setOutsideTouchable(true);
            popWind.setAnimationStyle(android.R.style.Animation_Dialog);
            mItemMarkIcon = layout.findViewById(R.id.markIcon);
            mItemMarkText = layout.findViewById(R.id.markText);
            // Sets the booking row from the same preference check that roomInfoHasGot uses.
            executeMarkUI(PreferencesUtils.getString(getApplicationContext(), getMatchId() + getType(), "").equalsIgnoreCase(getMatchId()));
            layout.findViewById(R.id.itemOne).setOnClickListener(v -> {
                popWind.dismiss();

                sharePopUpView.setShareViewInfo(assembleShareInfos());

                sharePopUpView.show(R.id.liveRoomRoot);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            if (liveMatchInfoGlobal.getModel().getMatchState() == 0) {
                layout.findViewById(R.id.itemTwo).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.dividerView).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.itemTwo).setOnClickListener(v -> {
                    popWind.dismiss();
                    // Toggles the booking. A new booking is blocked until notifications are
                    // enabled, and the user is sent to settings instead. The row is then redrawn
                    // from the model's updated mark.
                    if (liveMatchInfoGlobal.getModel().isMark()) {
                        LiveLobbyTabAdapter.unMarkMatch(liveMatchInfoGlobal, true);
                    } else {
                        //通知未开启时先引导去设置
                        if (!Common.isNotifyEnabled()) {
                            CircleCommonMethod.settingDialog(this);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        LiveLobbyTabAdapter.markMatch(liveMatchInfoGlobal, true);
                    }
                    executeMarkUI(liveMatchInfoGlobal.getModel().isMark());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                layout.findViewById(R.id.itemTwo).setVisibility(View.GONE);
                layout.findViewById(R.id.dividerView).setVisibility(View.GONE);
            }
        }
        return popWind;
    }

    /**
     * The try block covers calls made before the popup exists, when the icon and text views are
     * still null.
     */
    protected void executeMarkUI(boolean mark) {
        try {
            if (mark) {
                mItemMarkIcon.setImageResource(R.drawable.live_bookmark_icon_48_red);
                mItemMarkText.setTextColor(getResources().getColor(R.color.textNewRed));
                mItemMarkText.setText("已预约");
            } else {
                mItemMarkIcon.setImageResource(R.drawable.live_bookmark_icon_48_black);
                mItemMarkText.setTextColor(getResources().getColor(R.color.textBlack));
                mItemMarkText.setText("预约");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected int getIndicatorLayout() {
        return R.layout.item_indicator_tab;
    }

    protected void hideProgressBar() {
        // INVISIBLE keeps the space of the seek bar and the time row, so the control layout does
        // not shift.
        videoPlayerView.getPlaybackControlView().findViewById(R.id.exo_progress).setVisibility(View.INVISIBLE);
        videoPlayerView.getPlaybackControlView().findViewById(R.id.timeRoot).setVisibility(View.INVISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final LiveChatReplyEvent event) {
        //已结束的比赛不能回复
        if (liveMatchInfoGlobal.getRoom().getEndTime() != null) return;
        //回复
        replyToUserObject = new JSONObject();
        try {
            replyToUserObject.put("n", event.getReplyUserName());
            replyToUserObject.put("vid", event.getToVid());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        replyHint.setText("回复： " + event.getReplyUserName());
        replyHint.setVisibility(View.VISIBLE);
        mAq.id(R.id.banUser).visibility(View.VISIBLE);
        mAq.id(R.id.reportUser).visibility(View.VISIBLE);
        // The ban and report buttons are rebound on every reply event, so they always act on the
        // user currently being replied to.
        mAq.id(R.id.banUser).clicked((view) -> {
            //屏蔽用户
            banUser(event.getReplyUserName(), event.getToVid());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mAq.id(R.id.reportUser).clicked((view) -> {
            Toast.makeText(mContext, "已举报该用户", Toast.LENGTH_SHORT).show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        Common.showIM(true, editText);
    }


    @Override
    public void onPushAd(LiveRoomAdInfo liveRoomAdInfo) {
        if (liveRoomAdInfo == null) {
            return;
        }
        if (liveRoomAdInfo.getContent() == null) {
            return;
        }
        hasLiveChatAd = true;
        runOnUiThread(() -> {
            executeAdImage(((PhotoView) mAq.id(R.id.adInLiveAndChatImage).getView()), liveRoomAdInfo.getContent().getImage(), liveRoomAdInfo.getContent().getFormat());
            mAq.id(R.id.adInLiveAndChat).clicked(new AppClickListener(liveRoomAdInfo.getContent().getApp(), liveRoomAdInfo.getContent().getLink(), getApplicationContext()));
            if (viewPager.getCurrentItem() <= chatPosition) {
                mAq.id(R.id.adInLiveAndChat).visibility(View.VISIBLE);
            }
        });
    }


    /**
     * GIFs are downloaded with OkHttp and decoded into a GifDrawable so they animate. Other
     * formats go through the image loader. Failed or unsuccessful downloads leave the view
     * unchanged.
     */
    protected void executeAdImage(PhotoView photoView, String url, String format) {
        try {
            if ("gif".equalsIgnoreCase(format)) {
                Request request = new Request.Builder()
                        .url(url)
                        .build();
                VipcDataClient.getInstance().getClient().newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response response) {
                        if (response.isSuccessful()) {
                            try {
                                byte[] bytes = response.body().bytes();
                                // The bytes are read on the network thread and only the drawable
                                // is set on the UI thread. The response is closed after reading,
                                // whether or not it succeeded.
                                runOnUiThread(() -> {
                                    if (bytes != null) {
                                        try {
                                            photoView.setImageDrawable(new GifDrawable(bytes));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        response.close();
                    }
                });
            } else {
                ImageLoaderUtil.loadImage(getApplicationContext(), url, photoView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRemoveAd() {
        runOnUiThread(() -> {
            mAq.id(R.id.adInLiveAndChat).visibility(View.GONE);
            hasLiveChatAd = false;
        });
    }


    /**
     * Removes every whitespace character, including spaces between words, and returns "" for null.
     * For example, "a b\tc" becomes "abc".
     */
    private String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            Pattern p = Pattern.compile("\t|\r|\n|\\s*");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the share SDK so that share callbacks started from the share popup
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //直播界面-聊天界面-的广告
    //直播界面-直播源广告
    //页面通用右侧广告

    private LiveSignalInfo liveSignalInfoAd = null;

    /**
     * Ad positions requested in onCreate. Subclasses can override this to ask for others.
     */
    protected String[] getAdPosIds() {
        return new String[]{"live-room", "live-signal"};
    }

    @Override
    public void updateAdvertisementData(AdvertInfo advertisementInfo) {
        if (advertisementInfo != null) {
            //通用浮层广告
            AdvertInfo.Content firstItemContent = advertisementInfo.getFloatItem();
            //直播信号源广告
            AdvertInfo.Content liveRoomContent = advertisementInfo.getFirstItem();
            View mAdView = findViewById(R.id.adInUniversal);
            if (firstItemContent != null) {
                executeAdImage((PhotoView) findViewById(R.id.adInUniversalImage), firstItemContent.getImage(), firstItemContent.getFormat());
                mAdView.setVisibility(View.VISIBLE);
                mAdView.setOnClickListener(new AppClickListener(firstItemContent.getApp(), firstItemContent.getLink(), getApplicationContext()));
            } else {
                mAdView.setVisibility(View.GONE);
            }
            //信号源广告
            if (liveRoomContent != null) {
                liveSignalInfoAd = new LiveSignalInfo();
                liveSignalInfoAd.setTitle(liveRoomContent.getTitle());
                liveSignalInfoAd.setAd(true);
                liveSignalInfoAd.setApp(liveRoomContent.getApp());
                liveSignalInfoAd.setStatus(adStatus);
            }
        }
    }
}
