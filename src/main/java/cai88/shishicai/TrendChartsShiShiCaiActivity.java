/*
 * Builds the trend chart for the shishicai play codes: initTabInfo picks the tabs for the current
 * play, and dealRecordTypeChoose, run for the chosen tab, rebuilds the pick rows after a play
 * change, sizes the columns, turns omissionList into chart rows through generateDataList and hands
 * them to the right and left draw views and the pick panel. generateDataList reads each record's c
 * string in ten-value slices per position and draws a value of "0" as a circle, in a second color
 * when the previous record also had "0" in that column. chooseNum later joins the picks in
 * dataChooseList into a "|"-separated string and broadcasts it with the play code. Inherited
 * fields (tabArray, issueList, calDataList, the widths) tie the call order: initTabInfo must run
 * before dealRecordTypeChoose, and lineCount must be set before generateDataList.
 */
package cai88.shishicai;

import android.content.Intent;
import android.view.View;

import cai88.common.DarenCommon;
import cai88.common.IssueHelper;
import cai88.common.PlayCodeHelper;
import cai88.common.StrUtil;
import cai88.common.TrendChartsActivity;
import cai88.entities.ChartOptModel;
import cai88.entities.OmissionModel;

import java.util.ArrayList;

/**
 * Fills the chart hooks of TrendChartsActivity for shishicai play codes; playCode, tabArray, the
 * lists, widths and views used here come from the base class.
 */
public class TrendChartsShiShiCaiActivity extends TrendChartsActivity {
    /**
     * 特殊 tab 显示名
     */
    private String specialTabStr = "开奖号码";
    /**
     * 每行数据个数
     */
    private int lineCount = 0;

    /**
     * 处理分类Tab数据
     */
    @Override
    protected void initTabInfo() {
        // The label is set before tabArray is built because the array stores this value and later
        // tab checks compare tabArray[selectType] to specialTabStr with equals; the five-position
        // plays get the shorter "开奖号", every other play "开奖号码".
        if (PlayCodeHelper.isShishicai_5X_ZhiXuan_D_F(playCode)
                || PlayCodeHelper.isShishicai_5X_TongXuan_D_F(playCode)) {
            specialTabStr = "开奖号";
        } else {
            specialTabStr = "开奖号码";
        }

        // Position tabs come first, with the special tab always last; for the 3X, 2X and 1X plays
        // generateDataList adds an offset to the tab index to reach the matching ten-value slice
        // of the record.
        if (PlayCodeHelper.isShishicai_5X_ZhiXuan_D_F(playCode)
                || PlayCodeHelper.isShishicai_5X_TongXuan_D_F(playCode)) {
            tabArray = new String[]{"万位", "千位", "百位",
                    "十位", "个位", specialTabStr};

        } else if (PlayCodeHelper.isShishicai_3X_ZhiXuan_D_F(playCode)) {
            tabArray = new String[]{"百位", "十位", "个位", specialTabStr};
        } else if (PlayCodeHelper.isShishicai_2X_ZhiXuan(playCode)) {
            tabArray = new String[]{"十位", "个位", specialTabStr};
        } else {
            // Any play not matched above, including 1X, the group plays and big/small/odd/even,
            // gets a single distribution tab plus the draw tab.
            tabArray = new String[]{"号码分布", specialTabStr};
        }
    }

