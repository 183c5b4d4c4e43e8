/*
 * Robolectric tests for the lottery trend-chart screens, run against the test server that AppTest
 * starts. Chart activities get the game and play codes in their intent and load their draws
 * asynchronously. The helpers wait on the main looper until the issues arrive, then read the draw
 * view's rows by reflection. Assertions look at which cells of a row are circled. Other tests
 * cover the game collection lists, the settings dialog that persists the period and line choice,
 * IssueHelper's issue arithmetic, the per-column statistics, and a command-line forecast reader
 * whose stdout is captured.
 */
package cai88.common;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import cai88.SimpleCatchAndPostForecast;
import cai88.dlt.TrendChartsDaletouActivity;
import cai88.entities.ChartOptModel;
import cai88.entrance.TrendCollectionActivity;
import cai88.entrance.TrendHighFrequencyLotteryFragment;
import cai88.entrance.TrendNationalFragment;
import cai88.shishicai.TrendChartsShiShiCaiActivity;
import cai88.ssq.TrendChartsSsqActivity;
import cai88.views.DrawTrendChartsView;

import cn.pririrex.www.AppTest;
import cn.pririrex.www.entities.NavigationInfo;

import com.app.vipc.R;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Extending AppTest gives each test the server address in vipc.host and singletons reset before it
 * runs.
 */
public class TrendChartsTest extends AppTest {

    /**
     * Builds the chart to the resumed state with "gamecode" and "playcode" extras. It returns only
     * once the served draws have filled issueList, or fails after AppTest's 10 s timeout.
     */
    private static <T extends TrendChartsActivity> T open(Class<T> chart, String gameCode, String playCode) {
        T activity = Robolectric.buildActivity(chart, new Intent().putExtra("gamecode", gameCode).putExtra("playcode", playCode)).setup().get();
        // The draws come back on another thread, so the main looper must be spun until at least
        // one issue is listed.
        waitFor(() -> !activity.issueList.isEmpty());
        return activity;
    }

    /** The rows the chart view was given to draw. */
    @SuppressWarnings("unchecked")
    private static ArrayList<ArrayList<ChartOptModel>> rows(DrawTrendChartsView view) throws Exception {
        // The draw view keeps its rows in a private field, so it is read reflectively; renaming
        // that field makes this throw NoSuchFieldException.
        Field views = DrawTrendChartsView.class.getDeclaredField("views");
        views.setAccessible(true);
        return (ArrayList<ArrayList<ChartOptModel>>) views.get(view);
    }

    /**
     * Keeps the circled cells of one row and returns their info text in column order.
     */
    private static List<String> circled(List<ChartOptModel> row) {
        return row.stream().filter(ChartOptModel::isDrawCircle).map(ChartOptModel::getInfo).collect(Collectors.toList());
    }

    /**
     * Treats the direct children of tabLayout as the tabs in order, so index selects the tab and
     * an index past the end yields null.
     */
    private static void tab(TrendChartsActivity chart, int index) {
        ((ViewGroup) chart.findViewById(R.id.tabLayout)).getChildAt(index).performClick();
    }

