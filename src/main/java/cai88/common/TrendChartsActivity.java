package cai88.common;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cai88.entities.ChartOptModel;
import cai88.entities.CurrentGameData;
import cai88.entities.GameModel;
import cai88.entities.OmissionList;
import cai88.entities.OmissionModel;
import cai88.entities.PlayCodeModel;
import cai88.views.DrawTrendChartsView;
import cai88.views.ProgressView;
import cai88.views.TabView;
import cai88.views.TrendChartsDialog;

import cn.pririrex.www.entities.APIParams;

import com.app.vipc.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the omission trend charts (extras "gamecode", "playcode"). It loads the game's current
 * issue and the omission rows of the chosen period from the server, shows one tab per chart
 * (tabArray, from initTabInfo), and for the selected tab lets the subclass fill the header, the
 * two chart views and the pick panel (dealRecordTypeChoose). The settings dialog (period, lines,
 * omission numbers, statistics) is kept in the cache; a changed period reloads the rows.
 */
public abstract class TrendChartsActivity extends Cai88BaseActivity {
    /** The 时时彩 plays of the play menu: the play part of the code and its name. */
    private static final String[][] SSC_PLAYS = {{"01-01", "一星直选"}, {"02-01", "二星直选"}, {"02-02", "二星组选"},
            {"03-01", "三星直选"}, {"03-02", "三星组三"}, {"03-03", "三星组六"}, {"05-01", "五星直选"},
            {"05-02", "五星通选"}, {"06-01", "大小单双"}};

    protected String[] tabArray;
    /** Row height, px. */
    protected int height;
    /** Set when the pick lists must be rebuilt for a new play. */
    protected boolean changePlayCode = true;
    /** Per pick row: the picked value at each place, blank where nothing is picked. */
    protected List<String[]> dataChooseList = new ArrayList<>();
    protected List<String[]> dataChooseDisplayList = new ArrayList<>();
    protected int colorType;
    protected int widthRight;
    protected int widthLeft;
    protected float screenWidth;
    protected float percent = 1;
    protected GameModel gameModel;
    protected String playCode;
    protected String nowIssue;
    protected ArrayList<OmissionModel> omissionList = new ArrayList<>();
    protected ArrayList<String> issueList = new ArrayList<>();
    protected ArrayList<ArrayList<Integer>> calDataList = new ArrayList<>();
    protected boolean showAnalysis;
    protected boolean showLine;
    protected boolean showMissNumber;
    protected LinearLayout.LayoutParams rightLp;
    protected LinearLayout.LayoutParams chooseViewLp;
    protected LinearLayout.LayoutParams chartRightViewLp;
    protected LinearLayout.LayoutParams chartLeftViewLp;
    protected DrawTrendChartsView drawView;
    protected DrawTrendChartsView drawLeftView;
    protected View choosePnl;
    protected View chooseSvPnl;
    protected ViewGroup choosePnl_1;
    protected TextView chooseTitleTv;
    protected int textColorBlack, textColorWhite, textColorGray;
    protected int circleColor1, circleColor2, circleColorRed, circleColorBlue, circleColorBrown;

    private int period;
    private TabView tabView;
    private LinearLayout topPnl;
    private CurrentGameData currentGame;
    /** Statistics per column: hits, longest omission, longest run of hits, current run. */
    private int[] hits, maxMiss, maxCombo, combo;
    private int rowCount;

    protected abstract void initTabInfo();

    protected abstract void dealRecordTypeChoose(int position);


