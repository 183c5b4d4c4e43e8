/*
 * Drives the live tab, a match's live room and the live scores through Robolectric activities, and
 * checks what their lists, views and toasts show and what the server has stored for the room's
 * chat. Its package-level helpers are shared with LiveRulesTest: login posts a user to the
 * StateManager, room builds and fills a LiveRoomActivity, list waits until a room page's adapter
 * holds enough rows, and rows flattens the visible texts so they can be matched with contains.
 * Each test that opens a room drives it through pause, stop and destroy at its end.
 */
package cn.pririrex.www.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.AppTest;
import cn.pririrex.www.activities.MatchFilterActivity;
import cn.pririrex.www.activities.MatchLiveActivity;
import cn.pririrex.www.entities.ChatRoomMessageInfo;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.event.LoginSuccessEvent;
import cn.pririrex.www.fragments.SoccerLiveEndFragment;
import cn.pririrex.www.fragments.SoccerLiveFragment;
import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.functions.live_competition.MainDatiActivity;
import cn.pririrex.www.functions.liveroom.LiveRoomActivity;
import cn.pririrex.www.functions.liveroom.bet.LiveBetFragment;
import cn.pririrex.www.functions.liveroom.chat.ChatRoomFragment;
import cn.pririrex.www.functions.liveroom.daren.LiveRoomDarenFragment;
import cn.pririrex.www.functions.liveroom.live.LiveMessageFragment;
import cn.pririrex.www.functions.main_live.LiveLobbyFragment;
import cn.pririrex.www.result.ResultTest;
import cn.pririrex.www.state.StateManager;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import data.VipcDataClient;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The live area from the live tab: the matches with their scores, a match's live room with its
 * chat, live text, bets and experts, and the live scores with their league filter.
 */
@Config(qualifiers = "w360dp-h760dp")
public class LiveTest extends AppTest {