    /**
     * 根据 选择不同type 进行不同的数据显示
     *
     * @param selectType
     */
    @Override
    protected void dealRecordTypeChoose(int selectType) {
        // Pick rows are rebuilt only after the play code changed; the flag is cleared at once, so
        // later tab switches leave dataChooseList and the user's picks as they are.
        if (changePlayCode) {
            changePlayCode = false;
            dataChooseList.clear();
            dataChooseDisplayList.clear();

            String num = "";
            // Big/small/odd/even repeats its four labels twice, giving eight pick columns in two
            // groups of four that chooseNum splits after the fourth; other plays use the ten
            // digits.
            if (PlayCodeHelper.isShishicai_Dxds(playCode)) {// 大小单双
                num = "大,小,单,双,大,小,单,双";
            } else {
                num = "0,1,2,3,4,5,6,7,8,9";
            }

            // k is the number of pick columns: 8 for big/small/odd/even, 10 otherwise.
            int k = num.split(",").length;
            int listCount = 0;
            // listCount is the number of pick rows, one per position the play picks separately; a
            // play code matching none of these checks leaves it at 0, so no rows are added.
            if (PlayCodeHelper.isShishicai_1X(playCode)
                    || PlayCodeHelper.isShishicai_Dxds(playCode)) {
                listCount = 1;
            } else if (PlayCodeHelper.isShishicai_2X_ZuXuan(playCode)) {
                listCount = 1;
            } else if (PlayCodeHelper.isShishicai_3X_ZuSan(playCode)) {
                listCount = 1;
            } else if (PlayCodeHelper.isShishicai_3X_ZuLiu(playCode)) {
                listCount = 1;
            } else if (PlayCodeHelper.isShishicai_2X_ZhiXuan(playCode)) {
                listCount = 2;
            } else if (PlayCodeHelper.isShishicai_3X_ZhiXuan_D_F(playCode)) {
                listCount = 3;
            } else if (PlayCodeHelper.isShishicai_5X_ZhiXuan_D_F(playCode)
                    || PlayCodeHelper.isShishicai_5X_TongXuan_D_F(playCode)) {
                listCount = 5;
            }

            // Each row gets its own initChooseData(k) array and label array, keeping
            // dataChooseList and dataChooseDisplayList the same length and index-aligned.
            for (int i = 0; i < listCount; i++) {
                dataChooseList.add(initChooseData(k));
                dataChooseDisplayList.add(num.split(","));
            }
        }

        resetChoosePnl();

        // lineCount is the chart column count and equals the pick column count k above, so chart
        // and pick columns line up.
        lineCount = PlayCodeHelper.isShishicai_Dxds(playCode) ? 8 : 10;

        resetCalculationData(lineCount);
        // Each data column gets an equal share of the width left after the issue column; e.g.
        // screenWidth 1080 and widthLeft 180 leave 900, which over 10 columns gives 90 each.
        widthRight = floatToCeilInt((screenWidth - widthLeft) / lineCount);
        rightLp.width = widthRight;
        // The draw tab gets no column header; big/small/odd/even gets two headers, each four
        // columns wide, over the 十位 and 个位 groups; every other tab gets one header per digit.
        if (specialTabStr.equals(tabArray[selectType])) {
            generateTopScrollView(null, null);
        } else {
            if (PlayCodeHelper.isShishicai_Dxds(playCode)) {
                generateTopScrollView(new String[]{"十位号码走势",
                                "个位号码走势"},
                        widthRight * 4);
            } else {
                generateTopScrollView(new String[]{"0", "1", "2", "3", "4",
                        "5", "6", "7", "8", "9"}, rightLp);
            }
        }

        // With no omission data the method stops here, after the headers and pick rows have been
        // prepared.
        if (omissionList == null || omissionList.size() <= 0) {
            return;
        }
        // issueList is cleared because generateDataList appends one issue label per record while
        // building rows; without it a second call would double the labels.
        issueList.clear();
        ArrayList<ArrayList<ChartOptModel>> dataList = generateDataList(
                omissionList, playCode, selectType);

        calDataList.clear();
        // Statistics rows are built only when analysis is on and the tab is not the draw tab;
        // setCalData runs after generateDataList has fed setCalculationData for every cell.
        if (showAnalysis && !specialTabStr.equals(tabArray[selectType])) {
            setCalData();
        }

        // Outside the opening period the newest issue, the last label, gets the "新" suffix; while
        // opening, the suffix goes instead on an extra label for the issue being drawn.
        if (issueList != null && issueList.size() > 0) {
            // 非开奖中，最新一期加“新”
            if (!needOpeningTips()) {
                String newStr = issueList.get(issueList.size() - 1);
                issueList.set(issueList.size() - 1, newStr + "新");
            }
        }

        if (needOpeningTips()) { // 开奖中，追加当前期
            issueList.add(IssueHelper.openingIssueString(nowIssue,
                    gameModel.gameCode) + "新");
        }

        // Each issue label is one chart row, and four extra rows are reserved when statistics
        // exist; e.g. 30 records while opening give 31 labels and, with analysis, 35 rows of the
        // given height.
        int lineSize = issueList.size();
        if (calDataList != null && calDataList.size() > 0) {
            lineSize += 4;
        }
        // needOpeningTips() is read into a local so both views get the same value.
        boolean needOpeningTips = needOpeningTips();

        // Right and left views get the same height so their rows line up; the right view is
        // lineCount columns of widthRight.
        chartRightViewLp.width = lineCount * widthRight;
        chartRightViewLp.height = height * lineSize;
        drawView.setLayoutParams(chartRightViewLp);
        drawView.addAllView(dataList, calDataList, null,
                generateParam(false, showLine, needOpeningTips,
                        showMissNumber));

        chartLeftViewLp.width = widthLeft;
        chartLeftViewLp.height = height * lineSize;
        drawLeftView.setLayoutParams(chartLeftViewLp);
        // The left view gets no chart rows, only the issue labels and the statistics.
        drawLeftView.addAllView(null, calDataList, issueList,
                generateParam(true, false, needOpeningTips, false));

        // The pick panel width equals the chart width so pick columns sit under the chart columns.
        chooseViewLp.width = lineCount * widthRight;
        chooseSvPnl.setLayoutParams(chooseViewLp);

        // 直选玩法的开奖号码Tab隐藏号码选择区域
        if (specialTabStr.equals(tabArray[selectType])
                && (PlayCodeHelper.isShishicai_2X_ZhiXuan(playCode)
                || PlayCodeHelper.isShishicai_3X_ZhiXuan_D_F(playCode)
                || PlayCodeHelper.isShishicai_5X_ZhiXuan_D_F(playCode)
                || PlayCodeHelper.isShishicai_5X_TongXuan_D_F(playCode))) {
            // On the draw tab of the direct-position plays the pick area is hidden; for other
            // plays the draw tab still shows the single pick row.
            choosePnl.setVisibility(View.GONE);
        } else {
            // The title names the position of the current tab, e.g. 3X direct tab 1 shows "十位"; 1X
            // always shows "个位", and plays without position tabs show "选号".
            if (PlayCodeHelper.isShishicai_1X(playCode)) {
                chooseTitleTv.setText("个位");
            } else if (PlayCodeHelper.isShishicai_2X_ZhiXuan(playCode)) {
                chooseTitleTv.setText(selectType == 0 ? "十位" : "个位");
            } else if (PlayCodeHelper.isShishicai_3X_ZhiXuan_D_F(playCode)) {
                chooseTitleTv.setText(selectType == 0 ? "百位"
                        : (selectType == 1 ? "十位" : "个位"));
            } else if (PlayCodeHelper.isShishicai_5X_ZhiXuan_D_F(playCode)
                    || PlayCodeHelper.isShishicai_5X_TongXuan_D_F(playCode)) {
                chooseTitleTv.setText(selectType == 0 ? "万位"
                        : (selectType == 1 ? "千位"
                        : (selectType == 2 ? "百位" : (selectType == 3 ? "十位" : "个位"))));
            } else {
                chooseTitleTv.setText("选号");
            }
            // generateChoosePnl gets the unshifted tab index and the same column width as the
            // chart.
            generateChoosePnl(selectType, widthRight, false);
        }
    }