    @Override
    protected void AppInit() {
        gameModel = new GameModel(getIntent().getStringExtra("gamecode"), "");
        playCode = getIntent().getStringExtra("playcode");
        textColorBlack = getResources().getColor(R.color.textBlack);
        textColorWhite = getResources().getColor(R.color.White);
        textColorGray = getResources().getColor(R.color.gray);
        circleColorRed = getResources().getColor(R.color.NewRedTheme);
        circleColorBlue = getResources().getColor(R.color.blue);
        circleColorBrown = 0xFF9C6B3C;
        circleColor1 = circleColorRed;
        circleColor2 = 0xFF8FC31F;
        period = DarenCommon.GetCache4TrendChartsPeriod(context);
        showLine = DarenCommon.GetCache4TrendChartsShowLine(context);
        showMissNumber = DarenCommon.GetCache4TrendChartsShowMissNumber(context);
        showAnalysis = DarenCommon.GetCache4TrendChartsShowanalysis(context);
        screenWidth = DarenCommon.GetW(context);
        height = floatToCeilInt(30 * DarenCommon.GetD(context));
        widthLeft = floatToCeilInt(60 * DarenCommon.GetD(context));
        rightLp = new LinearLayout.LayoutParams(0, height);
        chooseViewLp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        chartRightViewLp = new LinearLayout.LayoutParams(0, 0);
        chartLeftViewLp = new LinearLayout.LayoutParams(0, 0);
    }

    @Override
    protected void ViewInit() {
        setContentView(R.layout.activity_trend_charts);
        tabView = findViewById(R.id.tabView);
        topPnl = findViewById(R.id.topPnl);
        drawView = findViewById(R.id.drawView);
        drawLeftView = findViewById(R.id.drawLeftView);
        choosePnl = findViewById(R.id.choosePnl);
        chooseSvPnl = findViewById(R.id.chooseSvPnl);
        choosePnl_1 = findViewById(R.id.choosePnl_1);
        chooseTitleTv = findViewById(R.id.chooseTitleTv);
        TrendChartsDialog.createDialog(context, gameModel.gameCode, (dialog, which) -> applySettings(), null);
    }

    @Override
    protected void ViewListen() {
        tabView.setMyClickListener(v -> showTab((Integer) v.getTag()));
        findViewById(R.id.chooseOkBtn).setOnClickListener(v -> chooseNum(playCode));
        // The header and the pick row follow the chart's horizontal scroll.
        HorizontalScrollView chart = findViewById(R.id.chartHScroll);
        HorizontalScrollView top = findViewById(R.id.topScroll);
        HorizontalScrollView choose = findViewById(R.id.chooseScroll);
        chart.getViewTreeObserver().addOnScrollChangedListener(() -> {
            top.scrollTo(chart.getScrollX(), 0);
            choose.scrollTo(chart.getScrollX(), 0);
        });
    }

    @Override
    protected void DataInit() {
        initTabInfo();
        tabView.changeTheme("trendchart");
        tabView.setData(tabArray);
        loadData();
    }

    @Override
    protected void Destroy() {
        ProgressView.dismissProgress(pgView);
    }

    /** The current issue and the omission rows of the period, oldest first. */
    private void loadData() {
        param.put("gamecode", gameModel.gameCode);
        param.put("period", String.valueOf(period));
        String lastIssue = nowIssue;
        doAsync(() -> pgView = ProgressDialog.show(context, null, "请稍候…"), () -> {
            HttpHelper http = HttpHelper.getInstance(getApplicationContext());
            currentGame = gson.fromJson(http.Post(APIParams.API + "trend/current", param), CurrentGameData.class);
            return gson.fromJson(http.Post(APIParams.API + "trend/omission", param), OmissionList.class);
        }, result -> {
            pgView.dismiss();
            if (result == null || currentGame == null) {
                ToastUtils.showDataError(this);
                return;
            }
            omissionList = result.list;
            nowIssue = currentGame.entity.issue;
            gameModel.gameName = result.gameName;
            getSupportActionBar().setTitle(result.gameName + "走势");
            invalidateOptionsMenu();
            showTab(tabView.getSelected());
            if (StrUtil.isNotBlank(lastIssue) && !lastIssue.equals(nowIssue)) {
                TrendChartsDialog.showTipDlg(context, IssueHelper.shortIssueString(nowIssue, gameModel.gameCode),
                        IssueHelper.shortIssueString(lastIssue, gameModel.gameCode));
            }
        });
    }

    private void showTab(int position) {
        topPnl.removeAllViews();
        dealRecordTypeChoose(position);
    }

