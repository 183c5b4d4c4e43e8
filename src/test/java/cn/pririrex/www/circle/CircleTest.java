/*
 * Drives the circle screens end to end with Robolectric. A sent post is found again in the user's
 * own sheet and in its category. The follows screen changes adapter as a follow is added and
 * removed. A category is re-sorted from its title popup. Digit-lottery plans show their balls with
 * hits marked, and a league page shows its overall and home tables. Rows are found by their exact
 * text through row and shown, and ball rows are turned into short strings by balls. The login, the
 * server's stored posts and follows, and the intents each screen starts all carry from one step to
 * the next within a test.
 */
package cn.pririrex.www.circle;

import static cn.pririrex.www.circle.DarenTest.login;
import static cn.pririrex.www.circle.DarenTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.AppTest;
import cn.pririrex.www.activities.CircleLotteryCollectionsActivity;
import cn.pririrex.www.activities.CircleMySheetActivity;
import cn.pririrex.www.activities.CircleNewMyFocusActivity;
import cn.pririrex.www.activities.CircleOtherSheetActivity;
import cn.pririrex.www.activities.SendCircleChatActivity;
import cn.pririrex.www.adapters.CircleRecommendFocusAdapter;
import cn.pririrex.www.entities.circle.ChatTypesBean;
import cn.pririrex.www.entities.circle.CircleTypesInfo;
import cn.pririrex.www.fragments.MyCirclePlanRecyclerViewAdapter;
import cn.pririrex.www.functions.circle.categories.CircleTypesActivity;
import cn.pririrex.www.functions.circle.categories.CircleTypesAdapter;
import cn.pririrex.www.functions.database.FootballLeagueDetailActivity;
import cn.pririrex.www.functions.database.FootballLeagueRankMainFragment;

import com.app.vipc.R;
import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The circle jobs: compose and send a post, a user's page and follows, a category's list, the
 * digit-lottery plans, a league's table.
 */
public class CircleTest extends AppTest {

