/*
 * Binds the hot-news home list, a multi-type list whose view types are mapped to layouts in the
 * constructor: news cards in several picture styles, an advert card, a banner, recommended match
 * cards, dividers, a refresh row and a tools row. convert dispatches each row by view type. It
 * hands news cards to CommonFragmentViewTools and match cards to executeLives, which also rewrites
 * some MatchEntity fields on every bind. The list reference kept in data is read by
 * updateMatchBooked, which changes a match's mark and redraws, and by getLastId for paging. The
 * refresh row forwards taps to the listener set through setLastPositionClickListener.
 */
package cn.pririrex.www.functions.home.topnews;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.callback.LastPositionClickListener;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.BannerInfo;
import cn.pririrex.www.entities.MatchEntity;
import cn.pririrex.www.entities.NewsArticleEntity;
import cn.pririrex.www.entities.home.MainTopBannerInfo;
import cn.pririrex.www.entities.home.NewArticlesListItemInfo;
import cn.pririrex.www.functions.MatchToolsUtils;
import cn.pririrex.www.functions.base_abstract_utils.SwipeWithGdtBaseAdapter;
import cn.pririrex.www.functions.home.CommonFragmentViewTools;
import cn.pririrex.www.functions.liveroom.LiveRoomActivity;
import cn.pririrex.www.functions.liveroom.LiveRoomDigitLotteryActivity;
import cn.pririrex.www.functions.matchlive.MatchRecommendActivity;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.views.MainListBanner;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页热门资讯 的adapter
 */
public class MainTopNewsAdapter extends SwipeWithGdtBaseAdapter<MultiItemEntity> {

    private List<BannerInfo> banners;

    /**
     * Holds the same list reference that is handed to the base adapter; updateMatchBooked and
     * getLastId read from it.
     */
    private List<MultiItemEntity> data;
    private boolean scrolled;
    private List<String> bookedMatches = new ArrayList<>();
    //最末尾条目的点击回调监听
    private LastPositionClickListener lastPositionClickListener;

    public MainTopNewsAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        this.data = data;
        // Ids -11 to -15 are news and advert cards, 1 is the banner, 2 a match card, 8 and 10000
        // dividers, -4 the refresh row and -5 the tools row. convert switches on these same ids,
        // and the divider types have no case because they need no binding.
        addItemType(-11, R.layout.main_news_list_item_layout);
        addItemType(-12, R.layout.item_main_news_big_pic);
        addItemType(-13, R.layout.item_main_news_two_pic);
        addItemType(-14, R.layout.item_main_news_big_pic_video);
        addItemType(-15, R.layout.item_main_news_advert_pic);

        addItemType(1, R.layout.main_listview_banner);
        addItemType(2, R.layout.item_view_recommend_jc_match);

