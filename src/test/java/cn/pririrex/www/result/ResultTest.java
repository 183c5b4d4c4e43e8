/*
 * Checks the results tab and the screens it leads to: each game's latest draw in the lobby, a
 * draw's prizes, a game's draw history that pages on scrolling, and rows for draws that are not
 * out yet. Small helpers read a row's text by id and count a row's ball views as the children of
 * their container. The public started helper is also used by LiveTest and NewsTest to reach the
 * intent of a screen when other screens may be started before it. historyRows waits until a
 * history's first rows are laid out.
 */
package cn.pririrex.www.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.pririrex.www.AppTest;
import cn.pririrex.www.activities.HighFrequencyListActivity;
import cn.pririrex.www.activities.ResultDetailActivity;
import cn.pririrex.www.activities.ResultListActivity;
import cn.pririrex.www.activities.SoccerLotteryResultActivity;
import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.views.PinnedHeaderExpandableListView;

import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import org.junit.Test;

public class ResultTest extends AppTest {

    private static String text(View row, int id) {
        // The view under id must be a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int balls(View row, int id) {
        // Counts the children of the container, one per ball or box shown.
        return ((ViewGroup) row.findViewById(id)).getChildCount();
    }

    /** The screen started last of this kind (the home pop advert may come in between). */
    public static Intent started(Activity activity, Class<?> screen) {
        Intent intent;
        // Each getNextStartedActivity call takes an intent off the shadow's record, so
        // non-matching screens are dropped on the way. The loop ends at a match or when none are
        // left; then the null fails assertNotNull with the screen's class name.
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && !screen.getName().equals(intent.getComponent().getClassName()));
        assertNotNull(screen.getName(), intent);
        return intent;
    }

    private static Intent draws(String game, String name, int category) {
        // The extras are read by the history and detail screens; the key "categrory" is spelled as
        // those screens expect it.
        return new Intent().putExtra("game", game).putExtra("real_name", name).putExtra("categrory", category);
    }

    /** The rows of a draw history, once its first page is in. */
    private static UltimateRecyclerView historyRows(Activity list) {
        UltimateRecyclerView rows = list.findViewById(R.id.RecyclerView);
        // Rows count as in only when the adapter is set and the inner list has laid out at least
        // one child.
        waitFor(() -> rows.getAdapter() != null && rows.mRecyclerView.getChildCount() > 0);
        return rows;
    }

    /** The first shown view of a kind under root. */
    private static <T extends View> T find(View root, Class<T> kind) {
        // Searches depth first in child order and returns the first match whose whole chain of
        // parents is shown, so a list inside a hidden tab is skipped.
        if (kind.isInstance(root) && root.isShown()) {
            return kind.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), kind);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static ViewGroup lobby(MainActivity main) {
        return main.findViewById(R.id.lobbyLayout);
    }

    private static MainActivity resultsTab() {
        MainActivity main = startMain();
        main.findViewById(R.id.tab_rb_d).performClick();
        // The tab is ready once its first row shows issue 2024140期, since its rows come from a
        // reply.
        waitFor(() -> lobby(main) != null && "2024140期".equals(text(lobby(main).getChildAt(0), R.id.tvIssue)));
        return main;
    }

    @Test
    public void resultsTabListsEachGamesLatestDraw() {
        MainActivity main = resultsTab();
        // The lobby's rows are read by index: 0 ssq, 2 fc3d, 4 sfc, 5 jczq and 6 kl8.
        View ssq = lobby(main).getChildAt(0);
        assertEquals("双色球", text(ssq, R.id.tvGamesName));
        assertEquals("每周二、四、日", text(ssq, R.id.tvCycle));
        assertEquals(7, balls(ssq, R.id.rvRedballView));
        assertEquals("09", text(ssq, R.id.lbLuckBall));
        View fc3d = lobby(main).getChildAt(2);
        assertEquals("试机号: 7 6 8", text(fc3d, R.id.sjh));
        assertEquals(View.VISIBLE, fc3d.findViewById(R.id.hint).getVisibility());
        View kl8 = lobby(main).getChildAt(6);
        // The kl8 draw's 20 numbers are split over two ball containers.
        assertEquals(20, balls(kl8, R.id.rvRedballView) + balls(kl8, R.id.rvRedballView1));
        assertEquals(14, balls(lobby(main).getChildAt(4), R.id.sfcView));
        View jczq = lobby(main).getChildAt(5);
        assertEquals("比赛日2024-12-01", text(jczq, R.id.tvIssue));
        assertEquals("共3场 已开奖2场", text(jczq, R.id.tvColorBar));

        jczq.performClick();
        SoccerLotteryResultActivity soccer = open(SoccerLotteryResultActivity.class, started(main, SoccerLotteryResultActivity.class));
        ExpandableListView days = soccer.findViewById(R.id.listView);
        waitFor(() -> days.getExpandableListAdapter().getGroupCount() == 2);
        // The match-day screen shows its 2 days with its mask hidden.
        assertEquals(View.GONE, soccer.findViewById(R.id.mask).getVisibility());

        main.findViewById(R.id.tabHighFrequency).performClick();
        later(100);
        ExpandableListView highFrequency = find(main.getWindow().getDecorView(), PinnedHeaderExpandableListView.class);
        assertEquals(4, highFrequency.getExpandableListAdapter().getGroupCount());
        View gd11x5 = null;
        // Only the list's laid-out rows are searched, and the last row named 广东11选5 is the one
        // clicked.
        for (int i = 0; i < highFrequency.getChildCount(); i++) {
            View row = highFrequency.getChildAt(i);
            if (row.findViewById(R.id.tvGamesName) != null && "广东11选5".equals(text(row, R.id.tvGamesName))) {
                gd11x5 = row;
            }
        }
        gd11x5.performClick();
        Intent list = started(main, HighFrequencyListActivity.class);
        // The high-frequency list opens on the draw date passed in the intent.
        assertEquals("2024-12-01", list.getStringExtra("date"));
        historyRows(open(HighFrequencyListActivity.class, list));
    }

    @Test
    public void aDrawLeadsToItsGamesHistoryWhichPagesOnScrolling() {
        MainActivity main = resultsTab();
        lobby(main).getChildAt(0).performClick();
        ResultDetailActivity detail = open(ResultDetailActivity.class, started(main, ResultDetailActivity.class));
        ListView prizes = detail.findViewById(R.id.lvListView);
        // The detail is ready when its prize list has 4 rows; the numbers are then read from the
        // whole window.
        waitFor(() -> prizes.getAdapter().getCount() == 4);
        assertEquals("02 03 10 13 21 33", text(detail.getWindow().getDecorView(), R.id.redBall));
        assertEquals("+04", text(detail.getWindow().getDecorView(), R.id.blueBall));

        ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_history, 0);
        ResultListActivity history = open(ResultListActivity.class, started(detail, ResultListActivity.class));
        UltimateRecyclerView rows = historyRows(history);
        // The first page of the history holds 10 draws; scrolling to its last row loads 3 more.
        assertEquals(10, rows.getAdapter().getItemCount());
        rows.mRecyclerView.scrollToPosition(9);
        waitFor(() -> rows.getAdapter().getItemCount() == 13);
        rows.mRecyclerView.scrollToPosition(12);
        later(100);
        // findViewByPosition gives null for a row that is not laid out, so the list is scrolled to
        // position 12 first.
        View last = rows.mRecyclerView.getLayoutManager().findViewByPosition(12);
        assertEquals("第2024128期", text(last, R.id.tvIssue));
        last.performClick();
        // Clicking a history row opens the detail for that row's issue.
        assertEquals("2024128", started(history, ResultDetailActivity.class).getStringExtra("issue"));
    }

    @Test
    public void drawRowsShowTheNumbersOrThatTheDrawIsNotOutYet() {
        // fc3d: tonight's draw has only its test numbers; the row before it its balls
        UltimateRecyclerView fc3d = historyRows(open(ResultListActivity.class, draws("fc3d", "福彩3D", 1)));
        // The first row is tonight's draw, with the hint visible, the test numbers shown and no
        // balls yet; the row before it has its 3 balls and no hint.
        View tonight = fc3d.mRecyclerView.getChildAt(0);
        assertEquals(View.VISIBLE, tonight.findViewById(R.id.hint).getVisibility());
        assertEquals("试机号: 7 6 8", text(tonight, R.id.sjh));
        assertEquals(0, balls(tonight, R.id.rvRedballView));
        View before = fc3d.mRecyclerView.getChildAt(1);
        assertEquals(View.INVISIBLE, before.findViewById(R.id.hint).getVisibility());
        assertEquals(3, balls(before, R.id.rvRedballView));
        // The first of the earlier draw's balls has no background.
        assertNull(((ViewGroup) before.findViewById(R.id.rvRedballView)).getChildAt(0).getBackground());

        ResultDetailActivity notOut = open(ResultDetailActivity.class, draws("fc3d", "福彩3D", 1).putExtra("issue", "2024330"));
        // A detail for an issue not yet drawn shows that issue and the not-drawn text in place of
        // its numbers.
        waitFor(() -> text(notOut.getWindow().getDecorView(), R.id.tvIssue).startsWith("第2024330期"));
        assertEquals("尚未开奖", text(notOut.getWindow().getDecorView(), R.id.redBall));

        // kl8 spreads its 20 numbers over two rows; the pools show one box per match
        View kl8 = historyRows(open(ResultListActivity.class, draws("kl8", "快乐8", 1))).mRecyclerView.getChildAt(0);
        // kl8 puts 10 of its numbers in each of its two rows.
        assertEquals(10, balls(kl8, R.id.rvRedballView));
        assertEquals(10, balls(kl8, R.id.rvRedballView1));
        View sfc = historyRows(open(ResultListActivity.class, draws("sfc", "胜负彩", 2))).mRecyclerView.getChildAt(0);
        // The sfc pool's row has 14 boxes and shows its draw time.
        assertEquals(14, balls(sfc, R.id.sfcView));
        assertEquals("开奖时间:2024-12-01 21:15", text(sfc, R.id.tvCycle));

        // a sports lottery's earlier match days: the day, its matches and those over
        ResultListActivity jczq = open(ResultListActivity.class, draws("jczq", "竞彩足球", 2));
        // Row 1 is an earlier match day: its date, its one match and that this match is over;
        // tapping it opens that day's match results.
        View day = historyRows(jczq).mRecyclerView.getChildAt(1);
        assertEquals("2024-11-30", text(day, R.id.tvIssue));
        assertEquals("共1场 已开奖1场", text(day, R.id.tvColorBar));
        day.performClick();
        started(jczq, SoccerLotteryResultActivity.class);
    }
}
