/*
 * Draws a lottery trend grid on a Canvas, sized in onMeasure from the ball counts and the data
 * size. onDraw paints in three passes: row backgrounds and the joining line, then balls, omission
 * numbers and five-issue separators, then four summary rows. The count, offset and flag setters
 * only store values; they take effect at the next measure and draw, such as those setTrendData
 * requests, while trendViewSetting redraws at once. Column c is red ball c below mRedNum and blue
 * ball c - mRedNum after it, a mapping shared by miss() and the drawing loops.
 */
package cn.pririrex.www.views.trendviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.pririrex.www.entities.TrendSsqInfo;
import cn.pririrex.www.entities.TrendViewDataInfo;

import com.app.vipc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The trend grid: one row per issue and one square column per red, then blue, ball. A drawn ball
 * (omission 0) is a filled circle with its number (green when it was also drawn the issue before,
 * unless the same-ball notice is hidden), other cells show the omission (unless hidden). Without
 * hideLink the drawn balls of consecutive issues are joined by a line; with showRedLine a red
 * line follows every fifth issue. Four statistics rows end the grid: 出现次数, 平均遗漏, 最大遗漏,
 * 最大连出.
 */
public class TrendView extends View {
    /**
     * Fill of a drawn ball whose combo count is above 1.
     */
    private static final int SAME_BALL_COLOR = 0xFF27AE60;
    /**
     * Indexed by summary row 0 to 3, in the same order as the values chosen in onDraw; each array
     * holds one entry per summary row.
     */
    private static final int[] SUMMARY_BG = {R.color.trendSummary1, R.color.trendSummary2, R.color.trendSummary3, R.color.trendSummary4};
    private static final int[] SUMMARY_TEXT = {R.color.trendSummaryText1, R.color.trendSummaryText2, R.color.trendSummaryText3, R.color.trendSummaryText4};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Side of one square cell in pixels; it sets the view size, circle radius and text size.
     */
    private final int cell;
    /**
     * Resolved once in the constructor rather than on each draw.
     */
    private final int whiteColor, rowBgColor, redColor, blueColor, grayColor;
    private int mRedNum;
    private int mBlueNum;
    private int mBallOffset;
    private boolean hideLink;
    private boolean mStartWithZero;
    private boolean hideSameBallNotice;
    private boolean hideMissNumber;
    private boolean showRedLine;
    private List<TrendViewDataInfo> data = new ArrayList<>();

