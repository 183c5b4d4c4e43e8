package cn.pririrex.www.live;

import static cn.pririrex.www.live.LiveTest.last;
import static cn.pririrex.www.live.LiveTest.league;
import static cn.pririrex.www.live.LiveTest.list;
import static cn.pririrex.www.live.LiveTest.login;
import static cn.pririrex.www.live.LiveTest.room;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.pririrex.www.AppTest;
import cn.pririrex.www.activities.MatchFilterActivity;
import cn.pririrex.www.entities.MatchFilterEntity;
import cn.pririrex.www.functions.liveroom.LiveRoomActivity;
import cn.pririrex.www.functions.liveroom.LiveRoomBaseActivity;
import cn.pririrex.www.functions.liveroom.chat.ChatRoomFragment;
import cn.pririrex.www.utils.Common;

import com.app.vipc.R;
import com.google.gson.JsonParser;

import data.VipcDataClient;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules the live area rests on: how the league filter picks and the gift cooldown and queue (the
 * order of the chat's messages and its message types are checked with the chat in LiveTest).
 */
@Config(qualifiers = "w360dp-h760dp")
public class LiveRulesTest extends AppTest {

    @Test
    public void theFilterPicksTheBigFiveAllOrTheRestAndNeedsOneLeague() {
        HashMap<String, MatchFilterEntity> leagues = new HashMap<>();
        for (String name : new String[]{"英超", "意甲", "中超", "J联赛"}) {
            leagues.put(name, new MatchFilterEntity(name, name));
        }
        MatchFilterActivity filter = Robolectric.buildActivity(MatchFilterActivity.class,
                new Intent().putExtra("matchList", leagues).putExtra("isSoccer", true)).setup().get();
        filter.findViewById(R.id.rightBtn).performClick();
        assertTrue(league(filter, "英超").isChecked() && league(filter, "意甲").isChecked());
        assertFalse(league(filter, "中超").isChecked() || league(filter, "J联赛").isChecked());
        filter.findViewById(R.id.middleBtn).performClick();
        assertFalse(league(filter, "英超").isChecked());
        assertTrue(league(filter, "中超").isChecked());
        filter.findViewById(R.id.leftBtn).performClick();
        filter.findViewById(R.id.middleBtn).performClick();
        ((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_right1, 0);
        assertEquals("请选择赛事", ShadowToast.getTextOfLatestToast());
        assertFalse(filter.isFinishing());
    }

    @Test
    public void aSecondGiftWithinTheCooldownIsRefused() throws Exception {
        login();
        ActivityController<LiveRoomActivity> controller = room("1001", "football");
        LiveRoomActivity room = controller.get();
        ChatRoomFragment page = fragment(room, ChatRoomFragment.class);
        list(page, 3);
        GridView gifts = (GridView) ((ViewGroup) room.findViewById(R.id.ev_gift)).getChildAt(1);
        gifts.performItemClick(null, 0, 0);
        waitFor(() -> last("r1001").contains("\"m\":\"足球\""));
        // the cooldown starts once the gift timer's first tick (a thread of its own) has run
        Field giftAllowed = LiveRoomBaseActivity.class.getDeclaredField("enableSendGift");
        giftAllowed.setAccessible(true);
        waitFor(() -> {
            try {
                return !giftAllowed.getBoolean(room);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        gifts.performItemClick(null, 1, 1);
        assertEquals("8秒内只能送出1次礼物", ShadowToast.getTextOfLatestToast());
        later(200);
        assertTrue(last("r1001").contains("\"m\":\"足球\""));

        // the gift comes back with the room's next poll and flies across the chat; a guest's gift
        // in the same poll waits for it, and flies even when a tap came just before the first landed
        VipcDataClient.getInstance().getLiveData().sendRoomChat("r1001", new JsonParser().parse(
                "{\"t\":0,\"c\":{\"m\":\"鲜花\"},\"vid\":\"V777003\"}").getAsJsonObject()).execute();
        ShadowChoreographer.setPaused(true); // frames follow the clock: the tap can come before the end
        later(5000);
        TextView banner = page.getView().findViewById(R.id.giftAnimView);
        waitFor(() -> "彩友小王 送出 足球".equals(banner.getText().toString()));
        Animation flight = banner.getAnimation();
        while (flight.getStartTime() < 0 || SystemClock.uptimeMillis() < flight.getStartTime() + flight.getDuration() - 100) {
            later(50);
        }
        View tap = new View(room);
        Common.setRxClicks(tap, v -> { });
        tap.performClick();
        waitLater(() -> "游客7003 送出 鲜花".equals(banner.getText().toString()));
        controller.pause().stop().destroy();
    }
}
