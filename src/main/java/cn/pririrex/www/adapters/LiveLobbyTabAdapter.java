package cn.pririrex.www.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.event.BookMatchChanged;
import cn.pririrex.www.functions.liveroom.LiveRoomActivity;
import cn.pririrex.www.functions.liveroom.LiveRoomBaseActivity;
import cn.pririrex.www.functions.liveroom.LiveRoomDigitLotteryActivity;
import cn.pririrex.www.functions.liveroom.LiveRoomForSpecialEventActivity;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.PreferencesUtils;
import cn.pririrex.www.utils.ToastUtils;

import com.app.vipc.BR;
import com.app.vipc.R;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The matches of a live lobby tab, each opening its live room: a draw room in the one-sided row,
 * a hot match in the compact row, any other match in the two-team row. Its static methods are the
 * binding adapters of those rows and of the live room's header: which side is shown first (home
 * first, but the guest first in basketball), the scores, the state, and the booking of a match
 * that has not started (kept in the preferences as matchId+type → matchId).
 */
public class LiveLobbyTabAdapter extends RecyclerView.Adapter<LiveLobbyTabAdapter.Holder> {
    private static final int DRAW = 1;
    private static final int HOT = 2;
    private static final int MATCH = 3;
    private final List<LiveMatchInfo> data = new ArrayList<>();