        addItemType(8, R.layout.view_divider_horizontal_10dp);
        addItemType(10000, R.layout.view_divider_horizontal);
        addItemType(-4, R.layout.item_main_refresh);
        addItemType(-5, R.layout.top_news_jc_tools);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // Base binding runs first, and the type-specific part below runs after it.
        super.convert(holder, item);
        switch (holder.getItemViewType()) {
            case -15:
                CommonFragmentViewTools.excuteAdvertPic(holder,(NewArticlesListItemInfo) item);
                break;
            case -11:
                CommonFragmentViewTools.executeImageNews(holder, (NewArticlesListItemInfo) item);
                break;
            // Two-picture, big-picture and video cards all share one binder.
            case -13:
            case -12:
            case -14:
                CommonFragmentViewTools.executePocNews(holder, (NewArticlesListItemInfo)item);
                break;
            case 2:
                executeLives(holder, (MatchEntity) item);
                break;
            case 1:
                ((MainListBanner) holder.itemView).setMainTopBannerData(((MainTopBannerInfo) item).getBanners());
                break;
            case -4:
                // The listener is set again on every bind; when no listener has been set, the tap
                // is only tracked.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {

                        if (lastPositionClickListener != null) {
                            lastPositionClickListener.onViewClicked();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                break;
            case -5:
                final Context context = holder.itemView.getContext();
                TextView tv = holder.getView(R.id.infoTv4);
                // The check status chooses the fourth label's text; when it is true the label's
                // compound drawables are also cleared, otherwise they are left as they are.
                boolean r = VersionCheckingManager.getInstance().getCheckStatus(context);
                tv.setText(r?"资料库":"世界杯");
                if (r){
                    tv.setCompoundDrawables(null, null, null, null);
                }
                holder.getView(R.id.infoTv3).setOnClickListener(
                        new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                MobclickAgent.onEvent(context, "MainPointTool3");
                                // Opens the web view on a fixed subject path appended to the
                                // MAIN_DAREN base.
                                context.startActivity(new Intent(context, BrowserWebviewActivity.class)
                                        .putExtra("webview_params", APIParams.MAIN_DAREN + "subject/20180514/"));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }
                );
                holder.getView(R.id.infoTv2).setOnClickListener(
                        new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                MobclickAgent.onEvent(context, "MainPointTool2");
                                context.startActivity(new Intent(context, BrowserWebviewActivity.class)
                                        .putExtra("webview_params", APIParams.JC_BUY));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }
                );
                holder.getView(R.id.infoTv1).setOnClickListener(
                        new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                MobclickAgent.onEvent(context, "MainPointTool1");
                                context.startActivity(new Intent(context, MatchRecommendActivity.class));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }
                );
                break;
        }
    }

    /**
     * 赛事绑定的数据
     *
     * @param holder
     * @param itemEntity
     */
    private void executeLives(BaseViewHolder holder, final MatchEntity itemEntity) {
        // The type and league decide isSport. An isSport card puts the home team on the left and
        // any other card puts the guest on the left, and the logos, names and score below all
        // follow that order.
        final String type = itemEntity.getType();
        final boolean isSport = MatchToolsUtils.isHome(type, itemEntity.getLeague());
        itemEntity.setBasketBall(!isSport);//非足球即是篮球！

        /**
         * 设置该赛事真实的类型，以此辨认时体彩还是福彩。
         */
        itemEntity.setLottery(false);
        // isSportMatch starts true and drops to false only for ticai or fucai types inside the
        // isSport branch, where the league is replaced by a fixed label and the entity is flagged
        // as a lottery. For example, type "ticai" with isSport true gives league 体彩, isLottery
        // true and the digit-lottery live room on tap.
        boolean isSportMatch = true;
        if (isSport) {
            if ("ticai".equals(type)) {
                itemEntity.setLeague("体彩");
                itemEntity.setLottery(true);
                isSportMatch = false;
            } else if ("fucai".equals(type)) {
                itemEntity.setLeague("福彩");
                itemEntity.setLottery(true);
                isSportMatch = false;
            }
        }

        ImageView imageView = (ImageView) holder.getView(R.id.leftTeamLogo);
        // Placeholders are chosen from the type and the league, and for lottery cards the league
        // has already been rewritten above.
        ImageLoaderUtil.loadImage(holder.itemView.getContext(), Common.AnalyseImageURL(isSport ? itemEntity.getHomeLogo() : itemEntity.getGuestLogo()), MatchToolsUtils.getMathPlaceHolderImageRes4Left(type, itemEntity.getLeague()), 0, imageView);

        imageView = (ImageView) holder.getView(R.id.rightTeamLogo);
        ImageLoaderUtil.loadImage(holder.itemView.getContext(), Common.AnalyseImageURL(isSport ? itemEntity.getGuestLogo() : itemEntity.getHomeLogo()), MatchToolsUtils.getMathPlaceHolderImageRes4Right(type, itemEntity.getLeague()), 0, imageView);

        TextView textView = (TextView) holder.getView(R.id.leftTeamNameTv);
        textView.setText(isSport ? itemEntity.getHome() : itemEntity.getGuest());
        textView = (TextView) holder.getView(R.id.rightTeamNameTv);
        textView.setText(isSport ? itemEntity.getGuest() : itemEntity.getHome());

        textView = (TextView) holder.getView(R.id.league);
        // A state other than 0 shows the score in the card's side order, and state 0 shows the
        // league. With home 2 and guest 1, an isSport card reads "2 : 1" and any other card reads
        // "1 : 2".
        textView.setText(itemEntity.getMatchState() != 0 ? (isSport ? itemEntity.getHomeScore() + " : " + itemEntity.getGuestScore() : itemEntity.getGuestScore() + " : " + itemEntity.getHomeScore()) : itemEntity.getLeague());//主队在前
        // Visible for lottery cards and for any state of 0 or above, so it is hidden only for a
        // non-lottery card with a negative state.
        textView.setVisibility(itemEntity.isLottery() || itemEntity.getMatchState() >= 0 ? View.VISIBLE : View.GONE);//比分文字

        textView = (TextView) holder.getView(R.id.info);
        // Lottery cards show the info text only at state 0, and other cards show it at state 0 or
        // below. The text is 20sp for a non-lottery card whose state is not 0, and 15sp otherwise.
        textView.setVisibility((itemEntity.isLottery() && itemEntity.getMatchState() == 0) || (!itemEntity.isLottery() && itemEntity.getMatchState() <= 0) ? View.VISIBLE : View.GONE);//未开赛文字:
        if (itemEntity.getMatchState() != 0 && !itemEntity.isLottery()) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);//文字大
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);//文字小
        }
        textView.setText(itemEntity.getInfo());

        textView = (TextView) holder.getView(R.id.liveText);
        // A positive state paints the status label red with white text, otherwise grey. Cards with
        // highlights hide this label and show the play button instead.
        textView.setBackgroundResource(itemEntity.getMatchState() > 0 ? R.drawable.shape_recommend_match_status_red : R.drawable.shape_recommend_match_status_grey);
        textView.setTextColor(mContext.getResources().getColor(itemEntity.getMatchState() > 0 ? R.color.White : R.color.textGrey));
        textView.setText(itemEntity.getLiveText());//设置赛事状态文字。
        textView.setVisibility(itemEntity.isHasHighlights() ? View.GONE : View.VISIBLE);


        holder.getView(R.id.liveTextRoot).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {

                // Only pending matches (state 0) react. A marked match is unmarked; marking needs
                // notifications enabled, otherwise a settings dialog opens and nothing is marked.
                if (itemEntity.getMatchState() == 0) {
                    if (itemEntity.isMark()) {
                        MatchToolsUtils.unMarkMatch(itemEntity);
                    } else {
                        if (!Common.isNotifyEnabled()) {
                            CircleCommonMethod.settingDialog(v.getContext());
                        } else {
                            MatchToolsUtils.markMatch(itemEntity);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.getView(R.id.btn_play).setVisibility(itemEntity.isHasHighlights() ? View.VISIBLE : View.GONE);

        // 体彩、福彩进入数字彩直播间，其余进入赛事直播间
        final boolean finalIsSport = isSportMatch;
        holder.getView(R.id.itemPnl).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The intent is built from the application context but started from the view's
                // context, and both rooms receive the match id and the raw type.
                Intent intent;
                if (finalIsSport) {
                    intent = new Intent(MyApplication.context, LiveRoomActivity.class);
                } else {
                    intent = new Intent(MyApplication.context, LiveRoomDigitLotteryActivity.class);
                }
                intent.putExtra("matchId", itemEntity.getMatchId());
                intent.putExtra("type", type);
                v.getContext().startActivity(intent);
                MobclickAgent.onEvent(v.getContext(),"Main_Card");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Sets the mark on the first MatchEntity whose id equals numberId and redraws the whole list,
     * then stops. Items of other types are skipped, and nothing changes when no match has that id.
     */
    public void updateMatchBooked(String numberId, boolean marked) {

        for (MultiItemEntity itemEntity : data) {
            if (!(itemEntity instanceof MatchEntity)) {
                continue;
            }
            MatchEntity matchItem = (MatchEntity) itemEntity;
            if (matchItem.getMatchId().equals(numberId)) {
                matchItem.setMark(marked);
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Paging cursor: returns the id of the last item when it is a NewsArticleEntity, otherwise an
     * empty string. On an empty list the lookup throws inside the try, the stack trace is printed,
     * and the empty string is returned as well.
     */
    public String getLastId() {
        try {
            if (data.get(data.size() - 1) instanceof NewsArticleEntity) {
                return ((NewsArticleEntity) data.get(data.size() - 1)).get_id();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Replaces any earlier listener; with null, a tap on the refresh row is only tracked.
     */
    public void setLastPositionClickListener(LastPositionClickListener lastPositionClickListener) {
        this.lastPositionClickListener = lastPositionClickListener;
    }

}
