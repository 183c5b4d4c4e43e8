/*
 * Checks the generated data-binding classes under Robolectric. The table test inflates each layout
 * through DataBindingUtil and checks that the generated class name follows from the layout name.
 * It then sets every listed variable by its BR id, runs pending bindings and looks for an expected
 * visible text. Last, it confirms that binding the root again returns the same object. The other
 * tests bind single rows, change their models and read back visibility, text colour, backgrounds,
 * spans and child counts. Models come from single-quoted JSON parsed with Gson, and text lookups
 * count only views visible all the way up to the root.
 */
package com.app.vipc.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.BR;
import com.app.vipc.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cai88.entities.HotmasterModel;
import cai88.entities.NewsBriefModel;
import cn.pririrex.www.AppTest;
import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.entities.BannerTab;
import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.entities.CircleMatchRecInfo;
import cn.pririrex.www.entities.CirclePostItemCommentInfo;
import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.MatchDetailBbHistoryInfo;
import cn.pririrex.www.entities.NavigationInfo;
import cn.pririrex.www.entities.TrendSsqInfo;

/**
 * The checked-in data bindings on the data-binding runtime: every layout inflates through
 * DataBindingUtil to its binding and shows what is set on it, and the display rules of the rows
 * the screens show (visibility, colour and text choices).
 */
public class DataBindingTest extends AppTest {
    /**
     * One shared parser; Gson's fromJson reads these strings leniently, so single-quoted names and
     * values are accepted.
     */
    private static final Gson GSON = new Gson();
    /**
     * Shared fixtures, so every layout bound to the same model type gets identical data.
     */
    private static final String LIVE = "{'type':'football','model':{'home':'主队甲','guest':'客队乙','league':'英超','displayName':'双色球'}}";
    private static final String ADVERT = "{'content':{'title':'体彩入口'}}";
    private static final String GAME = "{'homeTeam':'湖人','guestTeam':'勇士'}";