    /**
     * 转换数据
     *
     * @param omissionList
     */
    private ArrayList<ArrayList<ChartOptModel>> generateDataList(
            ArrayList<OmissionModel> omissionList, String playCode,
            int selectType) {
        // One inner list per record, holding that row's cells in column order.
        ArrayList<ArrayList<ChartOptModel>> dataList = new ArrayList<ArrayList<ChartOptModel>>();

        // On the draw tab each record becomes one cell with its code text, as wide as all
        // lineCount columns, which is why lineCount must already be set.
        if (specialTabStr.equals(tabArray[selectType])) {
            for (int i = 0; i < omissionList.size(); i++) {
                OmissionModel model = omissionList.get(i);
                ArrayList<ChartOptModel> list = new ArrayList<ChartOptModel>();

                ChartOptModel optModel = new ChartOptModel(model.code,
                        textColorBlack, lineCount * widthRight, true);
                // Only the draw-tab cells set drawLayout, here to 3.
                optModel.drawLayout = 3;
                list.add(optModel);

                dataList.add(list);
                issueList.add(IssueHelper.shortIssueString(model.issue,
                        gameModel.gameCode));
            }
        } else {
            // The circle color follows the raw tab index, before the offset below is added: tab 1
            // blue, tab 2 brown, any other red.
            if (selectType == 1) {
                circleColor1 = circleColorBlue;
            } else if (selectType == 2) {
                circleColor1 = circleColorBrown;
            } else {
                circleColor1 = circleColorRed;
            }

            // Each start/end pair picks one ten-value slice of the record's c string: 0–9 万位,
            // 10–19 千位, 20–29 百位, 30–39 十位, 40–49 个位; start1 and zeroStart stay negative when
            // unused and the checks below then skip them.
            int start1 = -1, end1 = -1, start2 = -1, end2 = -1, zeroStart = -3, zeroEnd = -1;

            // Two-position group plays and big/small/odd/even read the 十位 slice as the main one
            // and the 个位 slice as the second.
            if (PlayCodeHelper.isShishicai_2X_ZuXuan(playCode)
                    || PlayCodeHelper.isShishicai_Dxds(playCode)) {
                start2 = 30;
                end2 = 39;
                start1 = 40;
                end1 = 49;
            } else if (PlayCodeHelper.isShishicai_3X_ZuLiu(playCode)
                    || PlayCodeHelper.isShishicai_3X_ZuSan(playCode)) {
                // Three-position group plays use three slices: 百位 as main, with 十位 and 个位 folded
                // in below.
                start2 = 20;
                end2 = 29;
                start1 = 30;
                end1 = 39;
                zeroStart = 40;
                zeroEnd = 49;
            } else {
                // Shorter direct plays shift the tab index so tab 0 lands on their first position:
                // 3X +2 gives 百位, 2X +3 gives 十位, 1X +4 gives 个位; e.g. 2X direct tab 1 becomes 4
                // and reads 40–49.
                if (PlayCodeHelper.isShishicai_3X_ZhiXuan_D_F(playCode)) {
                    selectType += 2;
                } else if (PlayCodeHelper.isShishicai_2X_ZhiXuan(playCode)) {
                    selectType += 3;
                } else if (PlayCodeHelper.isShishicai_1X(playCode)) {
                    selectType += 4;
                }

                if (selectType == 0) {// 万位
                    start2 = 0;
                    end2 = 9;
                } else if (selectType == 1) {// 千位
                    start2 = 10;
                    end2 = 19;
                } else if (selectType == 2) {// 百位
                    start2 = 20;
                    end2 = 29;
                } else if (selectType == 3) {// 十位
                    start2 = 30;
                    end2 = 39;
                } else if (selectType == 4) {// 个位
                    start2 = 40;
                    end2 = 49;
                }
            }

            // Big/small/odd/even rows have eight cells: big, small, odd, even over the 十位 slice,
            // then the same four over the 个位 slice.
            if (PlayCodeHelper.isShishicai_Dxds(playCode)) {
                String before = "";

                for (int i = 0; i < omissionList.size(); i++) {
                    OmissionModel model = omissionList.get(i);
                    ArrayList<ChartOptModel> list = new ArrayList<ChartOptModel>();
                    String[] _array = DarenCommon.getStrArrByPosition(model.c,
                            start2, end2);
                    String[] litterArray = DarenCommon.getStrArrByPosition(
                            model.c, start1, end1);

                    String[] beforeList = null, litterBeforeList = null;

                    // The first record has no predecessor, so its previous lists are null-filled
                    // arrays of the same length; later rows read the previous record's c, saved at
                    // the end of each pass.
                    if (StrUtil.isNotBlank(before)) {
                        beforeList = DarenCommon.getStrArrByPosition(before,
                                start2, end2);
                    } else {
                        beforeList = new String[_array.length];
                    }

                    if (StrUtil.isNotBlank(before)) {
                        litterBeforeList = DarenCommon.getStrArrByPosition(
                                before, start1, end1);
                    } else {
                        litterBeforeList = new String[litterArray.length];
                    }

                    // Each cell takes the first element StrUtil.sortStringNumber returns for five
                    // slice values: indices 5–9 for 大, 0–4 for 小, odd indices for 单, even for 双; a
                    // result of exactly "0" is replaced by the label, any other value stays a
                    // number.
                    String[] result = new String[]{
                            StrUtil.sortStringNumber(_array[5], _array[6],
                                    _array[7], _array[8], _array[9])[0]// 大
                            .replaceAll("^0$", "大"),
                            StrUtil.sortStringNumber(_array[0], _array[1],
                                    _array[2], _array[3], _array[4])[0]// 小
                            .replaceAll("^0$", "小"),
                            StrUtil.sortStringNumber(_array[1], _array[3],
                                    _array[5], _array[7], _array[9])[0]// 单
                            .replaceAll("^0$", "单"),
                            StrUtil.sortStringNumber(_array[0], _array[2],
                                    _array[4], _array[6], _array[8])[0]// 双
                            .replaceAll("^0$", "双"),
                            StrUtil.sortStringNumber(litterArray[5],
                                    litterArray[6], litterArray[7],
                                    litterArray[8], litterArray[9])[0]// 大
                            .replaceAll("^0$", "大"),
                            StrUtil.sortStringNumber(litterArray[0],
                                    litterArray[1], litterArray[2],
                                    litterArray[3], litterArray[4])[0]// 小
                            .replaceAll("^0$", "小"),
                            StrUtil.sortStringNumber(litterArray[1],
                                    litterArray[3], litterArray[5],
                                    litterArray[7], litterArray[9])[0]// 单
                            .replaceAll("^0$", "单"),
                            StrUtil.sortStringNumber(litterArray[0],
                                    litterArray[2], litterArray[4],
                                    litterArray[6], litterArray[8])[0]// 双
                            .replaceAll("^0$", "双")};

                    // The same eight groups are built from the previous record without the label
                    // replacement, so a "0" here means that column was circled in the previous
                    // row.
                    String[] resultBefore = new String[]{
                            StrUtil.sortStringNumber(beforeList[5],
                                    beforeList[6], beforeList[7],
                                    beforeList[8], beforeList[9])[0],
                            StrUtil.sortStringNumber(beforeList[0],
                                    beforeList[1], beforeList[2],
                                    beforeList[3], beforeList[4])[0],
                            StrUtil.sortStringNumber(beforeList[1],
                                    beforeList[3], beforeList[5],
                                    beforeList[7], beforeList[9])[0],
                            StrUtil.sortStringNumber(beforeList[0],
                                    beforeList[2], beforeList[4],
                                    beforeList[6], beforeList[8])[0],
                            StrUtil.sortStringNumber(litterBeforeList[5],
                                    litterBeforeList[6], litterBeforeList[7],
                                    litterBeforeList[8], litterBeforeList[9])[0],
                            StrUtil.sortStringNumber(litterBeforeList[0],
                                    litterBeforeList[1], litterBeforeList[2],
                                    litterBeforeList[3], litterBeforeList[4])[0],
                            StrUtil.sortStringNumber(litterBeforeList[1],
                                    litterBeforeList[3], litterBeforeList[5],
                                    litterBeforeList[7], litterBeforeList[9])[0],
                            StrUtil.sortStringNumber(litterBeforeList[0],
                                    litterBeforeList[2], litterBeforeList[4],
                                    litterBeforeList[6], litterBeforeList[8])[0]};
                    for (int j = 0; j < result.length; j++) {
                        ChartOptModel optModel;
                        String tmp = result[j];
                        // Labelled cells draw as circles with white text, in circleColor2 when the
                        // same column of the previous row was also "0", else in circleColor1;
                        // other values draw as gray numbers.
                        if ("大".equals(tmp) || "小".equals(tmp) || "单".equals(tmp)
                                || "双".equals(tmp)) {
                            optModel = new ChartOptModel(tmp, textColorWhite,
                                    false, true, "0".equals(resultBefore[j]) ? circleColor2
                                    : circleColor1, widthRight);
                        } else {
                            optModel = new ChartOptModel(tmp, textColorGray,
                                    widthRight);
                        }
                        list.add(optModel);
                        // Labels are turned back into "0" before the statistics see them, so
                        // setCalculationData gets the same value form as in the digit branch, with
                        // column j from 0 to 7, the record count and row i.
                        setCalculationData(
                                tmp.replace("大", "0").replace("小", "0")
                                        .replace("单", "0").replace("双", "0"),
                                resultBefore[j], j, omissionList.size(), i);
                    }

                    dataList.add(list);
                    issueList.add(IssueHelper.shortIssueString(model.issue,
                            gameModel.gameCode));
                    // The raw c string is kept for the next record's comparison.
                    before = model.c;
                }
            } else {
                // temp is true for the direct and 5X plays and false for the group plays; it is
                // passed as the third constructor flag of circled cells and turns off the
                // repeated-digit highlight below.
                boolean temp = false;
                if (PlayCodeHelper.isShishicai_1X(playCode)
                        || PlayCodeHelper.isShishicai_2X_ZhiXuan(playCode)
                        || PlayCodeHelper
                        .isShishicai_3X_ZhiXuan_D_F(playCode)
                        || PlayCodeHelper
                        .isShishicai_5X_TongXuan_D_F(playCode)
                        || PlayCodeHelper
                        .isShishicai_5X_ZhiXuan_D_F(playCode)) {
                    temp = true;
                }
                String before = "";

                for (int i = 0; i < omissionList.size(); i++) {
                    OmissionModel model = omissionList.get(i);
                    ArrayList<ChartOptModel> list = new ArrayList<ChartOptModel>();

                    String[] _array = DarenCommon.getStrArrByPosition(model.c,
                            start2, end2);
                    String[] beforeList = null;
                    if (StrUtil.isNotBlank(before)) {
                        beforeList = DarenCommon.getStrArrByPosition(before,
                                start2, end2);
                    } else {
                        beforeList = new String[_array.length];
                    }

                    // Group plays fold their extra slices into the main one with getMinNum, and
                    // the previous record's slices are folded the same way so the circle-color
                    // check compares like with like.
                    if (start1 >= 0) {
                        _array = getMinNum(
                                _array,
                                DarenCommon.getStrArrByPosition(model.c, start1,
                                        end1));
                        beforeList = getMinNum(
                                beforeList,
                                StrUtil.isNotBlank(before) ? DarenCommon
                                        .getStrArrByPosition(before, start1,
                                                end1) : new String[_array.length]);
                    }
                    if (zeroStart >= 0) {
                        _array = getMinNum(
                                _array,
                                DarenCommon.getStrArrByPosition(model.c,
                                        zeroStart, zeroEnd));
                        beforeList = getMinNum(
                                beforeList,
                                StrUtil.isNotBlank(before) ? DarenCommon
                                        .getStrArrByPosition(before, zeroStart,
                                                zeroEnd) : new String[_array.length]);
                    }

                    // model.code must split into at least five parts, and a repeated part among
                    // indices 2–4 must parse as an integer, or this throws; e.g. "1,2,5,5,8" gives
                    // 5, and with no repeat the value stays -1 and matches no column.
                    String[] lastNum = model.code.split(",");
                    // 后三位中重复出现的号码
                    Integer mostLackingPosition = -1;
                    if (lastNum[2].equals(lastNum[3])
                            || lastNum[2].equals(lastNum[4])) {
                        mostLackingPosition = Integer.valueOf(lastNum[2]);
                    } else if (lastNum[3].equals(lastNum[4])) {
                        mostLackingPosition = Integer.valueOf(lastNum[3]);
                    }

                    for (int j = 0; j < _array.length; j++) {
                        ChartOptModel optModel;
                        if ("0".equals(_array[j])) {
                            // In group plays the repeated digit's column, when "0", uses the
                            // extended constructor with lineGone 2, or 3 when all three last parts
                            // are equal, e.g. "1,2,7,7,7", plus a fixed ARGB color.
                            if (j == mostLackingPosition && !temp) {
                                int lineGone = 2;
                                if (lastNum[2].equals(lastNum[3])
                                        && lastNum[2].equals(lastNum[4])
                                        && lastNum[3].equals(lastNum[4])) {
                                    lineGone = 3;
                                }
                                optModel = new ChartOptModel(
                                        ("" + j),
                                        textColorWhite,
                                        false,
                                        true,
                                        "0".equals(beforeList[j]) ? circleColor2
                                                : circleColor1, widthRight,
                                        lineGone, 0xFFD3BF3A);
                            } else {
                                optModel = new ChartOptModel(("" + j),
                                        textColorWhite, temp, true,
                                        "0".equals(beforeList[j]) ? circleColor2
                                                : circleColor1, widthRight);
                            }
                        } else {
                            // Values other than "0" are drawn as gray text.
                            optModel = new ChartOptModel(
                                    String.valueOf(_array[j]), textColorGray,
                                    widthRight);
                        }
                        list.add(optModel);
                        // Every cell, circled or not, feeds setCalculationData with its value, the
                        // previous value, its column, the record count and the row.
                        setCalculationData(_array[j], beforeList[j], j,
                                omissionList.size(), i);
                    }

                    dataList.add(list);
                    issueList.add(IssueHelper.shortIssueString(model.issue,
                            gameModel.gameCode));
                    before = model.c;
                }
            }
        }
        return dataList;
    }

