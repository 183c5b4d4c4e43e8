/*
 * Specialises LiveRoomBaseActivity for a two-team match: it inflates a data-bound layout, builds
 * the pager pages, and passes live-text callbacks from the data source to the live page. When
 * match info arrives, the teams are stored in TeamSingleton in display order, and that same order
 * drives the chat's logos, the vote bar and the bet page. A room without an end time is followed
 * by polling, which happens on each refresh tick after the match is read again. isMatch lets a
 * subclass drop the bet and expert pages and the vote setup.
 */
package cn.pririrex.www.functions.liveroom;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.pririrex.www.adapters.LiveLobbyTabAdapter;
import cn.pririrex.www.entities.FirstVisitLiveDataInfo;
import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.LiveModelInfo;
import cn.pririrex.www.entities.LiveRoomMessageInfo;
import cn.pririrex.www.entities.LiveSignalInfo;
import cn.pririrex.www.entities.ShareViewInfo;
import cn.pririrex.www.functions.liveroom.bet.LiveBetFragment;
import cn.pririrex.www.functions.liveroom.bet.TeamSingleton;
import cn.pririrex.www.functions.liveroom.chat.ChatRoomFragment;
import cn.pririrex.www.functions.liveroom.daren.LiveRoomDarenFragment;
import cn.pririrex.www.functions.liveroom.live.LiveMessageFragment;
import cn.pririrex.www.utils.StringUtils;

import com.app.vipc.BR;
import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.uiUtils.CacheFragmentStatePagerAdapter;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import rx.Observable;
import rx.SubscriberImpl;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The live room of a football or basketball match: the teams and the score over the pages live
 * text (直播), chat (聊天), bets (竞猜) and experts (达人). The match is asked again on every
 * refresh tick of the room, which also brings the chat and the live text up to date.
 */
