/*
 * Renders a lottery trend chart with three tabs: a summary tab showing each draw code with its
 * span, zone ratio and odd/even ratio, a 35-column front-area tab and a 12-column back-area tab.
 * dealRecordTypeChoose runs on each tab selection. It rebuilds the chooser data when
 * changePlayCode is set, then derives the header labels and column width. generateDataList then
 * turns omissionList into one row of cells per issue and fills issueList, after which the right
 * and left drawing views are sized and fed. Many fields it uses (widthRight, percent, issueList,
 * calDataList, the layout params) are shared with the parent class, and cells read widthRight, so
 * the width must be set before rows are built. chooseNum joins the chooser selections into a
 * "front|back" string and broadcasts it.
 */
package cai88.dlt;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cai88.common.DarenCommon;
import cai88.common.IssueHelper;
import cai88.common.StrUtil;
import cai88.common.TrendChartsActivity;
import cai88.entities.ChartOptModel;
import cai88.entities.OmissionModel;

import java.util.ArrayList;

public class TrendChartsDaletouActivity extends TrendChartsActivity {
    /**
     * Layout for the summary tab's draw-code header cell, which is set to three columns wide.
     */
    private LinearLayout.LayoutParams specialRightLp;
    private int beginNum = 0;//当前红蓝球开始数
    private int endNum = 0;//当前红蓝球结束数
    /**
     * These labels also serve as tab identifiers: every branch compares tabArray[position] against
     * them.
     */
    private String specialRedStr = "前区";
    private String specialBlueStr = "后区";
    private String specialTextStr = "综合指数";

    @Override
    protected void initTabInfo() {
        // The order fixes position 0 as the summary tab, 1 as front and 2 as back;
        // generateChoosePnl(position - 1) relies on it.
        tabArray = new String[] { specialTextStr ,specialRedStr, specialBlueStr };
        specialRightLp = new LinearLayout.LayoutParams(0, height);
    }