    /**
     * Inflating through a context themed with AppTheme lets the layouts resolve theme attributes.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyLayoutInflatesToItsBindingAndShowsItsVariables() {
        // Each row holds the layout id, an array of alternating BR id and value pairs, and a text
        // that must then be visible. A null text means only inflation and binding are checked.
        Object[][] rows = {
                {R.layout.activity_live_room, vars(BR.info, json(LIVE, LiveMatchInfo.class)), "主队甲"},
                {R.layout.activity_live_room_digit, vars(BR.info, json(LIVE, LiveMatchInfo.class)), "今日开奖: 双色球"},
                {R.layout.activity_lottery_result_layout, vars(BR.info, json(ADVERT, AdvertInfo.class)), "体彩入口"},
                {R.layout.activity_result_detail, vars(BR.info, json(ADVERT, AdvertInfo.class)), "体彩入口"},
                {R.layout.circle_plan_footer, vars(BR.info, json("{'wonderful':37}", CircleBasePostItemInfo.class)), "37"},
                {R.layout.circle_plan_header, vars(BR.info, json("{'nickname':'圈友'}", CircleBasePostItemInfo.class), BR.headerVisible, true), "圈友"},
                {R.layout.circle_post_comment_item, vars(BR.info, json("{'nickname':'评论者'}", CirclePostItemCommentInfo.class)), "评论者"},
                {R.layout.circle_post_item_layout, vars(BR.info, json("{'type':1,'nickname':'发帖人'}", CircleBasePostItemInfo.class), BR.headerVisible, true), "发帖人"},
                {R.layout.circle_pro_recommend_header, vars(BR.title, "推荐"), "推荐"},
                {R.layout.circle_total_comment_count_layout, vars(BR.commentCount, 23), "23"},
                {R.layout.comment_action_bar, vars(BR.btnGone, false), null},
                {R.layout.fragment_account_manage, vars(), "绑定手机"},
                {R.layout.fragment_main_tab, vars(), null},
                {R.layout.fragment_match_live_layout, vars(BR.info, json(ADVERT, AdvertInfo.class)), "体彩入口"},
                {R.layout.fragment_recycler_view_float_action, vars(BR.tag, "t"), null},
                {R.layout.image_tv, vars(BR.name, "主队甲", BR.rank, "第3名"), "第3名"},
                {R.layout.item_3d_z3_z6, vars(BR.title, "胆码", BR.type, 1, BR.info, json("{'jh':['4']}", CircleBasePostItemInfo.Digit3.ZH.class)), "胆码"},
                {R.layout.item_3d_zx_sh, vars(BR.type, 2, BR.info, json("{'sh':['6']}", CircleBasePostItemInfo.Digit3.Zx.class)), "6"},
                {R.layout.item_jclq_bet_display, vars(BR.info, json(GAME, CircleBasePostItemInfo.Games.class)), "勇士"},
                {R.layout.item_jczq_bet_display, vars(BR.info, json(GAME, CircleBasePostItemInfo.Games.class)), "勇士"},
                {R.layout.item_live_lobby_match, vars(BR.info, json(LIVE, LiveMatchInfo.class)), "英超"},
                {R.layout.item_live_lobby_match_new, vars(BR.info, json(LIVE, LiveMatchInfo.class)), "英超"},
                {R.layout.item_lottery_result, vars(BR.redText, "01 02 03"), "01 02 03"},
                {R.layout.item_match_detail_bb_history_future, vars(BR.futureMatch, json("{'league':'NBA'}", MatchDetailBbHistoryInfo.FutureEntity.FutureMatchEntity.class)), "NBA"},
                {R.layout.item_send_ssq_numbers, vars(BR.title, "杀号", BR.ssqDltBallData, json("{'red':['09']}", CircleBasePostItemInfo.RedBlue.class)), "杀号"},
                {R.layout.item_websites, vars(BR.data, json("{'name':'彩票网'}", NavigationInfo.class)), "彩票网"},
                {R.layout.items_trend_issue, vars(BR.data, "2024001"), "2024001"},
                {R.layout.layout_advert_text, vars(BR.info, json(ADVERT, AdvertInfo.class)), null},
                {R.layout.layout_banner_tab_item, vars(BR.model, new BannerTab("", "竞彩", "")), "竞彩"},
                {R.layout.layout_circle_match_recommend, vars(BR.info, json("{'home':'主队丙'}", CircleMatchRecInfo.class)), "主队丙"},
                {R.layout.layout_header_tab, vars(BR.title, "热门专家"), "热门专家"},
                {R.layout.layout_hot_master_item, vars(BR.model, new HotmasterModel("专家甲")), "专家甲"},
                {R.layout.layout_left_digit_right_part, vars(BR.model, json("{'price':18}", NewsBriefModel.class)), "18"},
                {R.layout.layout_left_vs_right, vars(BR.model, json("{'createtimetext':'3小时前'}", NewsBriefModel.class)), "3小时前"},
                {R.layout.layout_left_vs_right_part, vars(BR.league, "英超联赛"), "英超联赛"},
                {R.layout.layout_live_lobby_item, vars(BR.info, json(LIVE, LiveMatchInfo.class)), "英超"},
                {R.layout.layout_main_tab_footer, vars(), null},
                {R.layout.layout_main_title_header_3, vars(BR.title, "标题"), "标题"},
                {R.layout.layout_setting_item, vars(BR.tvStart, "头像"), "头像"},
                {R.layout.layout_top_predictions_content, vars(BR.model, json("{'salepointtext':'卖点'}", NewsBriefModel.class)), "卖点"},
                {R.layout.layout_tv_diamond, vars(BR.model, json("{'price':18}", NewsBriefModel.class)), "18"},
                {R.layout.lottery_3d_ball, vars(BR.type, 1, BR.info, json("{'jh':['7']}", CircleBasePostItemInfo.Digit3.ZH.class)), "7"},
                {R.layout.lottery_3d_ball_zx, vars(BR.type, 1, BR.unit, 1, BR.info, json("{'jh':[['8']]}", CircleBasePostItemInfo.Digit3.Zx.class)), "8"},
                {R.layout.lottery_sportery_entrance, vars(BR.info, json(ADVERT, AdvertInfo.class)), "体彩入口"},
                {R.layout.ssq_trend_history_header_part, vars(BR.title, "遗漏"), "遗漏"},
                {R.layout.ssq_trend_history_item, vars(BR.pos, 1, BR.info, json("{'red':[{'number':'33'}]}", TrendSsqInfo.SummaryEntity.class)), "33"},
                {R.layout.ssq_trend_history_item_header, vars(BR.text, "期号"), "期号"},
                {R.layout.ssq_trend_history_item_header2, vars(BR.issue, "近100期"), "近100期"},
                {R.layout.tab_indicator_layout, vars(), null},
                {R.layout.viewstub_3d_item_zx, vars(BR.type, 1, BR.info, json("{'jh':[['1'],['2'],['3']]}", CircleBasePostItemInfo.Digit3.Zx.class)), "百位"},
                {R.layout.viewstub_3d_unit, vars(BR.type, 1, BR.info, json("{'jh':['5']}", CircleBasePostItemInfo.Digit3.ZH.class)), "5"},
                {R.layout.viewstub_3d_unit_zx, vars(BR.tagType, "十位", BR.type, 1), "十位"},
                {R.layout.viewstub_send_3d_for_list, vars(BR.issueInfo, "第2024001期"), "第2024001期"},
                {R.layout.viewstub_send_basketball_plan, vars(BR.info, json(GAME, CircleBasePostItemInfo.Games.class)), "勇士"},
                {R.layout.viewstub_send_football_plan, vars(BR.info, json(GAME, CircleBasePostItemInfo.Games.class)), "勇士"},
                {R.layout.viewstub_ssq_for_list, vars(BR.data, json("{'digitIssue':'2024002'}", CircleBasePostItemInfo.class)), "2024002"},
        };
        for (Object[] row : rows) {
            int layout = (int) row[0];
            // The resource entry name, such as item_websites, labels every assertion and yields
            // the expected class name.
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layout);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            // DataBindingUtil returns the generated Impl class, for item_websites
            // ItemWebsitesBindingImpl, so a layout bound to another class fails here.
            assertEquals(name, bindingName(name) + "Impl", binding.getClass().getSimpleName());
            Object[] vars = (Object[]) row[1];
            // Steps by two through the pairs; setVariable returns false when the layout declares
            // no such variable, which fails the row.
            for (int i = 0; i < vars.length; i += 2) {
                assertTrue(name, binding.setVariable((int) vars[i], vars[i + 1]));
            }
            // Bindings apply lazily, so they are flushed before any view is read.
            binding.executePendingBindings();
            if (row[2] != null) {
                assertTrue(name + " shows " + row[2], shows(binding.getRoot(), (String) row[2]));
            }
            // Binding a root that already carries a binding returns that same binding, not a new
            // one.
            assertEquals(binding, DataBindingUtil.bind(binding.getRoot()));
        }
    }

    @Test
    public void liveLobbyRowsShowHighlightsTipsAndLeague() {
        ItemLiveLobbyMatchBinding row = bind(R.layout.item_live_lobby_match);
        // A league and a label join with one space. State -1 with highlights shows the play button
        // and hides the tip.
        row.setInfo(json("{'type':'football','model':{'league':'英超','label':'第5轮','matchState':-1,'hasHighlights':true}}", LiveMatchInfo.class));
        row.executePendingBindings();
        assertEquals("英超 第5轮", row.compTime.getText().toString());
        assertEquals(View.VISIBLE, row.btnPlay.getVisibility());
        assertEquals(View.GONE, row.tipTv.getVisibility());
        // Without a league only the label remains. State 1 with a description hides the play
        // button and shows the tip.
        row.setInfo(json("{'type':'football','model':{'label':'第5轮','matchState':1,'hasHighlights':true,'description':'推迟'}}", LiveMatchInfo.class));
        row.executePendingBindings();
        assertEquals("第5轮", row.compTime.getText().toString());
        assertEquals(View.GONE, row.btnPlay.getVisibility());
        assertEquals(View.VISIBLE, row.tipTv.getVisibility());
    }

    @Test
    public void circlePostsShowVotesLabelsRepliesAndFooter() {
        CirclePlanFooterBinding footer = bind(R.layout.circle_plan_footer);
        // Type 1 with myWonder 1 hides unlikeRoot, and the date stays hidden while dateVisible is
        // unset.
        footer.setInfo(json("{'type':1,'myWonder':1,'commentCount':4}", CircleBasePostItemInfo.class));
        footer.executePendingBindings();
        assertEquals(View.GONE, footer.unlikeRoot.getVisibility());
        assertEquals(View.GONE, footer.date.getVisibility());
        // Turning dateVisible on and switching to type 2 with myWonder -1 shows both views.
        footer.setDateVisible(true);
        footer.setInfo(json("{'type':2,'myWonder':-1}", CircleBasePostItemInfo.class));
        footer.executePendingBindings();
        assertEquals(View.VISIBLE, footer.unlikeRoot.getVisibility());
        assertEquals(View.VISIBLE, footer.date.getVisibility());

        CirclePostCommentItemBinding comment = bind(R.layout.circle_post_comment_item);
        // With both expert and admin flags, the expert title is shown. The first reply's nickname
        // and content appear in the comment.
        comment.setInfo(json("{'userTitle':{'expert':true,'admin':true},'replies':[{'nickname':'乙','content':'同意'}]}", CirclePostItemCommentInfo.class));
        comment.executePendingBindings();
        assertEquals(" 特约专家", comment.expert.getText().toString());
        assertEquals("回复:乙", comment.ReplyNickName.getText().toString());
        assertTrue(shows(comment.getRoot(), "同意"));
        // The admin flag alone gives the admin title, and with no replies no reply line is
        // visible.
        comment.setInfo(json("{'userTitle':{'admin':true}}", CirclePostItemCommentInfo.class));
        comment.executePendingBindings();
        assertEquals(" 管理员", comment.expert.getText().toString());
        assertFalse(shows(comment.getRoot(), "回复:"));

        CirclePostItemLayoutBinding post = bind(R.layout.circle_post_item_layout);
        post.setInfo(json("{'type':2}", CircleBasePostItemInfo.class));
        // Type 2 with hideFooter caps content at three lines and leaves the like view not visible
        // up to the root.
        post.setHideFooter(true);
        post.executePendingBindings();
        assertEquals(3, post.content.getMaxLines());
        assertFalse(visible(post.getRoot(), post.getRoot().findViewById(R.id.like)));
        post.setInfo(json("{'type':1}", CircleBasePostItemInfo.class));
        // Type 1 raises the cap to five lines, and content set to true makes the content view
        // GONE.
        post.setContent(true);
        post.executePendingBindings();
        assertEquals(5, post.content.getMaxLines());
        assertEquals(View.GONE, post.content.getVisibility());
        // The football plan is a ViewStub, so it must be inflated before getBinding returns its
        // binding. Text bound on that binding then shows inside the post's tree.
        post.ShareFootballPlanLayout.getViewStub().inflate();
        ViewstubSendFootballPlanBinding plan = (ViewstubSendFootballPlanBinding) post.ShareFootballPlanLayout.getBinding();
        plan.setInfo(json(GAME, CircleBasePostItemInfo.Games.class));
        plan.executePendingBindings();
        assertTrue(shows(post.getRoot(), "勇士"));
    }

    @Test
    public void digitPlansMarkHitsAndHideEmptyRows() {
        ItemLotteryResultBinding result = bind(R.layout.item_lottery_result);
        // With only the blue text set, the red ball shows a placeholder and the blue one gets a
        // plus prefix, 07 giving +07. isHide then collapses the whole row.
        result.setBlueText("07");
        result.executePendingBindings();
        assertEquals("尚未开奖", result.redBall.getText().toString());
        assertEquals("+07", result.blueBall.getText().toString());
        result.setIsHide(true);
        result.executePendingBindings();
        assertEquals(View.GONE, result.getRoot().getVisibility());

        Item3dZ3Z6Binding group = bind(R.layout.item_3d_z3_z6);
        // Type 1, picks 1 and 2, winning 2: the hit ball turns White, the miss stays textBlack and
        // the tag sits on blueBg. Type 2 then hides the row.
        group.setType(1);
        group.setInfo(json("{'jh':['1','2'],'sh':[]}", CircleBasePostItemInfo.Digit3.ZH.class));
        group.setBonus(json("{'jh':['2']}", CircleBasePostItemInfo.Digit3.Bonus.class));
        group.executePendingBindings();
        assertEquals(View.VISIBLE, group.getRoot().getVisibility());
        TextView hit = ball(group.getRoot(), "2");
        assertEquals(ContextCompat.getColor(hit.getContext(), R.color.White), hit.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(hit.getContext(), R.color.textBlack), ball(group.getRoot(), "1").getCurrentTextColor());
        assertEquals(ContextCompat.getColor(hit.getContext(), R.color.blueBg), ((ColorDrawable) group.typeTag.getBackground()).getColor());
        group.setType(2);
        group.executePendingBindings();
        assertEquals(View.GONE, group.getRoot().getVisibility());

        Item3dZxShBinding killed = bind(R.layout.item_3d_zx_sh);
        killed.setType(2);
        // Type 2 shows the sh numbers and none of the jh ones, so 9 is visible and 3 is not.
        killed.setInfo(json("{'jh':[['3'],[],[]],'sh':['6','9']}", CircleBasePostItemInfo.Digit3.Zx.class));
        killed.executePendingBindings();
        assertTrue(shows(killed.getRoot(), "9"));
        assertFalse(shows(killed.getRoot(), "3"));

        ItemSendSsqNumbersBinding ssq = bind(R.layout.item_send_ssq_numbers);
        ssq.setSsqDltBallData(json("{'red':['01','05'],'blue':['07']}", CircleBasePostItemInfo.RedBlue.class));
        ssq.setBonus(json("{'red':['05']}", CircleBasePostItemInfo.RedBlueNumber.class));
        ssq.executePendingBindings();
        // Reds and blues render into one TextView whose whole text is "01 05 + 07 ", trailing
        // space included.
        TextView balls = ball(ssq.getRoot(), "01 05 + 07 ");
        // Only the winning red 05 gets a colour span; it starts at offset 3, right after "01 ".
        ForegroundColorSpan[] hits = ((Spanned) balls.getText()).getSpans(0, balls.length(), ForegroundColorSpan.class);
        assertEquals(1, hits.length);
        assertEquals(3, ((Spanned) balls.getText()).getSpanStart(hits[0]));
    }

    @Test
    public void expertPostsShowPriceCouponLabelsAndMatches() {
        LayoutLeftVsRightBinding post = bind(R.layout.layout_left_vs_right);
        // Price 18 with a first coupon of 8 shows the discount, and the price reads 10, that is 18
        // minus 8.
        post.setModel(json("{'gamecode':'jczq','price':18,'ishavefirstcoupon':true,'firstcouponmoney':8,'flags':['10中8'],"
                + "'matchlist':[{'hometeam':'曼城','guestteam':'切尔西','leaguename':'英超','matchtime':'20:00'},{'hometeam':'皇马','guestteam':'巴萨'}]}", NewsBriefModel.class));
        post.executePendingBindings();
        assertEquals(View.VISIBLE, post.tvDiscount.getVisibility());
        assertEquals("10", post.layoutPrice.layoutPrice.getText().toString());
        // Each match becomes one child of llGameVs. The first shows its time and then its league;
        // the second, lacking both, still shows its teams.
        assertEquals(2, post.llGameVs.getChildCount());
        assertTrue(shows(post.llGameVs, "20:00 英超"));
        assertTrue(shows(post.llGameVs, "巴萨"));
        assertTrue(shows(post.llFlag, "10中8"));
        // The single flag gives exactly one visible child.
        assertEquals(1, visibleChildren(post.llFlag));

        // A zero-price ssq post hides price and discount. The two match rows added before are
        // removed, not just hidden.
        post.setModel(json("{'gamecode':'ssq','price':0}", NewsBriefModel.class));
        post.executePendingBindings();
        assertEquals(View.GONE, post.llPrice.getVisibility());
        assertEquals(View.GONE, post.tvDiscount.getVisibility());
        assertEquals(0, post.llGameVs.getChildCount());

        LayoutLeftDigitRightPartBinding digit = bind(R.layout.layout_left_digit_right_part);
        digit.setModel(json("{'price':0}", NewsBriefModel.class));
        digit.executePendingBindings();
        // A zero price makes the divider INVISIBLE, keeping its space, rather than GONE.
        assertEquals(View.INVISIBLE, digit.verticalDivider.getVisibility());
    }

    @Test
    public void websiteAndTrendIssueRowsTakeTheirColours() {
        ItemWebsitesBinding site = bind(R.layout.item_websites);
        // Position 0 draws the enter text in White, and position 2 draws it in
        // WebsitesDescription.
        site.setPosition(0);
        site.executePendingBindings();
        assertEquals(ContextCompat.getColor(site.getRoot().getContext(), R.color.White), site.tvEnterWebsite.getCurrentTextColor());
        site.setPosition(2);
        site.executePendingBindings();
        assertEquals(ContextCompat.getColor(site.getRoot().getContext(), R.color.WebsitesDescription), site.tvEnterWebsite.getCurrentTextColor());

        ItemsTrendIssueBinding issue = bind(R.layout.items_trend_issue);
        issue.setIsNew(true);
        issue.setShowRedLine(true);
        issue.executePendingBindings();
        // Index 2 of getCompoundDrawables is the right-hand drawable, present only while isNew is
        // true. showRedLine true colours the line textNewRed2, and false gives newDivider5.
        assertTrue(issue.tvContent.getCompoundDrawables()[2] != null);
        assertEquals(ContextCompat.getColor(issue.getRoot().getContext(), R.color.textNewRed2), ((ColorDrawable) issue.vLine2.getBackground()).getColor());
        issue.setIsNew(false);
        issue.setShowRedLine(false);
        issue.executePendingBindings();
        assertTrue(issue.tvContent.getCompoundDrawables()[2] == null);
        assertEquals(ContextCompat.getColor(issue.getRoot().getContext(), R.color.newDivider5), ((ColorDrawable) issue.vLine2.getBackground()).getColor());
    }

    /**
     * The result type is inferred from the caller's assignment and is unchecked, so a mismatched
     * binding type fails with a ClassCastException there. A null parent leaves the root
     * unattached.
     */
    private <T extends ViewDataBinding> T bind(int layout) {
        return DataBindingUtil.inflate(inflater, layout, null, false);
    }