public class LiveRoomActivity extends LiveRoomBaseActivity {
    protected ViewDataBinding binding;
    protected LiveMessageFragment liveFragment;
    protected LiveRoomDarenFragment darenFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLiveRoomData();
    }

    @Override
    protected void setContentView() {
        // The binding is kept so the header can be rebound through BR.info each time the match is
        // refreshed.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    protected int getLayoutId() {
        return R.layout.activity_live_room;
    }

    @Override
    protected void roomInfoHasGot(LiveMatchInfo liveMatchInfo) {
        super.roomInfoHasGot(liveMatchInfo);
        binding.setVariable(BR.info, liveMatchInfo);
        LiveModelInfo model = liveMatchInfo.getModel();
        boolean home = LiveLobbyTabAdapter.isHome(liveMatchInfo);
        // The left team is the home team when isHome holds and the guest otherwise; the third
        // argument is true only for a negative match state.
        TeamSingleton.getInstance().setMatch(home ? model.getHome() : model.getGuest(), home ? model.getGuest() : model.getHome(), model.getMatchState() < 0);
        initViewPager(liveMatchInfo);
        // An optional tab index from the intent is parsed as an int; a non-numeric value would
        // throw NumberFormatException.
        if (!StringUtils.isEmpty(getIntentTabIndex())) {
            viewPager.setCurrentItem(Integer.parseInt(getIntentTabIndex()));
        }
    }

    /** A match of two teams: the room has the bet and expert pages and the chat's vote bar. */
    protected boolean isMatch() {
        return true;
    }

    @Override
    protected CacheFragmentStatePagerAdapter getAdapter(LiveMatchInfo liveDetailInfo) {
        List<Fragment> pages = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        liveFragment = new LiveMessageFragment();
        chatRoomFragment = new ChatRoomFragment();
        // Positions are fixed: live 0 and chat 1, then bets 2 and experts 3 when isMatch,
        // otherwise only two pages.
        livePosition = 0;
        chatPosition = 1;
        pages.add(liveFragment);
        titles.add("直播");
        pages.add(chatRoomFragment);
        titles.add("聊天");
        if (isMatch()) {
            liveBetFragment = new LiveBetFragment();
            Bundle bet = new Bundle();
            bet.putString("type", getType());
            bet.putString("matchId", getMatchId());
            liveBetFragment.setArguments(bet);
            pages.add(liveBetFragment);
            titles.add("竞猜");
            darenFragment = new LiveRoomDarenFragment();
            Bundle daren = new Bundle();
            daren.putString("tid", "live-room");
            daren.putString("type", getType());
            darenFragment.setArguments(daren);
            pages.add(darenFragment);
            titles.add("达人");
        }
        // The fragments built here are returned as-is by createItem, so these fields always point
        // at the instances the pager shows.
        return new PagesAdapter(getSupportFragmentManager(), pages, titles);
    }

    @Override
    protected void initViewPagerDetail(LiveMatchInfo liveMatchInfo) {
        super.initViewPagerDetail(liveMatchInfo);
        // The chat tab's count view comes from item_live_room_tab, so this lookup needs super to
        // have built the tab strip first.
        commentTextView = indicator.getTabStrip().getChildAt(chatPosition).findViewById(R.id.commentCountText);
    }

    /** Tabs with a count beside the title (the chat's message count). */
    @Override
    protected int getIndicatorLayout() {
        return R.layout.item_live_room_tab;
    }

    @Override
    protected int getChatTabPosition() {
        return chatPosition;
    }

    @Override
    protected void startInitLiveChatRoom(LiveMatchInfo liveMatchInfo) {
        LiveMatchInfo.RoomEntity room = liveMatchInfo.getRoom();
        // With no room, both message pages show their not-open hint, and no data center or comment
        // bar is set up here.
        if (room == null) {
            liveFragment.roomNotOpen();
            chatRoomFragment.roomNotOpen();
            return;
        }
        // A room with no end time is still running and is followed by polling; an ended room is
        // read over HTTP.
        isGetFromSocket = room.getEndTime() == null;
        initDataCenter(room.get_id());
        initCommentBar(room.get_id());
        // Non-match rooms stop here and skip the vote bar, the logos and the status view.
        if (!isMatch()) {
            return;
        }
        LiveModelInfo model = liveMatchInfo.getModel();
        boolean home = LiveLobbyTabAdapter.isHome(liveMatchInfo);
        chatRoomFragment.initVoteViews();
        // The logos follow the same home/guest order as TeamSingleton, so each logo sits on its
        // team's side.
        chatRoomFragment.setLeftLogo(home ? model.getHomeLogo() : model.getGuestLogo());
        chatRoomFragment.setRightLogo(home ? model.getGuestLogo() : model.getHomeLogo());
        if (FOOTBALL.equals(liveMatchInfo.getType())) {
            chatRoomFragment.initStatusView(model.getMatchId(), model.getMatchState());
        }
    }

    @Override
    protected void starInitLiveBet(LiveMatchInfo liveMatchInfo) {
        if (!isMatch()) {
            return;
        }
        // The teams come from TeamSingleton, which roomInfoHasGot fills; if it has not run yet,
        // these are not the current match's teams.
        liveBetFragment.setLeft(TeamSingleton.getInstance().getLeftTeam());
        liveBetFragment.setRight(TeamSingleton.getInstance().getRightTeam());
        darenFragment.getData(liveMatchInfo.getModel().getIssue());
    }

    /** The vote bar shows the first team on the left: in basketball the guest, so h and g swap. */
    @Override
    protected void setCommentCountAndVote(int count, FirstVisitLiveDataInfo.RoomEntity roomEntity) {
        super.setCommentCountAndVote(count, roomEntity);
        // If the chat page is not attached yet, this tick's vote data is skipped rather than kept.
        if (chatRoomFragment.isAdded()) {
            chatRoomFragment.initVoteData(roomEntity, !LiveLobbyTabAdapter.isHome(liveMatchInfoGlobal));
        }
    }

    @Override
    protected boolean hasLiveRoom() {
        return true;
    }

    @Override
    protected Observable<LiveMatchInfo> getRoomInfoCall() {
        return VipcDataClient.getInstance().getLiveData().getMatchRoomInfo(getType(), getMatchId());
    }

    @Override
    protected Call<List<LiveSignalInfo>> getSourceListCall() {
        // Any type other than basketball asks for the soccer signal list.
        return VipcDataClient.getInstance().getLiveData().getSportsSignal(BASKETBALL.equals(getType()) ? "basketball" : "soccer", getMatchId());
    }

    /** The match again: new score and state, and the refresh pace that goes with the state. */
    @Override
    protected void getLiveRoomDataForLoop() {
        getRoomInfoCall()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .subscribe(new SubscriberImpl<LiveMatchInfo>() {
                    @Override
                    public void onNext(LiveMatchInfo liveMatchInfo) {
                        // A reply without a type is given the intent's type, so
                        // liveMatchInfoGlobal always carries one.
                        if (StringUtils.isEmpty(liveMatchInfo.getType())) {
                            liveMatchInfo.setType(getType());
                        }
                        // The reply's mark flag is replaced by the one already held, so a refresh
                        // never undoes the local mark. This relies on liveMatchInfoGlobal being
                        // set before the first tick.
                        liveMatchInfo.getModel().setMark(liveMatchInfoGlobal.getModel().isMark());
                        liveMatchInfoGlobal = liveMatchInfo;
                        binding.setVariable(BR.info, liveMatchInfo);
                        pollForState(liveMatchInfo.getModel().getMatchState());
                    }
                });
        // The poll does not wait for the match request, and it runs only for a running room that
        // has a data center.
        if (dataCenter != null && isGetFromSocket) {
            dataCenter.poll();
        }
    }

    @Override
    protected void onVideoSourceClicked(LiveSignalInfo liveSignalInfo) {
        getSourceAndShowSourceDialog(liveSignalInfo);
    }

    @Override
    protected void playOnLocalVideoPlayer(LiveSignalInfo liveSignalInfo) {
        closeVideoByUser = false;
        videoView.setVisibility(View.VISIBLE);
        // The toolbar is hidden for as long as the player is shown.
        toolbar.setVisibility(View.GONE);
        videoPlayerView.setTitle(liveSignalInfo.getTitle());
        hideProgressBar();
        exoPlayerManager.setPlayUri(liveSignalInfo.getSignal());
        exoPlayerManager.startPlayer();
    }

    @Override
    protected void onVideoBackClicked() {
        videoStopPlaying();
    }

    @Override
    protected ShareViewInfo assembleShareInfos() {
        LiveModelInfo model = liveMatchInfoGlobal.getModel();
        ShareViewInfo info = new ShareViewInfo();
        info.setType("web");
        // The title is "home VS guest 直播", or "home 直播" when there is no guest.
        info.setmTitle(model.getHome() + (model.getGuest() == null ? "" : " VS " + model.getGuest()) + " 直播");
        info.setmDescription(model.getLeague() + " " + model.getMatchTime());
        info.setPutUrl(shareUrlHost + getMatchId());
        info.setImage(model.getHomeLogo());
        return info;
    }

    @Override
    public void listenToLive(LiveRoomMessageInfo message) {
        // Messages that arrive while the live page is not attached are dropped, not queued; the
        // same holds for the next two callbacks.
        if (liveFragment.isAdded()) {
            liveFragment.newMessage(message);
        }
    }

    @Override
    public void loadMoreLiveList(List<LiveRoomMessageInfo> messageInfoList) {
        if (liveFragment.isAdded()) {
            liveFragment.loadMoreList(messageInfoList);
        }
    }

    @Override
    public void onLiveRemove(int liveCount) {
        if (liveFragment.isAdded()) {
            liveFragment.removeMessage(liveCount);
        }
    }

    /** Header line over the score: league, round and kick-off ("英超 第35轮 05-04 19:30"). */
    public static void setLiveRoomTime(TextView view, LiveMatchInfo info) {
        if (info == null || info.getModel() == null) {
            return;
        }
        LiveModelInfo model = info.getModel();
        // For a time string of at least 16 characters, this keeps characters 5 through 15, which
        // is 11 characters; a shorter or null time gives an empty string.
        String time = model.getMatchTime() != null && model.getMatchTime().length() >= 16 ? model.getMatchTime().substring(5, 16) : "";
        // A missing label is left out together with its trailing space.
        view.setText(model.getLeague() + " " + (model.getLabel() == null ? "" : model.getLabel() + " ") + time);
    }

    /** Header state under the score; tapping it picks a video source. */
    public static void setLiveRoomState(TextView view, LiveMatchInfo info) {
        if (info == null || info.getModel() == null) {
            return;
        }
        // Only a positive match state adds " · 看直播"; for zero or negative states the display state
        // stands alone.
        view.setText(info.getModel().getMatchState() > 0 ? info.getModel().getDisplayState() + " · 看直播" : info.getModel().getDisplayState());
    }

    private static class PagesAdapter extends CacheFragmentStatePagerAdapter {
        private final List<Fragment> pages;
        private final List<String> titles;

        PagesAdapter(FragmentManager fm, List<Fragment> pages, List<String> titles) {
            super(fm);
            this.pages = pages;
            this.titles = titles;
        }

        @Override
        protected Fragment createItem(int position) {
            // Returns the instance built in getAdapter and never creates a new one.
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