    @Override
    protected void chooseNum(String playCode) {
        // Picks within a group are joined by "," and groups by "|".
        String sresult = "";
        if (PlayCodeHelper.isShishicai_Dxds(playCode)) {
            // Big/small/odd/even reads only row 0 and splits its eight slots after the fourth into
            // the 十位 and 个位 groups.
            if (dataChooseList != null && dataChooseList.size() >= 1) {
                String[] list = dataChooseList.get(0);
                String result1 = "", result2 = "";
                for (int j = 0; j < list.length; j++) {
                    if (StrUtil.isNotBlank(list[j])) {
                        result2 += "," + list[j];
                    }
                    // At index 3 the first group is closed with "|", so the result always holds
                    // exactly one "|", even with nothing picked.
                    if (j == 3) {
                        result1 += (StrUtil.isNotBlank(result2) ? result2
                                .substring(1) : "") + "|";
                        result2 = "";
                    }
                }
                result1 += (StrUtil.isNotBlank(result2) ? result2.substring(1)
                        : "");
                // Labels become two-digit codes; e.g. 大 and 单 in the first group and 小 in the
                // second give "大,单|小", sent as "00,02|01".
                sresult = result1.replace("大", "00").replace("小", "01")
                        .replace("单", "02").replace("双", "03");
            }
        } else {
            // Other plays join each row's non-blank picks and put "|" between rows but not after
            // the last; e.g. 3X direct rows {1,3}, {}, {9} give "1,3||9".
            for (int i = 0; i < dataChooseList.size(); i++) {
                String[] list = dataChooseList.get(i);
                String result1 = "";
                for (int j = 0; j < list.length; j++) {
                    if (StrUtil.isNotBlank(list[j])) {
                        result1 += "," + list[j];
                    }
                }
                sresult += (StrUtil.isNotBlank(result1) ? result1.substring(1)
                        : "") + (i == dataChooseList.size() - 1 ? "" : "|");
            }
        }
        // The result is broadcast with action "ballviewchoose", the number string and the play
        // code.
        Intent intentSend = new Intent("com.toujiang.lottery.msg");
        intentSend.putExtra("action", "ballviewchoose");
        intentSend.putExtra("number", sresult);
        intentSend.putExtra("playcode", playCode);
        context.sendBroadcast(intentSend);
    }
}