    /**
     * Takes the first attached fragment that is an instance of page, subclasses included, and
     * waits until its list has an adapter.
     */
    private static ListView games(TrendCollectionActivity collection, Class<? extends Fragment> page) {
        for (Fragment fragment : collection.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                ListView list = fragment.getView().findViewById(R.id.lotteryListView);
                waitFor(() -> list.getAdapter() != null);
                return list;
            }
        }
        // Reached only when no attached fragment matches page.
        throw new AssertionError(page + " not shown");
    }

    @Test
    public void collectionListsTheGamesAndATapOpensTheChart() {
        // setup() drives the activity to resumed, which attaches both list fragments read below.
        TrendCollectionActivity collection = Robolectric.buildActivity(TrendCollectionActivity.class).setup().get();
        ListView national = games(collection, TrendNationalFragment.class);
        // The national list holds six served games, with the first one at position 0.
        assertEquals(6, national.getAdapter().getCount());
        assertEquals("双色球", ((NavigationInfo) national.getAdapter().getItem(0)).getName());
        assertEquals("重庆时时彩", ((NavigationInfo) games(collection, TrendHighFrequencyLotteryFragment.class).getAdapter().getItem(0)).getName());

        // Position 1 is the second national game, and tapping it must start the dlt chart with
        // that game's codes.
        national.performItemClick(national.getAdapter().getView(1, null, national), 1, 0);
        // getNextStartedActivity removes the intent from the queue, so each start is seen once.
        Intent chart = shadowOf(collection).getNextStartedActivity();
        assertEquals(TrendChartsDaletouActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals("ChaoJiDaLeTou", chart.getStringExtra("gamecode"));
        assertEquals("113-00-01", chart.getStringExtra("playcode"));
    }

    @Test
    public void ssqDltAndShishicaiChartsDrawTheServedDrawsAndPicksAreSent() throws Exception {
        // With no period setting stored, the chart shows the cached default of 20 issues.
        TrendChartsSsqActivity ssq = open(TrendChartsSsqActivity.class, "ssq", "001-00-01");
        // the cached period (20) of the 60 served draws, the newest marked
        assertEquals(20, ssq.issueList.size());
        // issueList runs oldest first: index 0 is the oldest of the 20 shown, and index 19 is the
        // newest.
        assertEquals("037期", ssq.issueList.get(0));
        assertEquals("056期新", ssq.issueList.get(19));
        // Row 19 is the newest draw; on the first tab its six circled cells are the drawn red
        // numbers, left to right.
        assertEquals(asList("03", "04", "09", "13", "30", "33"), circled(rows(ssq.drawView).get(19)));
        // Drawing into a small bitmap runs the views' onDraw paths; the test relies only on no
        // exception being thrown.
        draw(ssq.drawView);
        draw(ssq.drawLeftView);
        // pick red 01 and 05, then blue 07
        ((ViewGroup) ssq.choosePnl_1).getChildAt(0).performClick();
        ((ViewGroup) ssq.choosePnl_1).getChildAt(4).performClick();
        // Tab 1 switches the rows to the blue numbers, so the newest row circles only its blue
        // ball.
        tab(ssq, 1);
        assertEquals(asList("07"), circled(rows(ssq.drawView).get(19)));
        ((ViewGroup) ssq.choosePnl_1).getChildAt(6).performClick();
        // Confirming the picks sends a broadcast that carries them.
        ssq.findViewById(R.id.chooseOkBtn).performClick();
        // getBroadcastIntents lists every broadcast of this test, so the last entry is the one
        // just sent.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Picks are sent as the reds joined by commas, then "|", then the blues: children 0 and 4
        // give 01 and 05, and child 6 gives 07.
        assertEquals("01,05|07", sent.get(sent.size() - 1).getStringExtra("number"));

        // A second chart in the same test works because every chart loads its own draws.
        TrendChartsDaletouActivity dlt = open(TrendChartsDaletouActivity.class, "ChaoJiDaLeTou", "113-00-01");
        List<ChartOptModel> newest = rows(dlt.drawView).get(19);
        // The first cell's original info holds the raw draw text: five front numbers, "+", then
        // two back numbers.
        assertEquals("01,06,10,14,18+09,12", newest.get(0).getInfoOrg());
        draw(dlt.drawView);
        // Cells 1 to 3 of the newest row are compared with derived values of that draw after it
        // has been drawn.
        assertEquals(asList("17", "3:2:0", "1:4"), asList(newest.get(1).getInfo(), newest.get(2).getInfo(), newest.get(3).getInfo()));

        // This play code opens the chart on its default play.
        TrendChartsShiShiCaiActivity ssc = open(TrendChartsShiShiCaiActivity.class, "018", "018-05-01");
        // 051 is being drawn: its row follows the newest draw (050: 7,2,1,0,9)
        assertEquals("051期新", ssc.issueList.get(20));
        assertEquals("050期", ssc.issueList.get(19));
        // On this play only one cell of the newest row is circled: 7, the first digit of draw 050.
        assertEquals(asList("7"), circled(rows(ssc.drawView).get(19)));
        // 大小单双: 十位 0 is 小 and 双, 个位 9 is 大 and 单; the other cells show their omission
        shadowOf(ssc).clickMenuItem(R.id.chartPlay);
        AlertDialog plays = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 8 is the ninth play in the dialog list; choosing it rebuilds the tabs and rows.
        plays.getListView().performItemClick(null, 8, 8);
        // This play has only two tabs.
        assertEquals(asList("号码分布", "开奖号码"), asList(ssc.tabArray));
        List<ChartOptModel> dxds = rows(ssc.drawView).get(19);
        assertEquals(asList("小", "双", "大", "单"), circled(dxds));
        // Every cell of the row is either circled or shows a plain digit count.
        for (ChartOptModel cell : dxds) {
            assertTrue(cell.getInfo(), cell.isDrawCircle() || cell.getInfo().matches("\\d+"));
        }
        // every play, every tab: the 20 draws are drawn
        for (int play = 0; play < 9; play++) {
            // The play dialog is reopened for each choice because picking an item closes it.
            shadowOf(ssc).clickMenuItem(R.id.chartPlay);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, play, play);
            // tabArray is re-read on each pass because the number of tabs changes with the play.
            for (int i = 0; i < ssc.tabArray.length; i++) {
                tab(ssc, i);
                // Rows stay at 20 on every tab even though issueList also lists the issue in
                // progress.
                assertEquals(20, rows(ssc.drawView).size());
                draw(ssc.drawView);
                draw(ssc.drawLeftView);
            }
        }
    }

    /**
     * Renders into a 200x200 ARGB bitmap that is thrown away, so only the drawing code path is
     * exercised.
     */
    private static void draw(View view) {
        view.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void changingThePeriodInTheSettingsRedrawsThatManyIssues() throws Exception {
        // Opens the ssq chart; its settings are kept in the app's cache.
        TrendChartsSsqActivity ssq = open(TrendChartsSsqActivity.class, "ssq", "001-00-01");
        shadowOf(ssq).clickMenuItem(R.id.chartSetting);
        Dialog settings = ShadowDialog.getLatestDialog();
        // Chooses the 50-issue period and toggles the line option off before applying.
        settings.findViewById(R.id.period_50).performClick();
        settings.findViewById(R.id.hide_line).performClick();
        // The positive button saves the choices and reloads the chart.
        settings.findViewById(R.id.positiveBtn).performClick();
        // The reload is asynchronous, so the test waits until exactly 50 issues are listed.
        waitFor(() -> ssq.issueList.size() == 50);
        assertEquals(50, rows(ssq.drawView).size());
        // Both choices are persisted, so a later chart opens with 50 issues and no line.
        assertEquals(50, DarenCommon.GetCache4TrendChartsPeriod(ssq));
        assertEquals(false, DarenCommon.GetCache4TrendChartsShowLine(ssq));
        // "今年": the served draws of 2024 only
        shadowOf(ssq).clickMenuItem(R.id.chartSetting);
        settings = ShadowDialog.getLatestDialog();
        // The current-year period shows only this year's served draws: 56 here, starting from
        // issue 001.
        settings.findViewById(R.id.period_now).performClick();
        settings.findViewById(R.id.positiveBtn).performClick();
        waitFor(() -> ssq.issueList.size() == 56);
        assertEquals("001期", ssq.issueList.get(0));
    }

    @Test
    public void issueNumbersAndTheChartCounts() {
        // For ssq the short issue is the trailing issue number as an int: "2024025" gives 25.
        assertEquals(25, IssueHelper.shortIssue("2024025", "ssq"));
        // A five-digit dlt issue is formatted with three digits: "24025" gives "025期".
        assertEquals("025期", IssueHelper.shortIssueString("24025", "ChaoJiDaLeTou"));
        // For game 018 the last three digits of the long issue are used: "20240601051" gives
        // "051期".
        assertEquals("051期", IssueHelper.shortIssueString("20240601051", "018"));
        // For sh115 only two digits are kept: "2015061505" gives "05期".
        assertEquals("05期", IssueHelper.shortIssueString("2015061505", "sh115"));
        // An issue made only of the year digits yields 1.
        assertEquals(1, IssueHelper.shortIssue("2024", "ssq"));
        // The opening issue is the one before the given issue: 025 gives 024.
        assertEquals("024期", IssueHelper.openingIssueString("2024025", "ssq"));
        // the issue before the year's first is the year's last
        assertEquals("153期", IssueHelper.openingIssueString("2024001", "ssq"));
        // For ssq the issue after 153 wraps to 1, while dlt goes on to 154, so the wrap point
        // depends on the game.
        assertEquals(1, IssueHelper.getNextIssue(153, "ssq"));
        assertEquals(154, IssueHelper.getNextIssue(153, "ChaoJiDaLeTou"));

        // two columns over five rows of omissions ("0" = drawn)
        TrendChartsSsqActivity chart = Robolectric.buildActivity(TrendChartsSsqActivity.class).get();
        // Each inner array is one row; a cell value is that column's omission for the row, and "0"
        // means the number was drawn.
        String[][] rows = {{"0", "3"}, {"0", "4"}, {"1", "0"}, {"0", "1"}, {"0", "2"}};
        // Sizes the counters for two columns; this must run before any setCalculationData call.
        chart.resetCalculationData(2);
        for (int row = 0; row < rows.length; row++) {
            for (int column = 0; column < 2; column++) {
                // Arguments are the cell, the same column's value in the previous row (null for
                // row 0), the column, the row count, and the row index.
                chart.setCalculationData(rows[row][column], row > 0 ? rows[row - 1][column] : null, column, rows.length, row);
            }
        }
        // Column 0 holds 0,0,1,0,0: drawn 4 times, 1 miss, average 1/(4+1) = 0 in int division,
        // maximum omission 1, longest run 2. Column 1 holds 3,4,0,1,2: drawn once, 4 misses,
        // 4/(1+1) = 2, maximum omission 4, longest run 1. Each list in calDataList is one
        // statistic across the columns.
        chart.setCalData();
        // 出现次数, 平均遗漏 (misses / (hits + 1)), 最大遗漏, 最大连出
        assertEquals(asList(asList(4, 1), asList(0, 2), asList(1, 4), asList(2, 1)), chart.calDataList);
    }

    @Test
    public void forecastReaderPrintsTheValuesOfTheServedPage() throws Exception {
        // The reader prints to System.out, so stdout is swapped for a buffer and restored in
        // finally even if main throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush and UTF-8 keep the Chinese labels intact when the buffer is decoded below.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            // main takes the page URL as its only argument, built from the test server's host.
            SimpleCatchAndPostForecast.main(new String[]{System.getProperty("vipc.host") + "/web/forecast.html"});
        } finally {
            System.setOut(out);
        }
        // The output is trimmed and split on any line break (\R), and each line is expected to
        // read label, colon, then the numbers.
        assertEquals(asList("红球双胆: 15,18", "红球三胆: 15,18,26", "红球杀三码: 02,29,32", "红球杀六码: 02,11,14,23,29,32",
                "红球12码: 04,09,10,11,15,16,18,20,21,22,26,31",
                "红球20码: 04,06,09,10,11,13,15,16,17,18,19,20,21,22,24,26,27,28,31,32",
                "蓝球定六码: 01,06,10,11,14,15", "蓝球杀三码: 03,08,16"), asList(printed.toString("UTF-8").trim().split("\\R")));
    }
}