    @Override
    protected void dealRecordTypeChoose(int position) {
        //需要重新生成盒子里面的号码
        if (changePlayCode) {
            changePlayCode = false;

            dataChooseList.clear();
            dataChooseDisplayList.clear();

            // Index 0 holds the 35 front-area choices and index 1 the 12 back-area ones; chooseNum
            // reads them in this order.
            dataChooseList.add(initChooseData(35));
            dataChooseList.add(initChooseData(12));

            dataChooseDisplayList.add("01,02,03,04,05,06,07,08,09,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35".split(","));
            dataChooseDisplayList.add("01,02,03,04,05,06,07,08,09,10,11,12".split(","));
        }

        resetChoosePnl();
        String[] issueStrs;
        // Reset on every call, so only the back tab leaves colorType at 2.
        colorType = 0;
        if (specialTextStr.equals(tabArray[position])) {
            issueStrs = new String[] { "开奖号码", "跨度", "区间比", "奇偶比" };
        }
        else {
            beginNum = 0;
            endNum = 0;
            if(specialRedStr.equals(tabArray[position])) {
                beginNum = 1;
                endNum = 35;
            }
            else if (specialBlueStr.equals(tabArray[position])) {
                colorType = 2;
                beginNum = 1;
                endNum = 12;
            }

            // Headers are the zero-padded ball numbers, e.g. the front tab gives "01" to "35" and
            // the back tab "01" to "12".
            issueStrs = new String[endNum - beginNum + 1];
            int tmpNum;
            for (int i = 0; i < issueStrs.length; i++) {
                tmpNum = beginNum + i;
                issueStrs[i] = (tmpNum < 10 ? "0" : "") + tmpNum;
            }
        }

        int maxLen;
        // In portrait at most 11 columns share the visible width and the rest scroll; in landscape
        // every column is fitted.
        if (issueStrs.length > 11 && !isLandscape()) {
            maxLen = 11;
        }
        else {
            maxLen = issueStrs.length;
        }

        if (specialTextStr.equals(tabArray[position])) {
            // The summary tab divides the width into maxLen + 2 units because its draw-code column
            // is three units wide: 4 headers give 6 units, 3 for the code and one each for the
            // other three columns.
            widthRight = floatToCeilInt((screenWidth - widthLeft) / (maxLen + 2));
            specialRightLp.width = widthRight * 3;
        }
        else {
            widthRight = floatToCeilInt((screenWidth - widthLeft) / maxLen);
        }

        //偏移量，看是否需要扩展视图
        percent = 1;
        //横屏且大于11个期号的时候才需要控制尺寸
        if (issueStrs.length > 11 && isLandscape()) {
            // Example: the front tab in landscape has maxLen 35, so percent is (GetH / 35) / (GetW
            // / 11); the next step caps it at 1 so the view is never enlarged.
            percent = (float) DarenCommon.GetH(context) / maxLen / (DarenCommon.GetW(context) / 11.0f);
        }

        if (percent > 1) {
            percent = 1;
        }

        rightLp.width = widthRight;
        // Runs before generateDataList, which passes every number cell to setCalculationData.
        resetCalculationData(issueStrs.length);

        //生成开奖号
        if (specialTextStr.equals(tabArray[position])) {
            generateTopScrollView(new String[] { "开奖号码" }, specialRightLp);
            generateTopScrollView(new String[] { "跨度", "区间比", "奇偶比" }, rightLp);
        }
        else {
            generateTopScrollView(issueStrs, rightLp);
        }

        if (omissionList != null && omissionList.size() > 0) {
            // Cleared here because generateDataList appends one short issue label per row.
            issueList.clear();
            //生成数据
            ArrayList<ArrayList<ChartOptModel>> drawCodeList = generateDataList(omissionList, this.playCode, position);

            calDataList.clear();
            // Analysis rows are built only for the number tabs.
            if (showAnalysis && !specialTextStr.equals(tabArray[position])) {
                setCalData();
            }

            if (issueList != null && issueList.size() > 0) {
                if(!needOpeningTips()) //如果当前未开奖，不需要给最后一行加标记
                {
                    // Depending on needOpeningTips, the marker suffix goes either on the newest
                    // drawn row or on an extra row for the issue still to open.
                    issueList.set(issueList.size() - 1, issueList.get(issueList.size() - 1) + "新");
                }
            }

            if(needOpeningTips())
            {
                //标记最新一期即将开奖
                issueList.add(IssueHelper.openingIssueString(nowIssue, gameModel.gameCode) + "新");
            }

            //行数
            int num = issueList.size() + (calDataList == null || calDataList.size() <= 0 ? 0 : 4);//得把下面的统计项加上

            if (specialTextStr.equals(tabArray[position])) {
                // The summary width is (4 + 2) columns to fit the triple-width code column.
                chooseViewLp.width = (issueStrs.length + 2) * widthRight;
                chartRightViewLp.width = (issueStrs.length + 2) * widthRight;
            }
            else {
                chooseViewLp.width = issueStrs.length * widthRight;
                chartRightViewLp.width = issueStrs.length * widthRight;
            }

            // Row count is one per issue label, plus 4 when statistics rows exist, e.g. 30 issues
            // with analysis give 34 rows.
            chartRightViewLp.height = height * num;
            chartLeftViewLp.width = widthLeft;
            chartLeftViewLp.height = num * height;

            drawView.setLayoutParams(chartRightViewLp);
            drawLeftView.setLayoutParams(chartLeftViewLp);

            //画布
            boolean extPit = needOpeningTips();
            drawView.setPercent(percent);
            if (specialTextStr.equals(tabArray[position])) {
                // The summary tab passes no statistics rows to either side.
                drawView.addAllView(drawCodeList, null, null, generateParam(false, false, extPit, true));
                //画布左边
                drawLeftView.addAllView(null, null, issueList, generateParam(true, false, extPit, false));
            }
            else {
                drawView.addAllView(drawCodeList, calDataList, null, generateParam(false, showLine, extPit, showMissNumber));
                //画布左边
                drawLeftView.addAllView(null, calDataList, issueList, generateParam(true, false, extPit, false));
            }

            if (specialTextStr.equals(tabArray[position])) {
                // The summary tab has nothing to pick, so the chooser panel is hidden.
                choosePnl.setVisibility(View.GONE);
            }
            else {
                //生成投注盒子
                choosePnl_1.removeAllViews();
                chooseViewLp.width = issueStrs.length * widthRight;
                chooseSvPnl.setLayoutParams(chooseViewLp);
                // position - 1 maps the front tab to chooser index 0 and the back tab to 1.
                generateChoosePnl(position - 1, widthRight, false);
            }
        }
    }