    /** The texts of the rows a list shows, row by row (once the replies that change the screen are in). */
    static String rows(RecyclerView list) {
        // Reading waits until repliesIn holds and then lets another 100 ms pass, so the rows show
        // the data from the latest replies and not an earlier layout.
        waitFor(AppTest::repliesIn);
        later(100);
        StringBuilder text = new StringBuilder();
        // Only the list's attached child views are read, so rows scrolled off screen are left out.
        // Each text is followed by '|' and each row by a newline; a row holding "拜仁" and "3" gives
        // "拜仁|3|\n", which is what the score checks match against.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts(list.getChildAt(i), text);
            text.append('\n');
        }
        return text.toString();
    }

    /**
     * Walks the tree depth first in child order and appends each visible TextView's text. A view
     * that is not VISIBLE drops its whole subtree, so hidden labels never reach the result.
     */
    private static void texts(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** The list of a room page once it has count rows. */
    static RecyclerView list(Fragment page, int count) {
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        // The count is a minimum, so a page with more rows also passes; the cast needs the page's
        // adapter to be a BaseQuickAdapter.
        waitFor(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() >= count);
        return list;
    }

    static void login() {
        // The room's sent messages carry this nickname (checked against the stored chat), and
        // V555001 is the vid that a guest's reply in the chat test addresses.
        LoginState user = new LoginState();
        user.set_id("U1001");
        user.setToken("T-U1001");
        user.setNutk("N-U1001");
        user.setNickname("彩友小王");
        user.setVId("V555001");
        StateManager.getDefaultInstance().post(user);
    }

    /** The live room of a match, entered and filled (the room starts its pages half a second after the match arrives). */
    static ActivityController<LiveRoomActivity> room(String matchId, String type) {
        Intent intent = new Intent().putExtra("matchId", matchId).putExtra("type", type);
        ActivityController<LiveRoomActivity> controller = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup();
        // The room has pages only once its first fragment is attached; the extra 600 ms covers the
        // half-second start delay with 100 ms to spare.
        waitFor(() -> controller.get().getSupportFragmentManager().getFragments().size() > 0);
        later(600);
        return controller;
    }

    private static RecyclerView lobby(MainActivity main) {
        main.findViewById(R.id.tab_rb_c).performClick();
        // The one-element array lets the polling lambda hand the found list back out. The scan is
        // repeated on every poll, and it only stops once the adapter holds all 8 items of the
        // lobby.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof LiveLobbyFragment && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.recyclerView);
                }
            }
            return list[0] != null && list[0].getAdapter().getItemCount() == 8;
        });
        return list[0];
    }

    @Test
    public void theLiveTabListsTheMatchesWithTheirScores() {
        MainActivity main = startMain();
        String rows = rows(lobby(main));
        // the hot match in its compact row, with the whole score
        assertTrue(rows, rows.contains("1 : 0|阿森纳|"));
        // a match row: each team with its score; basketball shows the guest first
        assertTrue(rows, rows.contains("拜仁|3|"));
        assertTrue(rows, rows.contains("勇士|61|"));
        assertTrue(rows, rows.indexOf("勇士") < rows.indexOf("湖人"));
    }

    @Test
    public void aMatchOfTheLiveTabOpensItsLiveRoom() {
        MainActivity main = startMain();
        RecyclerView list = lobby(main);
        later(100);
        // The click only records an intent in the activity's shadow, so the room is built from
        // that intent below, which also checks that the intent alone is enough to fill it.
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1001", intent.getStringExtra("matchId"));

        ActivityController<LiveRoomActivity> controller = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup();
        LiveRoomActivity room = controller.get();
        TextView score = room.findViewById(R.id.tvBf);
        waitFor(() -> "1 : 0".equals(score.getText().toString()));
        later(600);
        // The room's pages are counted only after the 600 ms start delay; earlier the pager's
        // adapter may not be set.
        assertEquals(4, ((androidx.viewpager.widget.ViewPager) room.findViewById(R.id.viewPager)).getAdapter().getCount());
        controller.pause().stop().destroy();
    }

    @Test
    public void theChatShowsItsMessagesSentOnesComeBackInOrderWithTheirSenderAndTheHostTypeShowsOnlyTheHost() throws Exception {
        login();
        ActivityController<LiveRoomActivity> controller = room("1001", "football");
        LiveRoomActivity room = controller.get();
        ChatRoomFragment page = fragment(room, ChatRoomFragment.class);
        RecyclerView chat = list(page, 3);
        String rows = rows(chat);
        assertTrue(rows, rows.contains("球迷小王: 阿森纳加油"));

        EditText editText = room.findViewById(R.id.editText);
        editText.setText("第一条");
        room.findViewById(R.id.sendText).performClick();
        // Each send is confirmed from the server's stored last message before the next one, so the
        // two are stored in order.
        waitFor(() -> last("r1001").contains("第一条"));
        assertTrue(last("r1001").contains("彩友小王"));
        editText.setText("第二条");
        room.findViewById(R.id.sendText).performClick();
        waitFor(() -> last("r1001").contains("第二条"));
        // The 5 seconds let the room's poll bring the sent messages back. The newest must be the
        // second one with the user's nickname, and the one before it the first.
        later(5000);
        waitFor(() -> {
            ChatRoomMessageInfo newest = chatMessage(chat, 1);
            return newest != null && "第二条".equals(newest.getC().getM()) && "彩友小王".equals(newest.getN());
        });
        assertEquals("第一条", message(chat, 2));

        // blanks only: refused before anything is sent
        editText.setText("  \n ");
        room.findViewById(R.id.sendText).performClick();
        assertEquals("请输入文字~", ShadowToast.getTextOfLatestToast());
        // After 200 ms the server's last message is still the earlier one, which shows that the
        // blank text was never sent.
        later(200);
        assertTrue(last("r1001").contains("第二条"));

        // the host type shows only the host's messages
        ViewGroup types = page.getView().findViewById(R.id.messageSelection);
        // Child 2 is the host type: the wait lasts until the user's own message is no longer the
        // newest, and then every message left must have its host flag set. Child 0 brings the
        // user's message back.
        types.getChildAt(2).performClick();
        waitFor(() -> !"第二条".equals(message(chat, 1)));
        for (Object message : ((BaseQuickAdapter<?, ?>) chat.getAdapter()).getData()) {
            assertTrue(((ChatRoomMessageInfo) message).getF());
        }
        types.getChildAt(0).performClick();
        waitFor(() -> "第二条".equals(message(chat, 1)));

        // a guest's picture that replies to this user under a name longer than its own line shows
        VipcDataClient.getInstance().getLiveData().sendRoomChat("r1001", new JsonParser().parse(
                "{\"t\":3,\"c\":{\"m\":\"图\"},\"vid\":\"V777002\",\"reply\":{\"n\":\"一个很长很长的昵称\",\"vid\":\"V555001\"}}").getAsJsonObject()).execute();
        later(5000);
        waitFor(() -> "图".equals(message(chat, 1)));
        // The guest is shown under the name derived from its vid, whatever the reply's long
        // nickname.
        assertTrue(rows(chat), rows(chat).contains("游客7002: "));
        controller.pause().stop().destroy();
    }

    @Test
    public void theLiveTextBetsAndExpertsPagesFill() {
        login();
        ActivityController<LiveRoomActivity> controller = room("1001", "football");
        LiveRoomActivity room = controller.get();
        RecyclerView liveList = list(fragment(room, LiveMessageFragment.class), 3);
        String live = rows(liveList);
        assertTrue(live, live.contains("主播阿杰|19:53|第23分钟"));
        // a login inside the room enters it again: the live text stays the server's, once each
        int lives = liveList.getAdapter().getItemCount();
        EventBus.getDefault().post(new LoginSuccessEvent());
        waitFor(AppTest::repliesIn);
        assertEquals(lives, liveList.getAdapter().getItemCount());

        LiveBetFragment bets = fragment(room, LiveBetFragment.class);
        // the bet with four options is left out
        RecyclerView betList = list(bets, 2);
        // Exactly 2 bets remain from the server's list.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) betList.getAdapter()).getData().size());
        TextView balance = bets.getView().findViewById(R.id.balance);
        waitFor(() -> "500".equals(balance.getText().toString()));
        // a stake too long for a number is refused and the choice cleared
        RadioGroup options = betList.getChildAt(0).findViewById(R.id.radioGroup);
        options.check(R.id.one);
        AlertDialog window = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) window.findViewById(R.id.custom)).getChildAt(0)).setText("99999999999999999999");
        window.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "投注失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(-1, options.getCheckedRadioButtonId());

        RecyclerView experts = list(fragment(room, LiveRoomDarenFragment.class), 1);
        String plans = rows(experts);
        // The expert with the 近10中7 record is listed and 盘口小李 is not.
        assertTrue(plans, plans.contains("足球老王|近10中7|阿森纳主场稳胜"));
        assertFalse(plans, plans.contains("盘口小李"));
        controller.pause().stop().destroy();
    }

    @Test
    public void theDrawersQuizAdvertOpensTheQuizAndItsReminderIsBooked() {
        MainActivity main = startMain();
        main.findViewById(R.id.toolbarAvatar).performClick();
        RecyclerView ads = main.findViewById(R.id.advertRecyclerView);
        // the divider and three adverts; the last one carries the quiz link
        waitFor(() -> ads.getAdapter().getItemCount() == 4 && ads.findViewHolderForAdapterPosition(3) != null);
        ads.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The started helper skips any screen started in between, such as the home pop advert.
        MainDatiActivity quiz = open(MainDatiActivity.class, ResultTest.started(main, MainDatiActivity.class));
        TextView title = quiz.findViewById(R.id.title);
        waitFor(() -> title.getText().length() > 0);
        TextView book = quiz.findViewById(R.id.btn_ready);
        assertEquals("预约提醒", book.getText().toString());
        book.performClick();
        // The booking is confirmed when the button's text switches, and the toast then tells that
        // the reminder is booked.
        waitFor(() -> "取消预约".equals(book.getText().toString()));
        assertEquals("已预约，开始前会提醒您", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLeagueFilterHidesAnUncheckedLeagueAndKeepsItsChoice() {
        MatchLiveActivity scores = Robolectric.buildActivity(MatchLiveActivity.class).setup().get();
        SoccerLiveFragment running = fragment(scores, SoccerLiveFragment.class);
        RecyclerView list = ((UltimateRecyclerView) running.getView()).mRecyclerView;
        // The running page starts with 3 matches, one of them from 西甲.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertTrue(rows(list).contains("西甲"));

        shadowOf(scores).clickMenuItem(R.id.action_right1);
        MatchFilterActivity filter = Robolectric.buildActivity(MatchFilterActivity.class, shadowOf(scores).getNextStartedActivity()).setup().get();
        league(filter, "西甲").performClick();
        ((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_right1, 0);
        // Confirming with a league checked closes the filter, unlike the empty choice checked in
        // LiveRulesTest.
        assertTrue(filter.isFinishing());
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertFalse(rows(list).contains("西甲"));
        // a league the filter does not hold stays: the finished page keeps its 中超 match
        RecyclerView finished = ((UltimateRecyclerView) fragment(scores, SoccerLiveEndFragment.class).getView()).mRecyclerView;
        assertTrue(rows(finished).contains("中超"));

        // the next refresh and the filter opened again keep the choice
        later(30000);
        waitFor(AppTest::repliesIn);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        shadowOf(scores).clickMenuItem(R.id.action_right1);
        MatchFilterActivity again = Robolectric.buildActivity(MatchFilterActivity.class, shadowOf(scores).getNextStartedActivity()).setup().get();
        assertFalse(league(again, "西甲").isChecked());
        assertTrue(league(again, "英超").isChecked());
    }

    static CheckBox league(MatchFilterActivity filter, String name) {
        GridView grid = filter.findViewById(R.id.gridView);
        // Only the grid's laid-out children are searched, so a league beyond the visible part of
        // the grid is not found. contentEquals compares the box's text by its characters whatever
        // its CharSequence type, and a miss fails the test with the league's name.
        for (int i = 0; i < grid.getChildCount(); i++) {
            CheckBox box = (CheckBox) grid.getChildAt(i);
            if (name.contentEquals(box.getText())) {
                return box;
            }
        }
        throw new AssertionError("no league " + name);
    }

    /** The room's last stored chat message, as the server has it. */
    static String last(String roomId) {
        // Asks the server for the room's chats with last=1; the tests only check the reply with
        // contains.
        return server("/api/live/room/" + roomId + "/chats?type=1&last=1");
    }

    /** The chat's message n from the bottom (1 = the newest), or null when it has fewer. */
    static ChatRoomMessageInfo chatMessage(RecyclerView chat, int n) {
        List<?> data = ((BaseQuickAdapter<?, ?>) chat.getAdapter()).getData();
        // With 5 messages, n = 2 reads index 3 and n = 1 reads index 4; with fewer than n messages
        // the result is null, so a wait can poll before the chat has filled.
        return data.size() < n ? null : (ChatRoomMessageInfo) data.get(data.size() - n);
    }

    /** The text of the chat's message n from the bottom (1 = the newest). */
    static String message(RecyclerView chat, int n) {
        ChatRoomMessageInfo message = chatMessage(chat, n);
        // A null from chatMessage is passed on as null, so a comparison with equals keeps a wait
        // polling.
        return message == null ? null : message.getC().getM();
    }
}