    /** Loads the tab's matches (type "lottery": the draws only, null: all) while refresh spins. */
    public void load(String type, SwipeRefreshLayout refresh) {
        refresh.setRefreshing(true);
        VipcDataClient.getInstance().getLiveData().getLobbyMatches(type).enqueue(new MyRetrofitCallback<List<LiveMatchInfo>>() {
            @Override
            public void onResponse(Call<List<LiveMatchInfo>> call, Response<List<LiveMatchInfo>> response) {
                super.onResponse(call, response);
                refresh.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<List<LiveMatchInfo>> call, Throwable t) {
                super.onFailure(call, t);
                refresh.setRefreshing(false);
            }

            @Override
            protected void responseSuccessful(Response<List<LiveMatchInfo>> response) {
                super.responseSuccessful(response);
                data.clear();
                for (LiveMatchInfo info : response.body()) {
                    info.getModel().setMark(isMarked(info));
                    data.add(info);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        LiveMatchInfo info = data.get(position);
        if (isDraw(info.getType())) {
            return DRAW;
        }
        return info.getModel().isHot() ? HOT : MATCH;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == DRAW ? R.layout.item_live_lobby_match : viewType == HOT ? R.layout.item_live_lobby_match_new : R.layout.layout_live_lobby_item;
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LiveMatchInfo info = data.get(position);
        holder.binding.setVariable(BR.info, info);
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> openLiveRoom(v.getContext(), info));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** A draw room opens the draw live room, a special event its own, any match the match room. */
    public static void openLiveRoom(Context context, LiveMatchInfo info) {
        Class<?> room = isDraw(info.getType()) ? LiveRoomDigitLotteryActivity.class
                : LiveRoomBaseActivity.OTHER.equals(info.getType()) ? LiveRoomForSpecialEventActivity.class : LiveRoomActivity.class;
        context.startActivity(new Intent(context, room)
                .putExtra(LiveRoomBaseActivity.MATCH_ID, info.getModel().getMatchId())
                .putExtra(LiveRoomBaseActivity.TYPE, info.getType()));
    }

    private static boolean isDraw(String type) {
        return LiveRoomBaseActivity.TICAI.equals(type) || LiveRoomBaseActivity.FUCAI.equals(type);
    }

    /** Whether the home team is shown first (left): always but in basketball. */
    public static boolean isHome(LiveMatchInfo info) {
        return info == null || !LiveRoomBaseActivity.BASKETBALL.equals(info.getType());
    }

    /** @param side 1 the first team's score, 2 the second's, 3 both ("2 : 1") */
    public static void setScore(TextView view, LiveMatchInfo info, int side) {
        view.setText(score(info, side, ""));
    }

    /** The score in the live room's header, or empty before the start. */
    public static void setBf(TextView view, LiveMatchInfo info, String empty) {
        view.setText(score(info, 3, empty));
    }

    /** No score before the start, nor for a room without two teams (a draw, an event). */
    private static String score(LiveMatchInfo info, int side, String empty) {
        if (info == null || info.getModel() == null || info.getModel().getMatchState() == 0 || info.getModel().getGuest() == null) {
            return empty;
        }
        int first = isHome(info) ? info.getModel().getHomeScore() : info.getModel().getGuestScore();
        int second = isHome(info) ? info.getModel().getGuestScore() : info.getModel().getHomeScore();
        return side == 1 ? String.valueOf(first) : side == 2 ? String.valueOf(second) : first + " : " + second;
    }

    /** The state in words: red while running, grey before the start, black when over. */
    public static void setMatchState(TextView view, int matchState, String displayState, boolean hasHighlights) {
        view.setText(displayState);
        int color = matchState > 0 ? R.color.NewRedTheme : matchState == 0 ? R.color.textGrey : R.color.textBlack;
        view.setTextColor(view.getResources().getColor(color));
    }

    /** As setMatchState, but a finished match with highlights says so. */
    public static void setMatchState2(TextView view, int matchState, String displayState, boolean hasHighlights) {
        setMatchState(view, matchState, matchState < 0 && hasHighlights ? displayState + " · 集锦" : displayState, hasHighlights);
    }

    /** The kick-off time of day ("19:30"). */
    public static void setLiveTime(TextView view, LiveMatchInfo info) {
        if (info != null && info.getModel() != null && info.getModel().getMatchTime() != null && info.getModel().getMatchTime().length() >= 16) {
            view.setText(info.getModel().getMatchTime().substring(11, 16));
        }
    }

    /** The second team's logo; a match without a second team (an event) shows none. */
    public static void imageLoader(ImageView view, String url, Drawable placeholder, LiveMatchInfo info) {
        boolean hasSecond = info != null && info.getModel() != null && info.getModel().getGuest() != null;
        view.setVisibility(hasSecond ? View.VISIBLE : View.INVISIBLE);
        Common.imageLoader(view, url, placeholder);
    }

    /** The booking button of a match that has not started: red when booked, a tap books or unbooks. */
    public static void markMatch(ImageView view, LiveMatchInfo info) {
        if (info == null || info.getModel() == null || info.getModel().getMatchState() != 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setImageResource(info.getModel().isMark() ? R.drawable.live_bookmark_icon_48_red : R.drawable.live_bookmark_icon_48_black);
        view.setOnClickListener(v -> {
            if (info.getModel().isMark()) {
                unMarkMatch(info, true);
            } else if (!Common.isNotifyEnabled()) {
                CircleCommonMethod.settingDialog(v.getContext());
                return;
            } else {
                markMatch(info, true);
            }
            view.setImageResource(info.getModel().isMark() ? R.drawable.live_bookmark_icon_48_red : R.drawable.live_bookmark_icon_48_black);
        });
    }

    public static void markMatch(LiveMatchInfo info, boolean showToast) {
        PreferencesUtils.putString(MyApplication.context, key(info), info.getModel().getMatchId());
        info.getModel().setMark(true);
        if (showToast) {
            ToastUtils.show(MyApplication.context, "预约成功，比赛开始前会提醒您");
        }
        EventBus.getDefault().post(new BookMatchChanged(info));
    }

    public static void unMarkMatch(LiveMatchInfo info, boolean showToast) {
        PreferencesUtils.remove(MyApplication.context, key(info));
        info.getModel().setMark(false);
        if (showToast) {
            ToastUtils.show(MyApplication.context, "已取消预约");
        }
        EventBus.getDefault().post(new BookMatchChanged(info));
    }

    private static boolean isMarked(LiveMatchInfo info) {
        return info.getModel().getMatchId().equals(PreferencesUtils.getString(MyApplication.context, key(info), ""));
    }

    private static String key(LiveMatchInfo info) {
        return info.getModel().getMatchId() + info.getType();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
