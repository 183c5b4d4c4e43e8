/*
 * Checks the circle rules through the real screens, driven with Robolectric. Each test opens
 * activities, clicks views and menu items, then reads the result from views, toasts, started
 * intents, the shared MessageCenterManager counts or the server's record fetched with server().
 * Login comes from DarenTest.login, which sets the state for the whole process. So each guest
 * check is made before that call, and the member check is made after it, on a freshly opened page
 * or on the same views.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.AppTest;
import cn.pririrex.www.activities.CircleNewMyFansActivity;
import cn.pririrex.www.activities.CircleOtherSheetActivity;
import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.manager.MessageCenterManager;

import com.app.vipc.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Rules the circle jobs rest on: following and voting need a login, following can't be of oneself,
 * a vote counts once per user; the drawer's counts come from the follows, and seeing one's fans
 * clears the new ones.
 */
public class CircleRulesTest extends AppTest {

    @Test
    public void followingNeedsALoginAndIsNotOfOneself() {
        // The page is opened as a guest. Waiting for the nickname first makes sure the header is
        // filled before the plan list is searched.
        CircleOtherSheetActivity page = open(CircleOtherSheetActivity.class, new Intent().putExtra("uid", "U1003").putExtra("nickName", "足球迷"));
        waitFor(() -> "足球迷".contentEquals(((TextView) page.findViewById(R.id.tvNickName)).getText()));
        // his plan shows its game
        waitFor(() -> shown(page.findViewById(R.id.recyclerView), "#竞彩# 阿森纳主胜，稳"));
        // The handicap is matched as exact text, so a change in how it is formatted fails this
        // line.
        assertTrue(shown(page.findViewById(R.id.recyclerView), "阿森纳(-1)"));
        // As a guest, the follow item starts LoginActivity instead of following;
        // getNextStartedActivity consumes that intent.
        shadowOf(page).clickMenuItem(R.id.action_focus);
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        login("U1003", "足球迷");
        // Logged in as U1003, the same uid is opened again, so this page is the user's own; it is
        // opened after login so it is built as a member's page.
        CircleOtherSheetActivity own = open(CircleOtherSheetActivity.class, new Intent().putExtra("uid", "U1003").putExtra("nickName", "足球迷"));
        waitFor(() -> shown(own.getWindow().getDecorView(), "关注TA"));
        shadowOf(own).clickMenuItem(R.id.action_focus);
        // The refusal is checked in three places: the toast, the unchanged button label and the
        // server's fan list for U1003, which must not contain U1003 itself.
        waitFor(() -> "不能关注自己".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(own.getWindow().getDecorView(), "关注TA"));
        assertFalse(server("/api/circle/users/U1003/fans").contains("U1003"));
    }

    @Test
    public void aVoteCountsOncePerUserAndAGuestLogsInFirst() {
        CircleOtherSheetActivity page = open(CircleOtherSheetActivity.class, new Intent().putExtra("uid", "U1004").putExtra("nickName", "双色球达人"));
        RecyclerView posts = page.findViewById(R.id.recyclerView);
        waitFor(() -> posts.getAdapter() != null);
        // The short later(100) lets the first row exist as a child view, since getChildAt reads
        // laid-out children, not the adapter.
        later(100);
        View post = posts.getChildAt(0);
        TextView likes = post.findViewById(R.id.like);
        // A guest's vote starts LoginActivity and changes nothing.
        post.findViewById(R.id.likeRoot).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        login("U1002", "幸运星");
        // The same row and the same likes view are reused after login: the first click raises the
        // count to 1, and the same user's second click takes it back to 0.
        post.findViewById(R.id.likeRoot).performClick();
        waitFor(() -> "1".contentEquals(likes.getText()));
        post.findViewById(R.id.likeRoot).performClick();
        waitFor(() -> "0".contentEquals(likes.getText()));
    }

    @Test
    public void theCountsComeFromTheFollowsAndSeenFansAreNoLongerNew() {
        login("U1001", "彩友小王");
        MessageCenterManager counts = MessageCenterManager.getInstance();
        // autoCheckRedPoint starts the count checks on the shared instance; the test waits for one
        // new fan before reading the total of 2.
        counts.autoCheckRedPoint();
        waitFor(() -> counts.getNewFans() == 1);
        assertEquals(2, counts.getMessageCount());

        // Opening the fans screen as U1001 must list both fans; the next check run must then bring
        // the new-fan count down to 0.
        CircleNewMyFansActivity fans = Robolectric.buildActivity(CircleNewMyFansActivity.class).setup().get();
        RecyclerView list = fans.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        later(100);
        assertTrue(shown(list, "幸运星"));
        assertTrue(shown(list, "足球迷"));
        counts.autoCheckRedPoint();
        waitFor(() -> counts.getNewFans() == 0);
        // Stops the checks started on the shared singleton so they do not outlast this test.
        counts.stopCheckingRedPoint();
    }

    @Test
    public void aGuestIsOfferedTheLoginForHisFans() {
        // With no login, setting up the fans screen shows a dialog titled 登陆 in place of the list.
        Robolectric.buildActivity(CircleNewMyFansActivity.class).setup();
        assertEquals("登陆", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle)).getText().toString());
    }
}
