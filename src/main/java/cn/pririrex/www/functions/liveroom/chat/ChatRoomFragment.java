/*
 * Runs the chat tab of a live room: shows chat messages through the base class's adapter, a
 * two-sided vote bar, a match-status panel refreshed by a timer, and a queue of gift animations.
 * Vote counts are loaded by initVoteData. Taps add to them locally and send a vote JSON through
 * liveChatListener. initStatusView inflates the status panel once and schedules getLiveStatusData,
 * which fills the panel and hides the vote bar. Gifts from EventBus either start the animation or
 * wait in mGiftAnimQueue, and each animation end pulls the next one. onDestroy cancels the timer
 * and empties the queue.
 */
package cn.pririrex.www.functions.liveroom.chat;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.pririrex.www.entities.ChatRoomMessageInfo;
import cn.pririrex.www.entities.FirstVisitLiveDataInfo;
import cn.pririrex.www.entities.LiveFootBallStatusInfo;
import cn.pririrex.www.event.ChatCopyEvent;
import cn.pririrex.www.event.ChatGiftEvent;
import cn.pririrex.www.functions.liveroom.LiveChatBaseFragment;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.PreferencesUtils;
import cn.pririrex.www.views.GiftAnimView;
import cn.pririrex.www.views.LiveStatusView;

