/*
 * Drives the number-lottery screens in Robolectric and checks what they show. One test goes from
 * the main screen's lottery tab through the tools page into the ball picker, submits six red balls
 * and one blue, and reads the examination screen's summary, draw rows and span colours. The other
 * builds the trend screen for SSQ and checks the draw list, the red-ball chart tab, the statistics
 * tab and the settings dialog's period switch. Both rely on AppTest helpers such as startMain,
 * open, fragment and waitFor, and every expected count and text is tied to the draw data the app
 * loads under test.
 */
package cn.pririrex.www.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.AppTest;
import cn.pririrex.www.activities.NumberLotteryExaminationActivity;
import cn.pririrex.www.activities.NumberLotteryHelperActivity;
import cn.pririrex.www.activities.NumberTrendActivity;
import cn.pririrex.www.fragments.SsqCheckUpSelectFragment;
import cn.pririrex.www.fragments.SsqTrendHistoryFragment;
import cn.pririrex.www.fragments.SsqTrendResultFragment;
import cn.pririrex.www.fragments.TrendSsqRedFragment;
import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.web.WebTest;

import com.app.vipc.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class NumberLotteryTest extends AppTest {

    /**
     * Returns the colour of the first ForegroundColorSpan over the first character of the first
     * place ball occurs in the text. text must be Spanned and a span must cover that character, or
     * the cast or the [0] throws. The ball string must not appear earlier in the line, such as
     * inside the issue number, or the earlier span is read.
     */
    private static int colorAt(CharSequence text, String ball) {
        Spanned spanned = (Spanned) text;
        return spanned.getSpans(text.toString().indexOf(ball), text.toString().indexOf(ball) + 1, ForegroundColorSpan.class)[0].getForegroundColor();
    }

    @Test
    public void ssqCheckUpMarksThePicksAgainstTheDraws() {
        // the 彩票 tab's tools entrance opens the tools page, whose check-up link opens the picker
        MainActivity main = startMain();
        // infoTv1 is fetched only after waitFor sees it, because the tab's content is not there as
        // soon as the click returns.
        main.findViewById(R.id.tab_rb_b).performClick();
        waitFor(() -> main.findViewById(R.id.infoTv1) != null);
        main.findViewById(R.id.infoTv1).performClick();
        NumberLotteryHelperActivity helper = open(NumberLotteryHelperActivity.class, WebTest.linkedScreen(main, NumberLotteryHelperActivity.class));
        View picker = fragment(helper, SsqCheckUpSelectFragment.class).getView();
        GridView red = picker.findViewById(R.id.redGrid);
        GridView blue = picker.findViewById(R.id.blueGrid);
        // the newest draw (2024056): 03 04 09 13 30 33 + 07
        for (int ball : new int[]{3, 4, 9, 13, 30, 33}) {
            // Grid children are zero-based, so ball n is child n-1: ball 3 is child 2 and ball 33
            // is child 32.
            red.getChildAt(ball - 1).performClick();
        }
        // Ball 1 was not picked, so this click would be a seventh red pick; the assertion shows
        // the picker refuses it and leaves the box unchecked.
        red.getChildAt(0).performClick();
        assertFalse(((CheckBox) red.getChildAt(0)).isChecked());
        // Child 6 is blue ball 07, the same blue ball as the draw picked above.
        blue.getChildAt(6).performClick();
        picker.findViewById(R.id.btn_ready).performClick();
        // peekNextStartedActivity leaves the intent in place so the next statement can take it
        // with getNextStartedActivity and build the examination screen from it.
        waitFor(() -> shadowOf(helper).peekNextStartedActivity() != null);

        NumberLotteryExaminationActivity exam = Robolectric.buildActivity(NumberLotteryExaminationActivity.class,
                shadowOf(helper).getNextStartedActivity()).setup().get();
        String summary = ((TextView) exam.findViewById(R.id.examSummary)).getText().toString();
        // The total is the sum of the prizes: one first prize plus six sixth prizes gives the 7
        // wins over 60 draws.
        assertTrue(summary, summary.startsWith("近60期开奖中，共中奖7次"));
        assertTrue(summary, summary.contains("一等奖：1次") && summary.contains("六等奖：6次"));
        ListView draws = exam.findViewById(R.id.examList);
        CharSequence first = ((TextView) draws.getAdapter().getView(0, null, draws)).getText();
        // A row shows the issue, the six red balls, '+', the blue ball and the prize. The first
        // row is the draw the picks copy exactly, so all seven balls match and it wins the first
        // prize.
        assertEquals("2024056期  03 04 09 13 30 33 + 07  一等奖", first.toString());
        // A red ball that was picked is coloured red.
        assertEquals(exam.getResources().getColor(R.color.red), colorAt(first, "13"));
        CharSequence second = ((TextView) draws.getAdapter().getView(1, null, draws)).getText();
        assertEquals("2024031期  10 19 22 23 27 29 + 07  六等奖", second.toString());
        // No red ball of 10 19 22 23 27 29 is among the picks 03 04 09 13 30 33, so 10 is grey.
        // Only blue 07 matches, so it is blue, and a blue-only match is what wins this row the
        // sixth prize.
        assertEquals(exam.getResources().getColor(R.color.textGreyFour), colorAt(second, "10"));
        assertEquals(exam.getResources().getColor(R.color.blue), colorAt(second, "07"));

        // 再测一次: the picker starts over
        exam.findViewById(R.id.examAgain).performClick();
        // examAgain finishes the examination screen, which returns the user to the picker.
        assertTrue(exam.isFinishing());
        // The picker was cleared, so pressing ready with nothing chosen only gives the reminder
        // toast.
        picker.findViewById(R.id.btn_ready).performClick();
        assertEquals("请选择6个红球和1个蓝球", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ballTrendShowsTheDrawsChartsAndStatisticsOfThePeriod() {
        // Built directly from an intent carrying the SSQ game, without passing through the main
        // screen.
        NumberTrendActivity trend = Robolectric.buildActivity(NumberTrendActivity.class,
                new Intent().putExtra(NumberTrendActivity.GAME, NumberTrendActivity.SSQ)).setup().get();
        RecyclerView draws = fragment(trend, SsqTrendResultFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> draws.getAdapter() != null);
        // Thirty rows is the period loaded by default; the settings dialog at the end switches it
        // to 50.
        assertEquals(30, draws.getAdapter().getItemCount());
        // a failed refresh (no trend served for the game asked) leaves the tabs loading the trend shown
        trend.getIntent().putExtra(NumberTrendActivity.GAME, "none");
        // The refresh runs from the menu's action_right1 and the dialog's positive button. It
        // reads the game from the intent again, so it now asks for "none", and the toast marks the
        // failed load.
        shadowOf(trend).clickMenuItem(R.id.action_right1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btPositiveButton).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // Putting SSQ back keeps the following tab loads on the game that is shown.
        trend.getIntent().putExtra(NumberTrendActivity.GAME, NumberTrendActivity.SSQ);

        RadioGroup tabs = trend.findViewById(R.id.tabs_rg);
        // Child 1 of the tab group opens the red-ball chart; waitFor is given a condition that
        // holds at once before the fragment is looked up.
        tabs.getChildAt(1).performClick();
        waitFor(() -> true);
        ListView issues = fragment(trend, TrendSsqRedFragment.class).getView().findViewById(R.id.lv_number);
        // The issue column has the 30 draw rows plus 4 more. Item 29, the last draw row, is the
        // newest issue, so draws run from oldest to newest.
        assertEquals(30 + 4, issues.getAdapter().getCount());
        assertEquals("2024056", issues.getAdapter().getItem(29));
        // Drawing the chart into a 200x200 bitmap runs its drawing code; nothing is asserted, so
        // the check is only that drawing does not throw.
        fragment(trend, TrendSsqRedFragment.class).getView().findViewById(R.id.trendView)
                .draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));

        tabs.getChildAt(3).performClick();
        waitFor(() -> true);
        RecyclerView stats = fragment(trend, SsqTrendHistoryFragment.class).getView().findViewById(R.id.recyclerView);
        assertEquals(33 + 16 + 2, stats.getAdapter().getItemCount());

        shadowOf(trend).clickMenuItem(R.id.action_right1);
        Dialog settings = ShadowDialog.getLatestDialog();
        // Choosing issue50 and confirming reloads the draw list from the first tab, which is still
        // held in draws and grows to 50 rows.
        settings.findViewById(R.id.issue50).performClick();
        settings.findViewById(R.id.btPositiveButton).performClick();
        waitFor(() -> draws.getAdapter().getItemCount() == 50);
    }
}