    public TrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cell = getResources().getDimensionPixelSize(R.dimen.item_wh);
        whiteColor = getResources().getColor(R.color.White);
        rowBgColor = getResources().getColor(R.color.normalBg);
        redColor = getResources().getColor(R.color.red);
        blueColor = getResources().getColor(R.color.blue);
        grayColor = getResources().getColor(R.color.gray);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(cell * 0.4f);
    }

    public void setmRedNum(int redNum) {
        mRedNum = redNum;
    }

    public void setmBlueNum(int blueNum) {
        mBlueNum = blueNum;
    }

    public void setHideLink(boolean hideLink) {
        this.hideLink = hideLink;
    }

    public void setmBallOffset(int ballOffset) {
        mBallOffset = ballOffset;
    }

    public void setmStartWithZero(boolean startWithZero) {
        mStartWithZero = startWithZero;
    }

    public void trendViewSetting(boolean hideSameBallNotice, boolean hideMissNumber, boolean showRedLine) {
        this.hideSameBallNotice = hideSameBallNotice;
        this.hideMissNumber = hideMissNumber;
        this.showRedLine = showRedLine;
        // The size does not depend on these flags, so a redraw without a new layout is enough.
        invalidate();
    }

    public void setTrendData(List<TrendViewDataInfo> data) {
        this.data = data;
        // The height depends on data.size(), so a new measure is requested as well as a redraw.
        requestLayout();
        invalidate();
    }

    public boolean isShowRedLine() {
        return showRedLine;
    }

    public boolean isHideSameBallNotice() {
        return hideSameBallNotice;
    }

    public boolean isHideMissNumber() {
        return hideMissNumber;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs. For example, 3 red and 2 blue columns with a 40 px cell and
        // 10 issues give 200 by (10 + 4) * 40 = 560 px; no data gives height 0 and no summary
        // rows.
        setMeasuredDimension((mRedNum + mBlueNum) * cell, data.isEmpty() ? 0 : (data.size() + 4) * cell);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) {
            return;
        }
        int columns = mRedNum + mBlueNum;
        int width = columns * cell;
        // Offset from a row's centre to the baseline that centres the glyph box vertically; ascent
        // is negative, so ascent -12 and descent 4 give 8 - 4 = 4.
        float baseline = (paint.descent() - paint.ascent()) / 2 - paint.descent();
        // backgrounds and the line joining the drawn balls of consecutive issues
        float lastX = -1, lastY = -1;
        for (int row = 0; row < data.size(); row++) {
            // Odd rows get the alternate background and even rows white.
            paint.setColor(row % 2 > 0 ? rowBgColor : whiteColor);
            canvas.drawRect(0, row * cell, width, (row + 1) * cell, paint);
            // With links hidden this inner loop never runs, but backgrounds are still drawn.
            for (int column = 0; column < columns && !hideLink; column++) {
                if (miss(data.get(row), column) == 0) {
                    float x = column * cell + cell / 2f, y = row * cell + cell / 2f;
                    if (lastX >= 0) {
                        // The segment takes the color of the ball it ends at: red for a red
                        // column, blue otherwise.
                        paint.setColor(column < mRedNum ? redColor : blueColor);
                        canvas.drawLine(lastX, lastY, x, y, paint);
                    }
                    lastX = x;
                    lastY = y;
                    // Only the leftmost drawn ball of each issue is joined, so a red ball wins
                    // over a blue one in the same row.
                    break;
                }
            }
        }
        for (int row = 0; row < data.size(); row++) {
            TrendViewDataInfo info = data.get(row);
            float y = row * cell + cell / 2f;
            for (int column = 0; column < columns; column++) {
                boolean red = column < mRedNum;
                int index = red ? column : column - mRedNum;
                float x = column * cell + cell / 2f;
                int miss = miss(info, column);
                if (miss == 0) {
                    List<Integer> combo = red ? info.getRedCombo() : info.getBlueCombo();
                    // combo holds one count per ball of that kind, indexed like the miss lists; a
                    // count above 1 switches the fill unless the notice is hidden.
                    paint.setColor(!hideSameBallNotice && combo.get(index) > 1 ? SAME_BALL_COLOR : red ? redColor : blueColor);
                    canvas.drawCircle(x, y, cell * 0.4f, paint);
                    // Index 4 with offset 1 shows 5, padded to 05 when mStartWithZero is set;
                    // numbers of 10 and above are never padded.
                    int number = index + mBallOffset;
                    paint.setColor(whiteColor);
                    canvas.drawText((mStartWithZero && number < 10 ? "0" : "") + number, x, y + baseline, paint);
                } else if (!hideMissNumber) {
                    paint.setColor(grayColor);
                    canvas.drawText(String.valueOf(miss), x, y + baseline, paint);
                }
            }
            // Drawn under rows 5, 10 and so on, but not under the last issue: with 10 issues only
            // the line at 5 * cell appears, since after row 9 the check 10 < 10 fails.
            if (showRedLine && (row + 1) % 5 == 0 && row + 1 < data.size()) {
                paint.setColor(redColor);
                canvas.drawLine(0, (row + 1) * cell, width, (row + 1) * cell, paint);
            }
        }
        // All four summary rows read their values from the first issue's summaries.
        TrendViewDataInfo first = data.get(0);
        for (int i = 0; i < 4; i++) {
            // Summary rows follow the issue rows, so row i starts at (data.size() + i) * cell.
            float top = (data.size() + i) * cell;
            paint.setColor(getResources().getColor(SUMMARY_BG[i]));
            canvas.drawRect(0, top, width, top + cell, paint);
            paint.setColor(getResources().getColor(SUMMARY_TEXT[i]));
            for (int column = 0; column < columns; column++) {
                boolean red = column < mRedNum;
                TrendSsqInfo.SummaryEntity.RedEntity summary = (red ? first.getRedSummary() : first.getBlueSummary()).get(red ? column : column - mRedNum);
                // Row 0 shows hit, 1 missAvg, 2 missMax and 3 comboMax, matching the order of the
                // summary rows.
                int value = i == 0 ? summary.getHit() : i == 1 ? summary.getMissAvg() : i == 2 ? summary.getMissMax() : summary.getComboMax();
                canvas.drawText(String.valueOf(value), column * cell + cell / 2f, top + cell / 2f + baseline, paint);
            }
        }
    }

    private int miss(TrendViewDataInfo info, int column) {
        // Each issue's red miss list needs at least mRedNum entries and its blue list at least
        // mBlueNum, or get throws IndexOutOfBoundsException.
        return column < mRedNum ? info.getRedMiss().get(column) : info.getBlueMiss().get(column - mRedNum);
    }
}