import com.androidquery.AQuery;
import com.app.vipc.R;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ArrayBlockingQueue;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class ChatRoomFragment extends LiveChatBaseFragment<ChatRoomMessageInfo, ChatMessageAdapter> {
    /**
     * Count shown on the left vote button; whether it comes from the server's g or h field depends
     * on needReverse.
     */
    private int leftCount = 0;
    private int rightCount = 0;
    private TextView left;
    private TextView right;
    /**
     * Room id from initVoteData; while it is null, taps only change the local counts and send
     * nothing.
     */
    private String rid;
    private boolean needReverse;
    /**
     * Starts at 1. newChatMessage compares incoming types against it, and 3 means only messages
     * whose getF() is true are shown.
     */
    private int chatType = 1;
    private View mVoteView;
    private LiveStatusView mLiveStatusView;
    private ProgressBar mProgressBar;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * One minute in milliseconds; not-started matches refresh at five times this, 300000 ms.
     */
    private final int liveStatusViewRefreshDuration = 1000 * 60;
    private GiftAnimView mGiftAnimView;
    private Animation mGiftAnimation;
    /**
     * True while a gift animation is playing; doNextGiftAnim clears it only when the queue is
     * empty, so the next gift then starts directly.
     */
    private boolean isDoGiftAnim = false;

    private ArrayBlockingQueue<ChatRoomMessageInfo> mGiftAnimQueue;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Holds at most 2000 gifts in fair FIFO order; enqueueGiftAnim drops gifts once it is
        // full.
        mGiftAnimQueue = new ArrayBlockingQueue<>(2000, true);
        mGiftAnimView = (GiftAnimView) findViewById(R.id.giftAnimView);
        mGiftAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_gift);

        mGiftAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The queue advances only from this callback, so each gift starts after the
                // previous animation ends. A repeated call within 300 ms, after the next gift has
                // restarted the animation, starts no other; an ended animation always does, even
                // right after another throttled call such as a tap.
                if (!Common.isFastInvoke(300) || animation.hasEnded()) {
                    doNextGiftAnim();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Inflates the vote ViewStub and wires its views. initVoteData returns early while the stub is
     * still uninflated, so this must run before vote data can be shown.
     */
    private void iniVoteView() {
        mVoteView = ((ViewStub) findViewById(R.id.voteRoot)).inflate();
        left = (TextView) findViewById(R.id.voteForLeft);
        right = (TextView) findViewById(R.id.voteForRight);
        ImageView leftImage = (ImageView) findViewById(R.id.leftImage);
        ImageView rightImage = (ImageView) findViewById(R.id.rightImage);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);

        // Text and image on each side share one listener, so tapping either casts the same vote.
        left.setOnClickListener(leftListener);
        leftImage.setOnClickListener(leftListener);
        right.setOnClickListener(rightListener);
        rightImage.setOnClickListener(rightListener);
    }

    public void initVoteViews() {
        if (needInitVoteView()){
            iniVoteView();
        }
    }

    /**
     * Left share as a whole percent by integer division: 3 left and 1 right gives 300/4 = 75. With
     * both at zero it stays 0, which avoids dividing by zero.
     */
    private void countProgressBar() {
        int percent = 0;
        if (leftCount > 0 || rightCount > 0) {
            percent = (leftCount * 100 / (leftCount + rightCount));
        }
        if (mProgressBar != null) {
            mProgressBar.setProgress(percent);
        }
    }

    @Override
    protected ChatMessageAdapter getAdapter(List<ChatRoomMessageInfo> data) {
        return new ChatMessageAdapter(data, getActivity());
    }

    @Override
    protected ChatRoomMessageInfo getInfoInstance() {
        return new ChatRoomMessageInfo();
    }

    @Override
    protected int getType() {
        return 2;
    }

    @Override
    public String getLeftLogo() {
        return leftLogo;
    }

    /**
     * Stores the logo through the base class, then loads it into the left team image with the news
     * placeholder.
     */
    @Override
    public void setLeftLogo(String leftLogo) {
        super.setLeftLogo(leftLogo);
        ImageLoaderUtil.loadImage(getActivity(), Common.AnalyseImageURL(leftLogo), R.drawable.news_image_place_holder, 0, (ImageView) findViewById(R.id.leftImage));
    }


    @Override
    public String getRightLogo() {
        return rightLogo;
    }

    @Override
    public void setRightLogo(String rightLogo) {
        super.setRightLogo(rightLogo);
        ImageLoaderUtil.loadImage(getActivity(), Common.AnalyseImageURL(rightLogo), R.drawable.news_image_place_holder, 0, (ImageView) findViewById(R.id.rightImage));
    }

    /**
     * Loads the room id and the counts, and colours the bar so the fill stands for the left side's
     * share.
     */
    public void initVoteData(FirstVisitLiveDataInfo.RoomEntity roomEntity, boolean needReverse) {
        // Drops the data while the vote layout is still an uninflated stub; call initVoteViews
        // first.
        if (aQuery.id(R.id.voteRoot).getView() instanceof ViewStub && needInitVoteView()) {
            return;
        }
        if (needInitVoteView()) {
            rid = roomEntity.getId();
            this.needReverse = needReverse;
            // Reversed: the left side takes g and the right takes h, on a red root with a blue
            // fill. Otherwise the sides swap fields and the colours swap too.
            if (needReverse) {
                AQuery progressBarRoot = aQuery.id(R.id.progressBarRoot);
                leftCount = roomEntity.getVote().getG();
                rightCount = roomEntity.getVote().getH();
                progressBarRoot.backgroundColor(getResources().getColor(R.color.NewRedTheme));
                aQuery.id(R.id.progressBar).getProgressBar().setProgressDrawable(getResources().getDrawable(R.drawable.vote_progress_bar_blue));
            } else {
                AQuery progressBarRoot = aQuery.id(R.id.progressBarRoot);
                leftCount = roomEntity.getVote().getH();
                rightCount = roomEntity.getVote().getG();
                progressBarRoot.backgroundColor(getResources().getColor(R.color.text_color_4288fd));
                aQuery.id(R.id.progressBar).getProgressBar().setProgressDrawable(getResources().getDrawable(R.drawable.vote_progress_bar_red));
            }

            if (left != null) {
                left.setText("" + leftCount);
            }
            if (right != null) {
                right.setText("" + rightCount);
            }

            countProgressBar();
        }
    }


    /**
     * Runs only while statusRoot is still a ViewStub, so repeated calls neither inflate again nor
     * start a second timer.
     */
    public void initStatusView(final String matchId, int matchStatus) {
        if (aQuery.id(R.id.statusRoot).getView() instanceof ViewStub) {
            View root = ((ViewStub) aQuery.id(R.id.statusRoot).getView()).inflate();
            final View minuteRoot = findViewById(R.id.minuteRoot);
            final TextView leftMinutes = (TextView) findViewById(R.id.leftMinutes);
            final TextView rightMinutes = (TextView) findViewById(R.id.rightMinutes);
            mLiveStatusView = (LiveStatusView) findViewById(R.id.liveStatusView);
            // Dragging over the status graph shows a minute label that follows the finger.
            mLiveStatusView.setOnTouchListener((v, arg1) -> {
                        // The homeAway view's width is subtracted from the raw x, so a minute is
                        // counted from that offset.
                        int deltaX = aQuery.id(R.id.homeAway).getView().getWidth();
                        int x = (int) arg1.getRawX();
                        switch (arg1.getAction()) {
                            // No break here, so ACTION_DOWN falls through and the first touch also
                            // places the label.
                            case MotionEvent.ACTION_DOWN:
                                minuteRoot.setVisibility(View.VISIBLE);
                            case MotionEvent.ACTION_MOVE:
                                // Maps x to a minute: at x = deltaX it gives 1, and at x = deltaX
                                // + width it gives sTotalMinutes + 1.
                                int minute = (x - deltaX) * LiveStatusView.sTotalMinutes / (v.getWidth()) + 1;
                                // Integer division truncates toward zero, so minute drops to 0 or
                                // less only when the touch is at least one minute's width left of
                                // deltaX; the label is then hidden.
                                if (minute > 0) {
                                    minuteRoot.setVisibility(View.VISIBLE);
                                    // Past the centre, shifted back by sMinuteOffset minutes'
                                    // width, the leftMinutes label is used; otherwise rightMinutes
                                    // is used.
                                    if (x > (v.getWidth() / 2 + deltaX) - v.getWidth() / LiveStatusView.sTotalMinutes * LiveStatusView.sMinuteOffset) {
                                        leftMinutes.setVisibility(View.VISIBLE);
                                        rightMinutes.setVisibility(View.INVISIBLE);
                                        leftMinutes.setText(minute + "\'");
                                    } else {
                                        leftMinutes.setVisibility(View.INVISIBLE);
                                        rightMinutes.setVisibility(View.VISIBLE);
                                        rightMinutes.setText(minute + "\'");
                                    }
                                    // Centres the label box horizontally on the finger at the top
                                    // of its parent.
                                    minuteRoot.layout(x - minuteRoot.getWidth() / 2, 0, x + minuteRoot.getWidth() / 2, minuteRoot.getHeight());
                                } else {
                                    minuteRoot.setVisibility(View.INVISIBLE);
                                }
                                break;
                            case MotionEvent.ACTION_UP:
                                minuteRoot.setVisibility(View.INVISIBLE);
                                break;
                        }
                        // Consuming every event keeps ACTION_UP coming to this listener, so the
                        // label is hidden when the finger lifts.
                        return true;
                    }
            );
            // The task runs on the Timer's own thread; getLiveStatusData only enqueues a network
            // request from there.
            mTimer = new Timer();
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    getLiveStatusData(matchId, root);
                }
            };
            // A positive status fetches every minute, 0 fetches every five minutes, and a negative
            // status fetches once.
            if (matchStatus > 0) {
                mTimer.schedule(mTimerTask, 0, liveStatusViewRefreshDuration);
            } else if (matchStatus == 0) {
                mTimer.schedule(mTimerTask, 0, liveStatusViewRefreshDuration * 5);
            } else {
                mTimer.schedule(mTimerTask, 0);
            }

        }
    }

    /**
     * Fetches football status for the match and shows or hides the inflated status panel according
     * to the result.
     */
    protected void getLiveStatusData(final String matchId, final View root) {
        VipcDataClient.getInstance().getSportData().getFootballStatusInfo(matchId).enqueue(new MyRetrofitCallback<LiveFootBallStatusInfo>() {
            @Override
            protected void responseSuccessful(Response<LiveFootBallStatusInfo> response) {
                super.responseSuccessful(response);
                // A missing body or an empty list hides the whole panel.
                if (response.body() == null || response.body().getList() == null || response.body().getList().size() <= 0) {
                    root.setVisibility(View.GONE);
                } else {
                    if (mLiveStatusView != null) {
                        // The status panel takes the vote bar's place, so the two are never shown
                        // together after a successful fill.
                        if (mVoteView != null) {
                            mVoteView.setVisibility(View.GONE);
                        }
                        root.setVisibility(View.VISIBLE);
                        mLiveStatusView.setLiveFootBallStatusInfo(response.body());
                        fillstatusData(root, response.body());
                    } else {
                        root.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Fills the four summary labels from the totals, each as "label home:guest". Type codes 9, 11,
     * 12 and 15 map to corners, yellow cards, red cards and dangerous attacks; other types are
     * ignored.
     */
    private void fillstatusData(View root, LiveFootBallStatusInfo liveFootBallStatusInfo) {
        TextView liveStatusCornnerTv = (TextView) root.findViewById(R.id.live_status_cornner_tv);
        TextView liveStatusDangerTv = (TextView) root.findViewById(R.id.live_status_danger_tv);
        TextView liveStatusRedTv = (TextView) root.findViewById(R.id.live_status_red_tv);
        TextView liveStatusYellowTv = (TextView) root.findViewById(R.id.live_status_yellow_tv);
        for (LiveFootBallStatusInfo.ListTotalBean listTotalBean : liveFootBallStatusInfo.getTotal()) {
            if (listTotalBean.getType() == 9) {
                liveStatusCornnerTv.setText("角球 " + listTotalBean.getHome() + ":" + listTotalBean.getGuest());
            } else if (listTotalBean.getType() == 11) {
                liveStatusYellowTv.setText("黄牌 " + listTotalBean.getHome() + ":" + listTotalBean.getGuest());
            } else if (listTotalBean.getType() == 12) {
                liveStatusRedTv.setText("红牌 " + listTotalBean.getHome() + ":" + listTotalBean.getGuest());
            } else if (listTotalBean.getType() == 15) {
                liveStatusDangerTv.setText("危险进攻 " + listTotalBean.getHome() + ":" + listTotalBean.getGuest());
            }
        }
    }

    /**
     * 根据消息类型展示相关消息
     *
     * @param messages 消息内容
     * @param type     消息类型
     */
    public void executeMessageTypeChange(final List<ChatRoomMessageInfo> messages, final int type) {
        // Replaces the whole list on the UI thread. Type 3 keeps only messages whose getF() is
        // true, the same filter newChatMessage uses for chatType 3.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    stopLoading();
                    adapter.clearData();
                    if (type == 3) {
                        List<ChatRoomMessageInfo> data = new ArrayList<>();
                        for (ChatRoomMessageInfo info : messages) {
                            if (info.getF()) {
                                data.add(info);
                            }
                        }
                        adapter.addData(data);
                    } else {
                        adapter.addData(messages);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    /**
     * Delivers a live message only when its type matches chatType. As an exception, under chatType
     * 3 a type-1 message passes if getF() is true; for example, chatType 1 drops a type-2 message.
     */
    public void newChatMessage(ChatRoomMessageInfo info, int type) {
        if (chatType == type) {
            newMessage(info);
        } else if (chatType == 3 && type == 1) {
            if (info.getF()) {
                newMessage(info);
            }
        }
    }

    /**
     * Counts the vote locally first, then sends rid with "1" in the same field that initVoteData
     * read into leftCount: g when reversed, h otherwise.
     */
    private View.OnClickListener leftListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            leftCount++;
            left.setText("" + leftCount);
            countProgressBar();
            if (rid != null) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("rid", rid);
                    if (needReverse) {
                        jsonObject.put("g", "1");
                    } else {
                        jsonObject.put("h", "1");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                liveChatListener.vote(jsonObject);
            }
        }

    };

    /**
     * Mirror of leftListener: it sends h when reversed and g otherwise, matching where rightCount
     * was read from.
     */
    private View.OnClickListener rightListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            rightCount++;
            right.setText("" + rightCount);
            countProgressBar();
            if (rid != null) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("rid", rid);
                    if (needReverse) {
                        jsonObject.put("h", "1");
                    } else {
                        jsonObject.put("g", "1");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                liveChatListener.vote(jsonObject);
            }
        }
    };

    /**
     * Delivered on the main thread, the same thread as the animation callbacks, so the queue and
     * isDoGiftAnim are only touched there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatGiftEvent(ChatGiftEvent chatGiftEvent) {
        enqueueGiftAnim(chatGiftEvent.getMessageInfo());
    }

    /**
     * 进队列
     *
     * @param data 礼物数据
     */
    private void enqueueGiftAnim(@Nullable ChatRoomMessageInfo data) {
        if (data == null || mGiftAnimView == null) {
            return;
        }

        // When idle, the gift plays at once without passing through the queue; while one is
        // playing, later gifts wait.
        if (!isDoGiftAnim) {
            isDoGiftAnim = true;
            mGiftAnimView.initGiftData(data);
            mGiftAnimView.startAnimation(mGiftAnimation);
        } else {
            // Checks capacity first because ArrayBlockingQueue.add throws when the queue is full;
            // a full queue discards the gift instead.
            if (mGiftAnimQueue.remainingCapacity() != 0) {  //队列满时丢弃
                mGiftAnimQueue.add(data);
            }
        }
    }

    /**
     * 做下一个动画
     */
    private void doNextGiftAnim() {
        // poll returns null on an empty queue, which ends the chain and clears the busy flag.
        ChatRoomMessageInfo messageInfo = mGiftAnimQueue.poll();
        if (messageInfo != null && mGiftAnimView != null) {  //有值
            mGiftAnimView.initGiftData(messageInfo);
            mGiftAnimView.startAnimation(mGiftAnimation);
        } else {
            isDoGiftAnim = false;
        }
    }

    /**
     * Returning false turns initVoteViews and initVoteData into no-ops, so the vote bar is never
     * inflated or filled.
     */
    protected boolean needInitVoteView() {
        return true;
    }

    @Override
    protected String roomNotOpenHint() {
        return "聊天室未开放";
    }

    /**
     * A copy request from a message is passed to the base class's long-click handling with the
     * message text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChatCopyEvent event) {
        executeLongClick(event.getContent());
    }

    /**
     * Passes the flag straight to the adapter; nothing happens before the adapter exists.
     */
    public void setLoginStatus(boolean isLogin) {
        if (adapter != null) {
            adapter.setNeedLogin(isLogin);
        }
    }

    /**
     * Cancelling the timer stops future status fetches, and purge drops the cancelled task from
     * it. The gift queue is emptied and released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mTimer) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        if (null != mTimerTask) {
            mTimerTask.cancel();
            mTimerTask = null;
        }

        if (mGiftAnimQueue != null) {
            mGiftAnimQueue.clear();
            mGiftAnimQueue = null;
        }
    }

    /**
     * Deletes every message whose vid has a non-null stored preference, then refreshes the list.
     */
    public void notifyData() {
        Iterator<ChatRoomMessageInfo> iterator = adapter.getData().iterator();
        while (iterator.hasNext()) {
            ChatRoomMessageInfo next = iterator.next();
            if (PreferencesUtils.getString(getApplicationContext(), next.getVid()) != null) {
                // Removes through the iterator, not the list, so deletion can happen during the
                // walk.
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
    }
}