    private void applySettings() {
        showLine = DarenCommon.GetCache4TrendChartsShowLine(context);
        showMissNumber = DarenCommon.GetCache4TrendChartsShowMissNumber(context);
        showAnalysis = DarenCommon.GetCache4TrendChartsShowanalysis(context);
        int newPeriod = DarenCommon.GetCache4TrendChartsPeriod(context);
        if (newPeriod != period) {
            period = newPeriod;
            loadData();
        } else {
            showTab(tabView.getSelected());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.trend_charts_menu, menu);
        menu.findItem(R.id.chartPlay).setVisible(DarenCommon.isShishicai(gameModel.gameCode));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.chartSetting) {
            TrendChartsDialog.showTrendChartsSettingDialog();
            return true;
        } else if (item.getItemId() == R.id.chartHelp) {
            TrendChartsDialog.showHelpDlg(context, gameModel.gameCode, getString(R.string.chart_help_tip));
            return true;
        } else if (item.getItemId() == R.id.chartPlay) {
            showPlays();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Picks another play: the tabs and the pick rows are rebuilt for it. */
    private void showPlays() {
        ArrayList<PlayCodeModel> plays = new ArrayList<>();
        for (String[] play : SSC_PLAYS) {
            plays.add(new PlayCodeModel(gameModel.gameCode + "-" + play[0], play[1]));
        }
        PlayCodeAdapter adapter = new PlayCodeAdapter(context, plays);
        for (int i = 0; i < plays.size(); i++) {
            if (plays.get(i).playCode.equals(playCode)) {
                adapter.setSelected(i);
            }
        }
        new AlertDialog.Builder(context).setAdapter(adapter, (dialog, which) -> {
            playCode = plays.get(which).playCode;
            changePlayCode = true;
            initTabInfo();
            tabView.emptyData();
            tabView.setData(tabArray);
            tabView.setSelected(0);
            showTab(0);
        }).show();
    }

    /** n empty picks. */
    protected String[] initChooseData(int n) {
        String[] picks = new String[n];
        Arrays.fill(picks, "");
        return picks;
    }

    protected void resetChoosePnl() {
        choosePnl.setVisibility(View.VISIBLE);
        choosePnl_1.removeAllViews();
    }

    protected boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    protected int floatToCeilInt(float value) {
        return (int) Math.ceil(value);
    }

    /** Header cells, appended to the header row; null adds none. */
    protected void generateTopScrollView(String[] titles, LinearLayout.LayoutParams lp) {
        if (titles == null) {
            return;
        }
        for (String title : titles) {
            TextView cell = new TextView(context);
            cell.setText(title);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(textColorBlack);
            cell.setLayoutParams(new LinearLayout.LayoutParams(lp));
            topPnl.addView(cell);
        }
    }

    protected void generateTopScrollView(String[] titles, int width) {
        generateTopScrollView(titles, new LinearLayout.LayoutParams(width, height));
    }

    /**
     * The pick row of list listIndex, one ball per place; a tab past the last pick row (e.g. the
     * draw-number tab of a one-row play) picks in the last row. With single, a pick clears the
     * row's other picks.
     */
    protected void generateChoosePnl(int listIndex, int cellWidth, boolean single) {
        choosePnl_1.removeAllViews();
        int index = Math.min(listIndex, dataChooseList.size() - 1);
        String[] picks = dataChooseList.get(index);
        String[] display = dataChooseDisplayList.get(index);
        for (int i = 0; i < display.length; i++) {
            final int place = i;
            CheckBox ball = new CheckBox(context);
            ball.setButtonDrawable(null);
            ball.setBackgroundResource(R.drawable.selector_chart_ball);
            ball.setTextColor(getResources().getColorStateList(R.color.selector_chart_ball_text));
            ball.setGravity(Gravity.CENTER);
            ball.setText(display[i]);
            ball.setLayoutParams(new LinearLayout.LayoutParams(cellWidth, cellWidth));
            ball.setChecked(StrUtil.isNotBlank(picks[i]));
            ball.setOnCheckedChangeListener((button, checked) -> {
                if (checked && single) {
                    for (int k = 0; k < picks.length; k++) {
                        if (k != place) {
                            ((CheckBox) choosePnl_1.getChildAt(k)).setChecked(false);
                        }
                    }
                }
                picks[place] = checked ? display[place] : "";
            });
            choosePnl_1.addView(ball);
        }
    }

    protected void resetCalculationData(int columns) {
        hits = new int[columns];
        maxMiss = new int[columns];
        maxCombo = new int[columns];
        combo = new int[columns];
        rowCount = 0;
    }

    /**
     * Feeds one cell to the statistics: "0" is a hit (a run goes on while the row before also hit),
     * any other value the cell's omission.
     */
    protected void setCalculationData(String value, String lastValue, int column, int rowCount, int row) {
        this.rowCount = rowCount;
        if ("0".equals(value)) {
            hits[column]++;
            combo[column] = "0".equals(lastValue) ? combo[column] + 1 : 1;
            maxCombo[column] = Math.max(maxCombo[column], combo[column]);
        } else {
            maxMiss[column] = Math.max(maxMiss[column], Integer.parseInt(value));
        }
    }

    /**
     * The four statistics rows: 出现次数, 平均遗漏 (rows without a hit over hits + 1), 最大遗漏 and
     * 最大连出.
     */
    protected void setCalData() {
        ArrayList<Integer> hitRow = new ArrayList<>(), avgRow = new ArrayList<>(), missRow = new ArrayList<>(), comboRow = new ArrayList<>();
        for (int i = 0; i < hits.length; i++) {
            hitRow.add(hits[i]);
            avgRow.add((rowCount - hits[i]) / (hits[i] + 1));
            missRow.add(maxMiss[i]);
            comboRow.add(maxCombo[i]);
        }
        calDataList.add(hitRow);
        calDataList.add(avgRow);
        calDataList.add(missRow);
        calDataList.add(comboRow);
    }

    /** True while the issue before the current one is not drawn yet (no row for it). */
    protected boolean needOpeningTips() {
        return StrUtil.isNotBlank(nowIssue) && !omissionList.isEmpty()
                && !IssueHelper.openingIssueString(nowIssue, gameModel.gameCode).equals(
                IssueHelper.shortIssueString(omissionList.get(omissionList.size() - 1).issue, gameModel.gameCode));
    }

    /** The drawing options of DrawTrendChartsView.addAllView. */
    protected JSONObject generateParam(boolean drawLeft, boolean showLine, boolean showOpeningTips, boolean showMissNumber) {
        JSONObject param = new JSONObject();
        try {
            param.put("drawLeft", drawLeft);
            param.put("showLine", showLine);
            param.put("showOpeningTips", showOpeningTips);
            param.put("showMissNumber", showMissNumber);
            param.put("showAnalysis", showAnalysis);
            param.put("gameCode", gameModel.gameCode);
            param.put("playCode", playCode);
            param.put("height", height);
            param.put("width", widthLeft);
            param.put("drawHeadLineSingle", false);
            param.put("openingTipString", "");
        } catch (JSONException ignored) {
        }
        return param;
    }

    /**
     * Place by place the smaller omission of two position slices ("0" where either hit); a null
     * place takes the other side's value.
     */
    protected String[] getMinNum(String[] a, String[] b) {
        String[] min = new String[a.length];
        for (int i = 0; i < a.length; i++) {
            if (a[i] == null || b[i] == null) {
                min[i] = a[i] == null ? b[i] : a[i];
            } else {
                min[i] = StrUtil.sortStringNumber(a[i], b[i])[0];
            }
        }
        return min;
    }

    /**
     * The rows of the number columns first.. read from places start..end of each row's omissions:
     * a hit is a circle with its number (two digits if padded), in circleColor2 when the row
     * before hit too; other places show the omission in gray. Feeds the statistics and appends
     * each row's short issue to issueList.
     */
    protected ArrayList<ArrayList<ChartOptModel>> generateNumberRows(int start, int end, int first, boolean padded, boolean drawLine) {
        ArrayList<ArrayList<ChartOptModel>> rows = new ArrayList<>();
        String[] lastValues = new String[end - start + 1];
        for (int i = 0; i < omissionList.size(); i++) {
            OmissionModel item = omissionList.get(i);
            String[] values = DarenCommon.getStrArrByPosition(item.c, start, end);
            ArrayList<ChartOptModel> row = new ArrayList<>();
            for (int j = 0; j < values.length; j++) {
                int number = first + j;
                if ("0".equals(values[j])) {
                    row.add(new ChartOptModel((padded && number < 10 ? "0" : "") + number, textColorWhite, drawLine, true,
                            "0".equals(lastValues[j]) ? circleColor2 : circleColor1, widthRight));
                } else {
                    row.add(new ChartOptModel(values[j], textColorGray, widthRight));
                }
                setCalculationData(values[j], lastValues[j], j, omissionList.size(), i);
            }
            rows.add(row);
            issueList.add(IssueHelper.shortIssueString(item.issue, gameModel.gameCode));
            lastValues = values;
        }
        return rows;
    }

    /**
     * The draw-numbers tab: one full-width highlighted cell per row with the whole draw code, no
     * pick panel; appends each row's short issue.
     */
    protected void showCodeTab(int position) {
        widthRight = floatToCeilInt(screenWidth - widthLeft);
        generateTopScrollView(new String[]{tabArray[position]}, widthRight);
        ArrayList<ArrayList<ChartOptModel>> rows = new ArrayList<>();
        for (OmissionModel item : omissionList) {
            ArrayList<ChartOptModel> row = new ArrayList<>();
            row.add(new ChartOptModel(item.code, textColorBlack, widthRight, true));
            rows.add(row);
            issueList.add(IssueHelper.shortIssueString(item.issue, gameModel.gameCode));
        }
        drawRows(rows, 1, false);
        choosePnl.setVisibility(View.GONE);
    }

    /**
     * Sizes and draws the chart rows (columns cells wide) beside the issue column: the newest issue
     * is marked "新", or a row for the issue being drawn follows; with statistics the four
     * statistics rows end both sides.
     */
    protected void drawRows(ArrayList<ArrayList<ChartOptModel>> rows, int columns, boolean statistics) {
        calDataList.clear();
        if (showAnalysis && statistics) {
            setCalData();
        }
        boolean opening = needOpeningTips();
        if (!issueList.isEmpty() && !opening) {
            issueList.set(issueList.size() - 1, issueList.get(issueList.size() - 1) + "新");
        }
        if (opening) {
            issueList.add(IssueHelper.openingIssueString(nowIssue, gameModel.gameCode) + "新");
        }
        int lines = issueList.size() + (calDataList.isEmpty() ? 0 : 4);
        chartRightViewLp.width = columns * widthRight;
        chartRightViewLp.height = lines * height;
        chartLeftViewLp.width = widthLeft;
        chartLeftViewLp.height = lines * height;
        drawView.setLayoutParams(chartRightViewLp);
        drawLeftView.setLayoutParams(chartLeftViewLp);
        drawView.setPercent(percent);
        drawView.addAllView(rows, calDataList, null, generateParam(false, statistics && showLine, opening, showMissNumber));
        drawLeftView.addAllView(null, calDataList, issueList, generateParam(true, false, opening, false));
        chooseViewLp.width = columns * widthRight;
        chooseSvPnl.setLayoutParams(chooseViewLp);
    }

    /**
     * Sends the picks as the other charts do: each pick row's picks joined by ",", the rows by "|".
     */
    protected void chooseNum(String playCode) {
        StringBuilder number = new StringBuilder();
        for (int i = 0; i < dataChooseList.size(); i++) {
            StringBuilder row = new StringBuilder();
            for (String pick : dataChooseList.get(i)) {
                if (StrUtil.isNotBlank(pick)) {
                    row.append(row.length() > 0 ? "," : "").append(pick);
                }
            }
            number.append(i > 0 ? "|" : "").append(row);
        }
        Intent intent = new Intent("com.toujiang.lottery.msg");
        intent.putExtra("action", "ballviewchoose");
        intent.putExtra("number", number.toString());
        intent.putExtra("playcode", playCode);
        context.sendBroadcast(intent);
    }
}