    /**
     * Varargs gather the alternating id and value arguments into the array the table stores;
     * vars() gives an empty array.
     */
    private static Object[] vars(Object... vars) {
        return vars;
    }

    private static <T> T json(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /**
     * Splits on underscores and upper-cases each part's first character, so item_3d_z3_z6 gives
     * Item3dZ3Z6Binding, with a leading digit left as is. An empty part, as from a doubled
     * underscore, makes charAt(0) throw.
     */
    private static String bindingName(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name + "Binding";
    }

    /** A visible TextView under root whose text contains text. */
    private static boolean shows(View root, String text) {
        // Partial match: any TextView under root whose text contains text and which is visible up
        // to root.
        return find(root, root, text, false) != null;
    }

    private static TextView ball(View root, String text) {
        // Exact match, used to pick out one ball by its whole text.
        return find(root, root, text, true);
    }

    /**
     * Searches depth-first in child order and returns the first match, so among several candidates
     * the earliest in the tree wins.
     */
    private static TextView find(View root, View view, String text, boolean exact) {
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            // Both the text test and visibility must hold; a hidden match is skipped and the
            // search goes on.
            if ((exact ? shown.equals(text) : shown.contains(text)) && visible(root, view)) {
                return (TextView) view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(root, ((ViewGroup) view).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean visible(View root, View view) {
        // Walks up from view and returns false at the first view that is not VISIBLE, root
        // included. view must be root or lie under it; otherwise the walk runs past the top of the
        // tree and fails on a null parent.
        for (View v = view; ; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
            if (v == root) {
                return true;
            }
        }
    }

    /**
     * Counts only direct children that are VISIBLE; INVISIBLE or GONE children and deeper
     * descendants are not counted.
     */
    private static int visibleChildren(ViewGroup group) {
        int n = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            n += group.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return n;
    }
}
