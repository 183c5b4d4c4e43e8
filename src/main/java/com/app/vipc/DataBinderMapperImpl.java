/*
 * Maps each layout id to two parallel entries: the tag its root view must carry and a factory for
 * its binding. The mapper answers the data binding library's lookups from them. getDataBinder
 * checks the root's tag and builds the binding, and getLayoutId does the reverse lookup from a
 * tag. convertBrIdToString finds a BR field name by reflection, and collectDependencies adds the
 * library's base adapters mapper. Both tables are filled once in the static initializer, before
 * any lookup can run, and are only read afterwards.
 */
package com.app.vipc;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's layouts with data binding, each with its binding class. A layout's root carries the
 * tag "layout/&lt;name&gt;_0"; a view whose tag doesn't match is not this layout's binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Matches the (DataBindingComponent, View) constructor of each binding class, so a constructor
     * reference can serve as the factory.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * Layout id to expected root tag; its keys are the same as FACTORIES' because put always
     * writes both.
     */
    private static final SparseArray<String> TAGS = new SparseArray<>();
    /**
     * Layout id to binding factory; a missing key means this mapper has no binding for that
     * layout.
     */
    private static final SparseArray<Factory> FACTORIES = new SparseArray<>();

    /**
     * put(R.layout.item_games, "item_games", ...) stores the tag layout/item_games_0. Registering
     * the same layout id twice keeps only the later name and factory.
     */
    private static void put(int layoutId, String name, Factory factory) {
        TAGS.put(layoutId, "layout/" + name + "_0");
        FACTORIES.put(layoutId, factory);
    }

    static {
        // one line per layout: put(R.layout.<name>, "<name>", <Name>BindingImpl::new);
        put(R.layout.activity_live_room, "activity_live_room", com.app.vipc.databinding.ActivityLiveRoomBindingImpl::new);
        // The tag is built from the name string while the key is the R.layout id, so the two must
        // name the same layout, or a correctly inflated root fails getDataBinder's tag check.
        put(R.layout.activity_live_room_digit, "activity_live_room_digit", com.app.vipc.databinding.ActivityLiveRoomDigitBindingImpl::new);
        put(R.layout.activity_lottery_result_layout, "activity_lottery_result_layout", com.app.vipc.databinding.ActivityLotteryResultLayoutBindingImpl::new);
        put(R.layout.activity_result_detail, "activity_result_detail", com.app.vipc.databinding.ActivityResultDetailBindingImpl::new);
        put(R.layout.circle_plan_footer, "circle_plan_footer", com.app.vipc.databinding.CirclePlanFooterBindingImpl::new);
        put(R.layout.circle_plan_header, "circle_plan_header", com.app.vipc.databinding.CirclePlanHeaderBindingImpl::new);
        put(R.layout.circle_post_comment_item, "circle_post_comment_item", com.app.vipc.databinding.CirclePostCommentItemBindingImpl::new);
        put(R.layout.circle_post_item_layout, "circle_post_item_layout", com.app.vipc.databinding.CirclePostItemLayoutBindingImpl::new);
        put(R.layout.circle_pro_recommend_header, "circle_pro_recommend_header", com.app.vipc.databinding.CircleProRecommendHeaderBindingImpl::new);
        put(R.layout.circle_total_comment_count_layout, "circle_total_comment_count_layout", com.app.vipc.databinding.CircleTotalCommentCountLayoutBindingImpl::new);
        put(R.layout.comment_action_bar, "comment_action_bar", com.app.vipc.databinding.CommentActionBarBindingImpl::new);
        put(R.layout.fragment_account_manage, "fragment_account_manage", com.app.vipc.databinding.FragmentAccountManageBindingImpl::new);
        put(R.layout.fragment_main_tab, "fragment_main_tab", com.app.vipc.databinding.FragmentMainTabBindingImpl::new);
        put(R.layout.fragment_match_live_layout, "fragment_match_live_layout", com.app.vipc.databinding.FragmentMatchLiveLayoutBindingImpl::new);
        put(R.layout.fragment_recycler_view_float_action, "fragment_recycler_view_float_action", com.app.vipc.databinding.FragmentRecyclerViewFloatActionBindingImpl::new);
        put(R.layout.image_tv, "image_tv", com.app.vipc.databinding.ImageTvBindingImpl::new);
        put(R.layout.item_3d_z3_z6, "item_3d_z3_z6", com.app.vipc.databinding.Item3dZ3Z6BindingImpl::new);
        put(R.layout.item_3d_zx_sh, "item_3d_zx_sh", com.app.vipc.databinding.Item3dZxShBindingImpl::new);
        put(R.layout.item_jclq_bet_display, "item_jclq_bet_display", com.app.vipc.databinding.ItemJclqBetDisplayBindingImpl::new);
        put(R.layout.item_jczq_bet_display, "item_jczq_bet_display", com.app.vipc.databinding.ItemJczqBetDisplayBindingImpl::new);
        put(R.layout.item_live_lobby_match, "item_live_lobby_match", com.app.vipc.databinding.ItemLiveLobbyMatchBindingImpl::new);
        put(R.layout.item_live_lobby_match_new, "item_live_lobby_match_new", com.app.vipc.databinding.ItemLiveLobbyMatchNewBindingImpl::new);
        put(R.layout.item_lottery_result, "item_lottery_result", com.app.vipc.databinding.ItemLotteryResultBindingImpl::new);
        put(R.layout.item_match_detail_bb_history_future, "item_match_detail_bb_history_future", com.app.vipc.databinding.ItemMatchDetailBbHistoryFutureBindingImpl::new);
        put(R.layout.item_send_ssq_numbers, "item_send_ssq_numbers", com.app.vipc.databinding.ItemSendSsqNumbersBindingImpl::new);
        put(R.layout.item_websites, "item_websites", com.app.vipc.databinding.ItemWebsitesBindingImpl::new);
        put(R.layout.items_trend_issue, "items_trend_issue", com.app.vipc.databinding.ItemsTrendIssueBindingImpl::new);
        put(R.layout.layout_advert_text, "layout_advert_text", com.app.vipc.databinding.LayoutAdvertTextBindingImpl::new);
        put(R.layout.layout_banner_tab_item, "layout_banner_tab_item", com.app.vipc.databinding.LayoutBannerTabItemBindingImpl::new);
        put(R.layout.layout_circle_match_recommend, "layout_circle_match_recommend", com.app.vipc.databinding.LayoutCircleMatchRecommendBindingImpl::new);
        put(R.layout.layout_header_tab, "layout_header_tab", com.app.vipc.databinding.LayoutHeaderTabBindingImpl::new);
        put(R.layout.layout_hot_master_item, "layout_hot_master_item", com.app.vipc.databinding.LayoutHotMasterItemBindingImpl::new);
        put(R.layout.layout_left_digit_right_part, "layout_left_digit_right_part", com.app.vipc.databinding.LayoutLeftDigitRightPartBindingImpl::new);
        put(R.layout.layout_left_vs_right, "layout_left_vs_right", com.app.vipc.databinding.LayoutLeftVsRightBindingImpl::new);
        put(R.layout.layout_left_vs_right_part, "layout_left_vs_right_part", com.app.vipc.databinding.LayoutLeftVsRightPartBindingImpl::new);
        put(R.layout.layout_live_lobby_item, "layout_live_lobby_item", com.app.vipc.databinding.LayoutLiveLobbyItemBindingImpl::new);
        put(R.layout.layout_main_tab_footer, "layout_main_tab_footer", com.app.vipc.databinding.LayoutMainTabFooterBindingImpl::new);
        put(R.layout.layout_main_title_header_3, "layout_main_title_header_3", com.app.vipc.databinding.LayoutMainTitleHeader3BindingImpl::new);
        put(R.layout.layout_setting_item, "layout_setting_item", com.app.vipc.databinding.LayoutSettingItemBindingImpl::new);
        put(R.layout.layout_top_predictions_content, "layout_top_predictions_content", com.app.vipc.databinding.LayoutTopPredictionsContentBindingImpl::new);
        put(R.layout.layout_tv_diamond, "layout_tv_diamond", com.app.vipc.databinding.LayoutTvDiamondBindingImpl::new);
        put(R.layout.lottery_3d_ball, "lottery_3d_ball", com.app.vipc.databinding.Lottery3dBallBindingImpl::new);
        put(R.layout.lottery_3d_ball_zx, "lottery_3d_ball_zx", com.app.vipc.databinding.Lottery3dBallZxBindingImpl::new);
        put(R.layout.lottery_sportery_entrance, "lottery_sportery_entrance", com.app.vipc.databinding.LotterySporteryEntranceBindingImpl::new);
        put(R.layout.ssq_trend_history_header_part, "ssq_trend_history_header_part", com.app.vipc.databinding.SsqTrendHistoryHeaderPartBindingImpl::new);
        put(R.layout.ssq_trend_history_item, "ssq_trend_history_item", com.app.vipc.databinding.SsqTrendHistoryItemBindingImpl::new);
        put(R.layout.ssq_trend_history_item_header, "ssq_trend_history_item_header", com.app.vipc.databinding.SsqTrendHistoryItemHeaderBindingImpl::new);
        put(R.layout.ssq_trend_history_item_header2, "ssq_trend_history_item_header2", com.app.vipc.databinding.SsqTrendHistoryItemHeader2BindingImpl::new);
        put(R.layout.tab_indicator_layout, "tab_indicator_layout", com.app.vipc.databinding.TabIndicatorLayoutBindingImpl::new);
        put(R.layout.viewstub_3d_item_zx, "viewstub_3d_item_zx", com.app.vipc.databinding.Viewstub3dItemZxBindingImpl::new);
        put(R.layout.viewstub_3d_unit, "viewstub_3d_unit", com.app.vipc.databinding.Viewstub3dUnitBindingImpl::new);
        put(R.layout.viewstub_3d_unit_zx, "viewstub_3d_unit_zx", com.app.vipc.databinding.Viewstub3dUnitZxBindingImpl::new);
        put(R.layout.viewstub_send_3d_for_list, "viewstub_send_3d_for_list", com.app.vipc.databinding.ViewstubSend3dForListBindingImpl::new);
        put(R.layout.viewstub_send_basketball_plan, "viewstub_send_basketball_plan", com.app.vipc.databinding.ViewstubSendBasketballPlanBindingImpl::new);
        put(R.layout.viewstub_send_football_plan, "viewstub_send_football_plan", com.app.vipc.databinding.ViewstubSendFootballPlanBindingImpl::new);
        put(R.layout.viewstub_ssq_for_list, "viewstub_ssq_for_list", com.app.vipc.databinding.ViewstubSsqForListBindingImpl::new);
        put(R.layout.layout_hot_match_item_detail, "layout_hot_match_item_detail", com.app.vipc.databinding.LayoutHotMatchItemDetailBindingImpl::new);
        put(R.layout.activity_circle_new_home_page, "activity_circle_new_home_page", com.app.vipc.databinding.ActivityCircleNewHomePageBindingImpl::new);
        put(R.layout.activity_send_main, "activity_send_main", com.app.vipc.databinding.ActivitySendMainBindingImpl::new);
        // These entries construct the Binding class itself instead of a BindingImpl; any class
        // works as long as it has the constructor Factory expects.
        put(R.layout.fragment_login, "fragment_login", com.app.vipc.databinding.FragmentLoginBinding::new);
        put(R.layout.fragment_third_party_login, "fragment_third_party_login", com.app.vipc.databinding.FragmentThirdPartyLoginBinding::new);
        put(R.layout.item_games, "item_games", com.app.vipc.databinding.ItemGamesBinding::new);
        put(R.layout.subscript_radio_btn, "subscript_radio_btn", com.app.vipc.databinding.SubscriptRadioBtnBindingImpl::new);
        put(R.layout.item_trend_top_numbers, "item_trend_top_numbers", com.app.vipc.databinding.ItemTrendTopNumbersBinding::new);
        put(R.layout.fragment_ssq_trend_history, "fragment_ssq_trend_history", com.app.vipc.databinding.FragmentSsqTrendHistoryBinding::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id returns null, telling the caller that this mapper has no binding
        // for it.
        Factory factory = FACTORIES.get(layoutId);
        if (factory == null) {
            return null;
        }
        Object tag = view.getTag();
        // A missing tag is rejected first, so it gets its own message rather than the mismatch one
        // below.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // TAGS.get cannot be null here, since a factory was found for the same key. A tag from
        // another layout, or one that is not a String, fails this equals and throws with both
        // values.
        if (!TAGS.get(layoutId).equals(tag)) {
            throw new IllegalArgumentException("The tag for " + TAGS.get(layoutId) + " is invalid. Received: " + tag);
        }
        // The component is passed unchanged to the binding's constructor along with the checked
        // root.
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Always null: no layout here is bound from several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Linear scan over every registered tag, in SparseArray's ascending key order; the cost
        // grows with the number of layouts.
        for (int i = 0; i < TAGS.size(); i++) {
            if (TAGS.valueAt(i).equals(tag)) {
                return TAGS.keyAt(i);
            }
        }
        // 0 for a tag that matches no layout, including a null tag, since equals(null) is false.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Scans every public field of BR on each call and returns the name of the first whose
        // value equals id; nothing is cached.
        for (Field field : BR.class.getFields()) {
            try {
                // getInt(null) reads a static field; a field that cannot be accessed is skipped by
                // the catch below.
                if (field.getInt(null) == id) {
                    return field.getName();
                }
            } catch (IllegalAccessException ignored) {
            }
        }
        // No BR field holds id.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the base adapters mapper as the single dependency, so the library can also consult
        // it for lookups this mapper does not answer.
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