    /**
     * Builds one list of cells per OmissionModel in list order and appends the matching short
     * issue label to issueList for each.
     */
    private ArrayList<ArrayList<ChartOptModel>>   generateDataList(ArrayList<OmissionModel> list, String playCode, int position) {
        ArrayList<ArrayList<ChartOptModel>> drawCodeList = new ArrayList<ArrayList<ChartOptModel>>();
        if (specialTextStr.equals(tabArray[position])) {
            int len = list.size();
            for (int i = 0; i < len; i++) {
                OmissionModel item = list.get(i);
                ArrayList<ChartOptModel> dataChose = new ArrayList<ChartOptModel>();

                // Only the part before the first '+', '|' or '#' is used. Example:
                // "03,15,22,27,34+05,11" keeps 03,15,22,27,34, which gives span 34 - 3 = 31, zone
                // ratio 1:2:2 and odd/even 3:2.
                String[] code = item.code.replace("+", "#").replace("|", "#").split("#")[0].split(",");
                // Integer.valueOf throws NumberFormatException on an empty or non-numeric entry.
                int max = Integer.valueOf(code[0]);
                int min = max;
                int num;
                int q1 = 0;//第一区间
                int q2 = 0;
                int s1 = 0;//奇数
                int s2 = 0;
                for (int j = 0; j < code.length; j++) {
                    num = Integer.valueOf(code[j]);
                    if (num < min) {
                        min = num;
                    }

                    if (num > max) {
                        max = num;
                    }

                    // Zones are up to 12 and 13 to 24; the third share is the remainder,
                    // code.length - q1 - q2.
                    if (num <= 12) {
                        q1++;
                    }
                    else if (num >= 13 && num <= 24) {
                        q2++;
                    }

                    if (num % 2 == 1) {
                        s1++;
                    }
                }

                // The draw-code cell spans three columns and sets the highlight-line flag.
                ChartOptModel cmodel = new ChartOptModel(item.code, textColorBlack, widthRight * 3, true);
                dataChose.add(cmodel);

                cmodel = new ChartOptModel(max - min + "", textColorBlack, widthRight);
                dataChose.add(cmodel);

                //区间比
                String proStr1 = q1 + ":" + q2 + ":" + (code.length-q1-q2);

                cmodel = new ChartOptModel(proStr1, textColorBlack, widthRight);
                dataChose.add(cmodel);

                //奇偶比
                String proStr2 = s1 + ":" + (code.length - s1);
                cmodel = new ChartOptModel(proStr2, textColorBlack, widthRight);
                dataChose.add(cmodel);

                drawCodeList.add(dataChose);
                issueList.add(IssueHelper.shortIssueString(item.issue, gameModel.gameCode));
            }

        }
        else {
            circleColor1 = circleColorRed;
            ArrayList<ChartOptModel> dataChose;
            OmissionModel item;
            String tmpLastCode = "";

            int start, end;
            // item.c is sliced by position: 0 to 34 gives the 35 front values and 35 to 46 the 12
            // back values.
            if (specialRedStr.equals(tabArray[position])){
                start = 0; end = 34;
            } else if (specialBlueStr.equals(tabArray[position])) {
                start = 35; end = 46;
            } else {
                start = 0; end = 0;
            }

            if (specialBlueStr.equals(tabArray[position])){
                circleColor1 = circleColorBlue;
            }

            int len = list.size();
            for (int i = 0; i < len; i++) {
                dataChose = new ArrayList<ChartOptModel>();
                item = list.get(i);

                String[] drawCode = DarenCommon.getStrArrByPosition(item.c, start, end);
                // The first row has no previous code, so lastDrawCode is all nulls and every hit
                // uses circleColor1.
                String[] lastDrawCode = StrUtil.isNotBlank(tmpLastCode) ? DarenCommon.getStrArrByPosition(tmpLastCode, start, end) : new String[drawCode.length];

                // num starts at beginNum, so column j shows ball beginNum + j; for example, j = 0
                // shows "01".
                int num = beginNum;
                for (int j = 0; j < drawCode.length; j++) {
                    ChartOptModel cmodel;
                    // A "0" marks a drawn ball, shown as its number in a circle. The circle uses
                    // circleColor2 when the same column was also "0" in the previous row. Any
                    // other value is shown as gray text.
                    if ("0".equals(drawCode[j])) {
                        cmodel = new ChartOptModel(((num < 10 ? "0" : "") + num), textColorWhite, false, true,
                                "0".equals(lastDrawCode[j]) ? circleColor2 : circleColor1, widthRight);
                    }
                    else {
                        cmodel = new ChartOptModel(drawCode[j] + "", textColorGray, widthRight);
                    }
                    dataChose.add(cmodel);
                    num++;
                    // Every cell is passed with its previous-row value, column, row count and row
                    // index.
                    setCalculationData(drawCode[j], lastDrawCode[j], j, len, i);
                }

                drawCodeList.add(dataChose);

                issueList.add(IssueHelper.shortIssueString(item.issue, gameModel.gameCode));
                // Kept so the next row can detect repeats in the same column.
                tmpLastCode = item.c;
            }
        }

        return drawCodeList;
    }

    @Override
    protected void chooseNum(String playCode) {
        // Example: front {"01", "", "05"} and back {"03"} give "01,05|03"; an empty front still
        // yields a leading "|".
        String number = "";
        if (dataChooseList != null && dataChooseList.size() >= 2) {
            String[] redArr = dataChooseList.get(0);
            String red = "";
            for (int i = 0; i < redArr.length; i++) {
                if (StrUtil.isNotBlank(redArr[i])) {
                    red += "," + redArr[i];
                }
            }
            // substring(1) drops the leading comma added by the loop.
            red = (StrUtil.isNotBlank(red) ? red.substring(1) : "") + "|";

            String[] blueArr = dataChooseList.get(1);
            String blue = "";
            for (int i = 0; i < blueArr.length; i++) {
                if (StrUtil.isNotBlank(blueArr[i])) {
                    blue += "," + blueArr[i];
                }
            }
            blue = (StrUtil.isNotBlank(blue) ? blue.substring(1) : "");
            number = red + blue;
        }

        // The broadcast is sent even when the chooser lists are missing, in which case number is
        // empty.
        Intent intent = new Intent("com.toujiang.lottery.msg");
        intent.putExtra("action", "ballviewchoose");
        intent.putExtra("number", number);
        intent.putExtra("playcode", playCode);
        context.sendBroadcast(intent);
    }
}
