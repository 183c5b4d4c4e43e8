/*
 * Builds the 排列五 trend screen on TrendChartsActivity, with one tab per digit position from
 * positions() and a last tab for the draw numbers. Subclasses that return fewer positions get
 * fewer tabs, and the draw-numbers index moves with them.
 */
package cai88.pl5;

import cai88.common.TrendChartsActivity;

/**
 * 排列五 trend chart: one tab per digit position (the digits 0-9 of position p are places
 * p*10..p*10+9 of the omission rows) and the draw numbers.
 */
public class TrendChartsPaiLieWuActivity extends TrendChartsActivity {
    private static final String[] DIGITS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};

    /** The digit positions of the game. */
    protected String[] positions() {
        return new String[]{"万位", "千位", "百位", "十位", "个位"};
    }

    @Override
    protected void initTabInfo() {
        String[] positions = positions();
        // Positions come first and then the draw-numbers tab, so five positions give six tabs with
        // 开奖号码 at index 5.
        tabArray = new String[positions.length + 1];
        System.arraycopy(positions, 0, tabArray, 0, positions.length);
        tabArray[positions.length] = "开奖号码";
    }

    @Override
    protected void dealRecordTypeChoose(int position) {
        int places = positions().length;
        // The choose lists are rebuilt only while changePlayCode is set, with one ten-digit set
        // per position. Clearing the flag lets later tab switches reuse them.
        if (changePlayCode) {
            changePlayCode = false;
            dataChooseList.clear();
            dataChooseDisplayList.clear();
            for (int i = 0; i < places; i++) {
                dataChooseList.add(initChooseData(DIGITS.length));
                dataChooseDisplayList.add(DIGITS);
            }
        }
        resetChoosePnl();
        issueList.clear();
        // The last index equals the position count, and that tab shows the draw numbers instead of
        // a digit chart.
        if (position == places) {
            showCodeTab(position);
            return;
        }
        // The width beside widthLeft is split into ten equal digit columns, rounded up.
        widthRight = floatToCeilInt((screenWidth - widthLeft) / DIGITS.length);
        // Colours cycle red, blue and brown by position, so in 排列五 index 3 (十位) is red again.
        circleColor1 = new int[]{circleColorRed, circleColorBlue, circleColorBrown}[position % 3];
        resetCalculationData(DIGITS.length);
        generateTopScrollView(DIGITS, widthRight);
        // Position p reads omission places p*10 to p*10+9. For example, 百位 in 排列五 is index 2, so
        // it reads places 20 to 29.
        drawRows(generateNumberRows(position * 10, position * 10 + 9, 0, false, true), DIGITS.length, true);
        chooseTitleTv.setText(tabArray[position]);
        generateChoosePnl(position, widthRight, false);
    }
}
