/*
 * Binds the digit-lottery tab's mixed list into rows by view type: news image items, dividers, a
 * four-button tool strip, advert pictures, and match or draw rows. The constructor maps each
 * numeric type code to a layout. convert switches on the holder's view type and casts the item to
 * the entity that type carries before binding it. onBindViewHolder drives a listener that shows or
 * hides a scroll-to-top button depending on which positions get bound. The data field holds the
 * list passed to the base constructor, so updateMatchBooked edits the same entities the rows
 * display.
 */
package cn.pririrex.www.functions.home.lottery;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cai88.entrance.TrendNationalActivity;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.activities.LotteryLiveListActivity;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.callback.TopButtonVisibleListener;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.MatchEntity;
import cn.pririrex.www.entities.NewsArticleEntity;
import cn.pririrex.www.entities.WebDefaultConfig;
import cn.pririrex.www.entities.home.NewArticlesListItemInfo;
import cn.pririrex.www.functions.MatchToolsUtils;
import cn.pririrex.www.functions.base_abstract_utils.SwipeWithGdtBaseAdapter;
import cn.pririrex.www.functions.home.CommonFragmentViewTools;
import cn.pririrex.www.functions.liveroom.LiveRoomDigitLotteryActivity;
import cn.pririrex.www.greendao.impl.ArticleImpl;
import cn.pririrex.www.utils.AppClickListener;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.webviewcomunicators.VIPCUrlDecoder;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 数字彩主Fragment适配器
 */
public class MainNumberLotteryAdapter extends SwipeWithGdtBaseAdapter<MultiItemEntity> {
    private TopButtonVisibleListener topButtonVisibleListener;
    private List<MultiItemEntity> data;
    private VIPCUrlDecoder urlDecoder;