    /**
     * Searches only the rows laid out as child views, not the whole adapter, so a row off screen
     * is not found until the list is scrolled to it. The first matching row wins, and no match
     * fails the test with the missing text in the message.
     */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shown(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void composeAndSendShowsInMyPostsAndItsCategory() {
        login("U1001", "彩友小王");
        // Sending before a topic or text is set must be refused with the empty-content toast.
        SendCircleChatActivity send = open(SendCircleChatActivity.class, new Intent().putExtra("sendCircleType", 1));
        shadowOf(send).clickMenuItem(R.id.send);
        assertEquals("请输入发帖内容", ShadowToast.getTextOfLatestToast());

        GridView topics = send.findViewById(R.id.gvTopic);
        waitFor(() -> topics.getAdapter() != null);
        // later(100) lets the grid create its child views before the first topic's checkbox is
        // checked. That topic is the one that later shows as #英超# with source 足球圈.
        later(100);
        ((CheckBox) topics.getChildAt(0)).setChecked(true);
        ((EditText) send.findViewById(R.id.etComments)).setText("周末去看球");
        shadowOf(send).clickMenuItem(R.id.send);
        // The activity finishing marks the send as done; the success toast is read only after
        // that.
        waitFor(send::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

        // the drawer's 帖子 entry
        CircleMySheetActivity mine = open(CircleMySheetActivity.class, new Intent().putExtra("uid", "U1001").putExtra("nickName", "彩友小王"));
        RecyclerView posts = mine.findViewById(R.id.recyclerView);
        waitFor(() -> posts.getAdapter() != null);
        later(100);
        // The sent post appears with its topic tag in front of the text, and its link names the
        // circle it came from.
        View post = row(posts, "#英超# 周末去看球");
        TextView from = post.findViewById(R.id.link);
        assertEquals("来自 足球圈", from.getText().toString());
        from.performClick();

        // The intent the link started is reused, so the category list opens with the same extras
        // the link sets.
        CircleTypesActivity category = open(CircleTypesActivity.class, shadowOf(mine).getNextStartedActivity());
        CircleTypesAdapter list = (CircleTypesAdapter) ((RecyclerView) category.findViewById(R.id.recyclerView)).getAdapter();
        // The first item carries the category's name, and the post just sent is the item right
        // after it; waiting for more than one item covers both.
        waitFor(() -> list.getData().size() > 1);
        assertEquals("足球圈", list.getData().get(0).getName());
        assertEquals("周末去看球", list.getData().get(1).getContent());
    }

    @Test
    public void followAUserShowsHimInMyFollowsAndUnfollowRemovesHim() {
        // U2001 starts with no follows. The screen then uses CircleRecommendFocusAdapter, and
        // after a follow it uses MyCirclePlanRecyclerViewAdapter, so the waits test the adapter
        // type rather than non-null.
        login("U2001", "新彩民");
        CircleNewMyFocusActivity follows = Robolectric.buildActivity(CircleNewMyFocusActivity.class).setup().get();
        RecyclerView users = follows.findViewById(R.id.recyclerView);
        waitFor(() -> users.getAdapter() instanceof CircleRecommendFocusAdapter);
        later(100);
        row(users, "双色球达人").performClick();

        // Clicking a recommended user starts his page; that intent opens it here.
        CircleOtherSheetActivity page = open(CircleOtherSheetActivity.class, shadowOf(follows).getNextStartedActivity());
        waitFor(() -> "双色球达人".contentEquals(((TextView) page.findViewById(R.id.tvNickName)).getText()));
        shadowOf(page).clickMenuItem(R.id.action_focus);
        waitFor(() -> shown(page.getWindow().getDecorView(), "取消关注"));

        // A fresh follows screen is built after each change, so each check reads what the screen
        // loads after that change.
        follows = Robolectric.buildActivity(CircleNewMyFocusActivity.class).setup().get();
        RecyclerView posts = follows.findViewById(R.id.recyclerView);
        waitFor(() -> posts.getAdapter() instanceof MyCirclePlanRecyclerViewAdapter);
        later(100);
        assertEquals(2, posts.getAdapter().getItemCount());
        // below his ssq plan
        posts.scrollToPosition(1);
        later(100);
        assertTrue(shown(posts, "#闲聊# 今晚双色球守号第十期"));

        // The page from before is reused. The same menu item now unfollows, the label returns to
        // 关注TA, and the follows screen goes back to recommendations that list him.
        shadowOf(page).clickMenuItem(R.id.action_focus);
        waitFor(() -> shown(page.getWindow().getDecorView(), "关注TA"));
        follows = Robolectric.buildActivity(CircleNewMyFocusActivity.class).setup().get();
        RecyclerView again = follows.findViewById(R.id.recyclerView);
        waitFor(() -> again.getAdapter() instanceof CircleRecommendFocusAdapter);
        later(100);
        assertTrue(shown(again, "双色球达人"));
    }

    @Test
    public void aCategoryListsItsPostsAndSorts() {
        // The category is built from JSON and passed under DATA_KEY, as the link in the first test
        // does through its intent.
        ChatTypesBean football = new Gson().fromJson("{\"id\":1,\"name\":\"足球圈\",\"type\":\"football\",\"image\":\"\"}", ChatTypesBean.class);
        CircleTypesActivity category = open(CircleTypesActivity.class, new Intent().putExtra(CircleTypesActivity.DATA_KEY, football));
        CircleTypesAdapter list = (CircleTypesAdapter) ((RecyclerView) category.findViewById(R.id.recyclerView)).getAdapter();
        waitFor(() -> list.getData().size() > 1);
        List<CircleTypesInfo> byTime = list.getData();
        // Starts at 2 so each pair compares items from index 1 on, leaving the category item at
        // index 0 out. Ids are parsed as ints and must strictly fall; with ids 9, 7, 4 at indexes
        // 1 to 3, the loop checks 9 > 7 and 7 > 4.
        for (int i = 2; i < byTime.size(); i++) {
            assertTrue(Integer.parseInt(byTime.get(i - 1).get_id()) > Integer.parseInt(byTime.get(i).get_id()));
        }

        TextView title = category.findViewById(R.id.toolbar_title);
        title.performClick();
        // Clicking the title opens a popup window; its tvThree entry picks the hot order, and the
        // title then reads 按热门.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvThree).performClick();
        assertEquals("按热门", title.getText().toString());
        // The wait also checks the content at index 1, because the list already holds the
        // time-ordered posts and a size check alone would pass before the re-sorted data arrived.
        waitFor(() -> list.getData().size() > 1 && "阿森纳这赛季能夺冠吗？".equals(list.getData().get(1).getContent()));
        assertEquals("周末英超焦点战前瞻", list.getData().get(2).getContent());
    }

    @Test
    public void digitPlansShowTheirNumbersAndTheHits() {
        // the circle summary's 双色球 cell
        CircleLotteryCollectionsActivity ssq = open(CircleLotteryCollectionsActivity.class, new Intent().putExtra("lottery_type", "ssq"));
        RecyclerView ssqPlans = ssq.findViewById(R.id.recyclerView);
        waitFor(() -> ssqPlans.getAdapter() != null);
        later(100);
        View plan = row(ssqPlans, "#数字彩# 双色球胆码 07 12");
        // The JianHao block's second child holds the plan's numbers as one text, compared after
        // trimming; the other number line must match a TextView's whole text somewhere in the row.
        assertEquals("07 12 18 25 30 + 09", ((TextView) ((ViewGroup) plan.findViewById(R.id.JianHao)).getChildAt(1)).getText().toString().trim());
        assertTrue(shown(plan, "07 12 19 22 28 31"));

        // the 福彩3D cell: a group plan with its draw (3 and 5 hit), a direct plan per position
        CircleLotteryCollectionsActivity fc3d = open(CircleLotteryCollectionsActivity.class, new Intent().putExtra("lottery_type", "fc3d"));
        RecyclerView fc3dPlans = fc3d.findViewById(R.id.recyclerView);
        waitFor(() -> fc3dPlans.getAdapter() != null);
        later(100);
        View group = row(fc3dPlans, "#数字彩# 3D组选胆码");
        assertEquals("1 3* 5* 8", balls(group.findViewById(R.id.JianHaoLayout)));
        assertEquals("0 9", balls(group.findViewById(R.id.ShaHaoLayout)));
        // Scrolling to position 1 lays out the direct plan's row so row() can find it.
        fc3dPlans.scrollToPosition(1);
        later(100);
        View direct = row(fc3dPlans, "#数字彩# 3D直选定位");
        assertTrue(shown(direct, "十位"));
        // The decade block holds the balls for the tens position.
        assertEquals("5 6", balls(direct.findViewById(R.id.decade)));
    }

    /** The balls shown under root, a hit one (white on red) marked with "*". */
    private static String balls(View root) {
        // Balls are read from the ballRoot layout inside root. A ball counts as a hit when its
        // text colour equals the White colour resolved from root's context.
        ViewGroup flow = root.findViewById(R.id.ballRoot);
        int hit = ContextCompat.getColor(root.getContext(), R.color.White);
        StringBuilder balls = new StringBuilder();
        for (int i = 0; i < flow.getChildCount(); i++) {
            TextView ball = (TextView) flow.getChildAt(i);
            // Balls that are not VISIBLE are skipped. Each ball is added after a space, and the
            // leading space is trimmed at the end; visible balls 3 in white and 5 in another
            // colour give "3* 5".
            if (ball.getVisibility() == View.VISIBLE) {
                balls.append(' ').append(ball.getText()).append(ball.getCurrentTextColor() == hit ? "*" : "");
            }
        }
        return balls.toString().trim();
    }

    @Test
    public void aLeagueShowsItsTable() {
        FootballLeagueDetailActivity league = open(FootballLeagueDetailActivity.class,
                new Intent().putExtra("leagueName", "英超").putExtra("leagueId", "EPL"));
        assertEquals("英超", ((TextView) league.findViewById(R.id.toolbar_title)).getText().toString());
        // The activity's first fragment is the rank fragment, and its own view holds the overall
        // table.
        FootballLeagueRankMainFragment tables = (FootballLeagueRankMainFragment) league.getSupportFragmentManager().getFragments().get(0);
        RecyclerView all = tables.getView().findViewById(R.id.recyclerView);
        // The table is read once its adapter reports 4 rows. Texts are matched whole, so the two
        // spaces in "5/3  7" must be exact.
        waitFor(() -> all.getAdapter().getItemCount() == 4);
        later(100);
        assertTrue(shown(all.getChildAt(0), "阿森纳"));
        assertTrue(shown(all.getChildAt(0), "5/3  7"));
        assertTrue(shown(all.getChildAt(3), "切尔西"));

        // R.id.two switches to the second child fragment, whose list is the home table. Its first
        // row must read 3/1  6 and not the overall 5/3  7, which shows that the two tables differ.
        tables.getView().findViewById(R.id.two).performClick();
        later(100);
        RecyclerView home = tables.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerView);
        waitFor(() -> home.getAdapter().getItemCount() == 4);
        later(100);
        assertTrue(shown(home.getChildAt(0), "3/1  6"));
        assertFalse(shown(home.getChildAt(0), "5/3  7"));
    }
}
