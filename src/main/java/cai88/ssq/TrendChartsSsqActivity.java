package cai88.ssq;

import cai88.common.StrUtil;
import cai88.common.TrendChartsActivity;

/**
 * 双色球 trend chart: the 33 red balls, the 16 blue balls and the draw numbers. The omission rows
 * hold the reds at places 0-32 and the blues at 33-48.
 */
public class TrendChartsSsqActivity extends TrendChartsActivity {
    private static final int RED = 33, BLUE = 16;

    @Override
    protected void initTabInfo() {
        tabArray = new String[]{"红球", "蓝球", "开奖号码"};
    }

    @Override
    protected void dealRecordTypeChoose(int position) {
        if (changePlayCode) {
            changePlayCode = false;
            dataChooseList.clear();
            dataChooseDisplayList.clear();
            dataChooseList.add(initChooseData(RED));
            dataChooseList.add(initChooseData(BLUE));
            dataChooseDisplayList.add(StrUtil.getBallNumbers(RED));
            dataChooseDisplayList.add(StrUtil.getBallNumbers(BLUE));
        }
        resetChoosePnl();
        issueList.clear();
        if (position == 2) {
            showCodeTab(position);
            return;
        }
        int count = position == 0 ? RED : BLUE;
        // In portrait at most 11 balls fit across; the rest scroll.
        widthRight = floatToCeilInt((screenWidth - widthLeft) / (isLandscape() ? count : Math.min(count, 11)));
        circleColor1 = position == 0 ? circleColorRed : circleColorBlue;
        resetCalculationData(count);
        generateTopScrollView(dataChooseDisplayList.get(position), widthRight);
        drawRows(generateNumberRows(position == 0 ? 0 : RED, position == 0 ? RED - 1 : RED + BLUE - 1, 1, true, position == 1),
                count, true);
        chooseTitleTv.setText(tabArray[position]);
        generateChoosePnl(position, widthRight, false);
    }
}