    public MainNumberLotteryAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        this.data = data;
        // Type codes must equal the getItemType() of the entities placed in the list. Type 8 has
        // no case in convert, so its divider layout gets no binding here beyond super.convert.
        addItemType(-11, R.layout.item_reccommend_layout);
        addItemType(8, R.layout.view_divider_horizontal_10dp);
        addItemType(3, R.layout.item_lottery_szc_tool);
        addItemType(14, R.layout.item_main_news_advert_pic);
        addItemType(2, R.layout.item_view_recommend_jc_match);
        urlDecoder = new VIPCUrlDecoder(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        super.convert(helper, item);
        switch (helper.getItemViewType()) {
            case -11:
                // Rows of type -11 must hold a NewsArticleEntity, or this cast throws
                // ClassCastException.
                NewsArticleEntity newsArticleEntity = (NewsArticleEntity) item;
                CommonFragmentViewTools.executeImageNews(helper, newsArticleEntity);
                break;
            case 2:
                MatchEntity matchEntity = (MatchEntity) item;
                executeLives(helper, matchEntity);
                break;
            case 3:
            {
               executeLink(helper);
                break;
            }
            case 14:
                final NewsArticleEntity newArticlesListItemInfo = (NewsArticleEntity) item;
                ImageLoaderUtil.loadImage(helper.itemView.getContext(),
                        Common.AnalyseImageURL(newArticlesListItemInfo.getAdvertimage()),
                        R.drawable.default_background, R.drawable.default_background,
                        (ImageView) helper.itemView.findViewById(R.id.imageAdvert));
                // The title is reset to black on every bind because holders are recycled and an
                // earlier click may have turned this view grey.
                helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.textBlack));
                helper.itemView.setOnClickListener(new AppClickListener(newArticlesListItemInfo.getApp(), helper.itemView.getContext()) {
                    @Override
                    public void myAppOnClick(View view) {
                        super.myAppOnClick(view);
                        // Marks the article read by the first item of its app arguments, then
                        // greys the title at once instead of waiting for a rebind.
                        ArticleImpl.setArticleHasRead(newArticlesListItemInfo.getApp().getArguments().getItem0());
                        helper.setTextColor(R.id.title, view.getResources().getColor(R.color.textGrey));
                    }
                });
                break;
        }

    }


    /**
     * Draws of type "ticai" or "fucai" get a fixed league label and the lottery flag before
     * binding, so the placeholder choice and the info rules below treat them as draws; any other
     * type keeps its own league and flag.
     */
    private void executeLives(BaseViewHolder helper, final MatchEntity item) {
        String catagory = item.getType();
        if ("ticai".equals(catagory)) {
            item.setLeague("体彩");
            item.setLottery(true);
        } else if ("fucai".equals(catagory)) {
            item.setLeague("福彩");
            item.setLottery(true);
        }
        ImageLoaderUtil.loadImage(helper.itemView.getContext(), Common.AnalyseImageURL(item.getHomeLogo()), MatchToolsUtils.getMathPlaceHolderImageRes4Left(catagory, item.getLeague()), 0, (ImageView) helper.getView(R.id.leftTeamLogo));
        ImageLoaderUtil.loadImage(helper.itemView.getContext(), Common.AnalyseImageURL(item.getGuestLogo()), MatchToolsUtils.getMathPlaceHolderImageRes4Right(catagory, item.getLeague()), 0, (ImageView) helper.getView(R.id.rightTeamLogo));
        ((TextView) helper.getView(R.id.leftTeamNameTv)).setText(item.getHome());
        ((TextView) helper.getView(R.id.rightTeamNameTv)).setText(item.getGuest());
        TextView league = (TextView) helper.getView(R.id.league);
        league.setText(item.getLeague());
        league.setVisibility(View.VISIBLE);
        TextView info = (TextView) helper.getView(R.id.info);
        // && binds tighter than ||, so info shows for a draw in state 0, or for a non-draw in
        // state 0 or below; e.g. a non-draw in state -1 shows it, a draw in state -1 hides it, and
        // any positive state hides it.
        info.setVisibility(item.isLottery() && item.getMatchState() == 0 || !item.isLottery() && item.getMatchState() <= 0 ? View.VISIBLE : View.GONE);
        // Uses 15sp for state 0 or for any draw, else 20sp; e.g. a non-draw match in state -1 gets
        // 20sp.
        if (item.getMatchState() == 0 || item.isLottery()) {
            info.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        } else {
            info.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }
        info.setText(item.getInfo());
        TextView liveText = helper.getView(R.id.liveText);
        // A positive state gets a red badge with white text; zero or negative gets grey on grey.
        liveText.setBackgroundResource(item.getMatchState() > 0 ? R.drawable.shape_recommend_match_status_red : R.drawable.shape_recommend_match_status_grey);
        liveText.setTextColor(mContext.getResources().getColor(item.getMatchState() > 0 ? R.color.White : R.color.textGrey));
        liveText.setText(item.getLiveText());
        // When highlights exist, the status text is hidden and the play button below is shown in
        // its place.
        liveText.setVisibility(item.isHasHighlights() ? View.GONE : View.VISIBLE);
        // Booking only toggles in state 0: a marked match is unmarked, and an unmarked one is
        // marked only if notifications are on, otherwise the settings dialog opens. The click is
        // tracked in every state.
        helper.getView(R.id.liveTextRoot).setOnClickListener(v -> {
            if (item.getMatchState() == 0) {
                if (item.isMark()) {
                    MatchToolsUtils.unMarkMatch(item);
                } else {
                    if (!Common.isNotifyEnabled()) {
                        CircleCommonMethod.settingDialog(v.getContext());
                    } else {
                        MatchToolsUtils.markMatch(item);
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        helper.getView(R.id.btn_play).setVisibility(item.isHasHighlights() ? View.VISIBLE : View.GONE);
        // Opens the live room with the match id and the raw type string, not the league label set
        // above.
        helper.getView(R.id.itemPnl).setOnClickListener(view -> {
            Intent intent = new Intent(MyApplication.context, LiveRoomDigitLotteryActivity.class);
            intent.putExtra("matchId", item.getMatchId());
            intent.putExtra("type", catagory);
            view.getContext().startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * The top button appears when position 20 is bound, usually while scrolling down, and
     * disappears when position 6 is bound, usually while scrolling back up. Other positions leave
     * it as is, and nothing happens while no listener is set.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (position == 20) {
            if (topButtonVisibleListener != null) {
                topButtonVisibleListener.showTopButton();
            }
        }
        if (position == 6) {
            if (topButtonVisibleListener != null) {
                topButtonVisibleListener.hideTopButton();
            }
        }
    }

    /**
     * Each of the four tool buttons logs its own analytics event, opens its screen and tracks the
     * click. The listeners are set again on every bind, replacing the old ones.
     */
    private void executeLink(BaseViewHolder holder) {
        final Context context = holder.itemView.getContext();
        holder.getView(R.id.infoTv1).setOnClickListener(view -> {
            MobclickAgent.onEvent(context, "DgtTab_Icon1");
            context.startActivity(new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", WebDefaultConfig.WEB + "/digit/tools?fr=android"));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //走势
        holder.getView(R.id.infoTv2).setOnClickListener(view -> {
            MobclickAgent.onEvent(context, "DgtTab_Icon2");
            context.startActivity(new Intent(context, TrendNationalActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        holder.getView(R.id.infoTv3).setOnClickListener(view -> {
            MobclickAgent.onEvent(context, "DgtTab_Icon3");
            context.startActivity(new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", APIParams.LOTTERY_POCK_NUM));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //直播
        holder.getView(R.id.infoTv4).setOnClickListener(view -> {
            MobclickAgent.onEvent(context, "DgtTab_Icon4");
            context.startActivity(new Intent(context, LotteryLiveListActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }


    /**
     * Scans from the end for the last item of type -11 and returns its id, or "" when there is
     * none. Every visited item is cast to NewArticlesListItemInfo, so a different class met first
     * ends the scan in the catch and also yields "". Example: types [-11 id "x", 8, -11 id "y"]
     * give "y".
     */
    public String getLastId() {
        String id = "";
        try {
            for (int i = mData.size(); i > 0; i--) {
                NewArticlesListItemInfo articlesListItemInfo = (NewArticlesListItemInfo) mData.get(i - 1);
                if (-11 == articlesListItemInfo.getItemType()) {
                    id = articlesListItemInfo.get_id();
                    break;
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return id;
    }

    public void setTopButtonVisibleListener(TopButtonVisibleListener topButtonVisibleListener) {
        this.topButtonVisibleListener = topButtonVisibleListener;
    }

    /**
     * 更新比赛预约状态
     *
     * @param matchId id
     * @param isMark  状态
     */
    public void updateMatchBooked(String matchId, boolean isMark) {
        // Only the first MatchEntity whose id equals matchId is updated. notifyDataSetChanged
        // redraws every row; when no id matches, nothing is redrawn.
        for (MultiItemEntity multiItemEntity : data) {
            if (!(multiItemEntity instanceof MatchEntity)) continue;
            MatchEntity matchEntity = (MatchEntity) multiItemEntity;
            if (matchEntity.getMatchId().equals(matchId)) {
                matchEntity.setMark(isMark);
                notifyDataSetChanged();
                break;
            }
        }
    }
}
