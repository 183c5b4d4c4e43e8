/*
 * Draws a lottery trend chart as a table on a Canvas, either as a left column of issue labels or
 * as a right grid of cells built from rows of ChartOptModel. Callers pass data and a JSON config
 * to addAllView, which replaces the stored lists, reads the flags and row sizes, and schedules a
 * redraw. onDraw then picks the left or right path by the drawLeft flag. The right path paints
 * striped rows and cell text, collects circle cells, appends optional tip and analysis rows and
 * divider lines, then draws the connecting lines and circles last so they sit on top. Shared state
 * such as rowNum, the paints and the row colours from setPaintColor is rewritten on every draw.
 */
package cai88.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cai88.common.DarenCommon;
import cai88.common.PlayCodeHelper;
import cai88.common.StrUtil;
import cai88.entities.ChartOptModel;

import com.app.vipc.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DrawTrendChartsView extends View {
	
	private Context context;
	/**
	 * Paints shared by every draw step; their colour and text size are changed partway through a
	 * draw, so each step sets what it needs before it draws.
	 */
	private Paint mLinePaint, mCirclePaint, mTextPaint, mLinePaintDiv, mRectPaint;
	/**
	 * circleViews and points are parallel lists: entry i of one belongs to entry i of the other.
	 * Both are filled together in drawRightView and read together when the lines and circles are
	 * drawn.
	 */
	private ArrayList<ChartOptModel> circleViews = new ArrayList<ChartOptModel>();
	private ArrayList<ChartOptModel> rectViews = new ArrayList<ChartOptModel>();
	private ArrayList<Point> points = new ArrayList<Point>();
	/**
	 * Number of rows drawn so far. It starts at the data or issue row count and is incremented for
	 * tip and analysis rows, so the horizontal divider loop covers those rows too.
	 */
	private int rowNum = 0;
	private int width = 0;
	/**
	 * Pixel height of every row, from the "height" config key; width is used only as the left
	 * column's width.
	 */
	private int height = 0;
	private boolean showLine = false;
	private boolean showMissNumber = false;
	private boolean showOpeningTips = false;
	private boolean showAnalysis = false;	// 是否显示遗漏分析
	/**
	 * Scale factor for text sizes and circle radii; values below 1 switch to larger base sizes (17
	 * instead of 13).
	 */
	private float percent = 1.0f;
	private boolean drawHeadLineSingle = false;	// 为 true 时不画竖分割线
	private String openingTipString = "";		// 开奖提示
	/**
	 * Captured once in init at the initial text size and reused for every baseline calculation.
	 */
	private Paint.FontMetricsInt fontMetrics;
	/**
	 * Labels for the four left-hand analysis rows; index 0..3 matches the position passed to
	 * generateAnalysisPaint.
	 */
	private String[] analysisArray;
	private String gameCode;
	private String playCode;
	private ArrayList<String> issueList = new ArrayList<String>();
	/**
	 * Each inner list is one analysis row of per-column counts; negative values are drawn as "--".
	 */
	private ArrayList<ArrayList<Integer>> calDataList = new ArrayList<ArrayList<Integer>>();
	/**
	 * Grid rows of cells; the widths of the first row define the column edges, the total width and
	 * the divider positions for all rows.
	 */
	private ArrayList<ArrayList<ChartOptModel>> views = new ArrayList<ArrayList<ChartOptModel>>();
	private int redColor = 0;
	private int greenColor = 0xff8fc31f;
	private int textColorWhite = 0;
	private int textColorBlack = 0;
	private int textColorDarkBlack = 0;
	private int textColorRed = 0;
	private int textColorBlue = 0xff245aa8;
	private int defaultLineBackgroundColor = 0;
	private int lineBackgroundColor1 = 0;
	private int lineBackgroundColor2 = 0;
	private int lineBackgroundColor3 = 0;
	private int lineBackgroundColor4 = 0;
	private int defaultTextColor = 0;
	private int defaultTextColor2 = 0;
	/**
	 * Suit icons indexed by the card's suit digit minus one.
	 */
	private Bitmap[] pokerImg;
	private boolean drawLeftView = false;

	private float defaultTextSize = 13f; // 默认文本大小
	private boolean trendChartsView = true;
	
	
	public DrawTrendChartsView(Context context) {
		super(context);
		this.context = context;
		init();
	}
	
	public DrawTrendChartsView(Context context, AttributeSet as) {
		super(context, as);
		this.context = context;
		init();
	}
	
	/**
	 * Resolves colours from resources once and builds the paints; stroke widths and text size are
	 * scaled by DarenCommon.GetD(context).
	 */
	private void init() {
		analysisArray = new String[]{"出现次数","平均遗漏","最大遗漏","最大连出"};
		redColor = context.getResources().getColor(R.color.yellowred);
		textColorBlack = context.getResources().getColor(R.color.black);
		textColorDarkBlack = context.getResources().getColor(R.color.color_gray_898989);
		textColorWhite = context.getResources().getColor(R.color.white);
		textColorRed = context.getResources().getColor(R.color.yellowred);
		mLinePaint = new Paint();
		mLinePaint.setColor(context.getResources().getColor(R.color.chartBgRed));
		mLinePaint.setStyle(Paint.Style.STROKE);
		mLinePaint.setAntiAlias(true);
		mLinePaint.setStrokeWidth(1 * DarenCommon.GetD(context));
		
		mCirclePaint = new Paint();
		mCirclePaint.setColor(greenColor);
		mCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
		mCirclePaint.setAntiAlias(true);
		mCirclePaint.setStrokeWidth(1 * DarenCommon.GetD(context));
		
		mTextPaint = new Paint();
		mTextPaint.setAntiAlias(true);
		mTextPaint.setColor(textColorDarkBlack);
		mTextPaint.setTextSize(defaultTextSize * DarenCommon.GetD(context));
		mTextPaint.setTextAlign(Paint.Align.CENTER);
		
		mLinePaintDiv = new Paint();
		mLinePaintDiv.setColor(context.getResources().getColor(R.color.rechargediv));
		mLinePaintDiv.setAntiAlias(true);
		mLinePaintDiv.setStrokeWidth(0.6f * DarenCommon.GetD(context));
		
		mRectPaint = new Paint();
		mRectPaint.setAntiAlias(true);
		mRectPaint.setColor(context.getResources().getColor(R.color.chartDefaultColor1));

		fontMetrics = mTextPaint.getFontMetricsInt();
		// Decoded in spades, hearts, clubs, diamonds order; drawRightView indexes this array with
		// the suit digit minus 1.
		pokerImg = new Bitmap[4];
		pokerImg[0] = BitmapFactory.decodeResource(getResources(), R.drawable.icon_poker_spades );
		pokerImg[1] = BitmapFactory.decodeResource(getResources(), R.drawable.icon_poker_hearts );
		pokerImg[2] = BitmapFactory.decodeResource(getResources(), R.drawable.icon_poker_clubs );
		pokerImg[3] = BitmapFactory.decodeResource(getResources(), R.drawable.icon_poker_diamonds );
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		// Fills the whole canvas white first, because rows only cover the area their widths and
		// heights reach.
		canvas.drawColor(context.getResources().getColor(R.color.white));
		// Cleared so circles collected in the previous frame do not pile up across redraws.
		points.clear();
		circleViews.clear();
		
		// Reset to the base size; drawRightView recomputes it from percent.
		defaultTextSize = 13;
		if(drawLeftView) {
			drawLeftView(canvas);
		} else {
			drawRightView(canvas);
		}
	}

	/**
	 * 绘制右侧部分
	 * @param canvas
	 */
	private void drawRightView(Canvas canvas) {
		circleViews.clear();
		rectViews.clear();
		
		setPaintColor();
		// Examples: percent 0.8 gives 0.8*17 = 13.6, percent 1.0 gives 13, percent 1.2 gives 15.6,
		// before the GetD scaling.
		defaultTextSize = percent * (percent < 1 ? 17 : 13);
		mTextPaint.setTextSize(defaultTextSize * DarenCommon.GetD(context));
		
		float totalWidth = 0;
		// With no views, nothing is drawn at all, not even stripes or tip rows.
		if( (null != views) && (views.size() > 0) ) {
			rowNum = views.size();
			ArrayList<ChartOptModel> list = views.get(0);
			// Total row width is the sum of first-row cell widths, e.g. 60 + 30 + 30 = 120.
			for (int i = 0; i < list.size(); i++) {
				totalWidth += list.get(i).getWidth();
			}
			int centerX = 0, centerY = 0;
			float x = 0, y = 0;
			float temp = 0;
			ArrayList<ChartOptModel> views1;
			ChartOptModel item;
			RectF rectF = new RectF();
			
			// Per row: y is the top edge, x is the left edge of the current cell, and temp is its
			// running right edge.
			for (int i = 0; i < rowNum; i++) {
				views1 = views.get(i);
				temp = 0;
				x = 0;
				y = i * height;
				centerY = getCenterY(y, (i+1) * height);
				// Alternating stripe: odd row indexes get lineBackgroundColor1, even ones
				// lineBackgroundColor2.
				setRectPaintBgColor(i);
				canvas.drawRect(0, y, totalWidth, (i+1)*height, mRectPaint);
				for (int j = 0; j < views1.size(); j++) {
					item = views1.get(j);
					temp += item.getWidth();
					
					// 第3种布局，按文字宽度的1.2倍居中
					if(item.drawLayout == 3) {
						// Layout 3 centres text within 1.2 times its own width from the cell's
						// left edge instead of across the cell, e.g. 50 px of text at x = 100
						// gives a centre of 100 + 60/2 = 130.
						centerX = getCenterX(x, (int) (1.2 * mTextPaint.measureText(item.getInfo())) + x);
					} else {
						centerX = getCenterX(x, temp);
					}
					// Vertical centring: move up half the text height, then down by -top (top is
					// negative). With top = -12 and bottom = 4 this gives centerY - 8 + 12 =
					// centerY + 4.
					int baseline = centerY - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
					
					// Circle cells are only recorded here; they are drawn after all rows and
					// dividers so they appear on top.
					if(item.isDrawCircle()) {
						Point point = new Point(centerX, centerY);
						points.add(point);
						circleViews.add(item);
					}
					/**
					 * ***************************
					 * 带背景色的单元格
					 * ***************************
					 */
					else if(item.isDrawBackground()) {
						// A cell's own background overrides the stripe, and its text is drawn
						// white on it.
						mRectPaint.setColor(item.getBackgroundColor());
						canvas.drawRect(x, y, temp, (i+1)*height, mRectPaint);
						mTextPaint.setColor(textColorWhite);
						canvas.drawText(item.getInfo(), centerX, baseline, mTextPaint);
					}
					/**
					 * ***************************
					 * 高亮的开奖号码记录
					 * ***************************
					 */
					else if(item.isDrawHightLine()) {
						// Any exception in the game-specific branches below falls to the catch,
						// which draws the raw numbers as one string.
						try {
							if(DarenCommon.isKlpk3(gameCode)) {
								// Each comma-separated card has its suit digit as the first
								// character and its value as the rest.
								String[] split = item.getInfoOrg().split(",");
								// The card box is radius tall (centerY ± radius/2) and 3/4 radius
								// wide; cardHeight (3 × radius) is used only to offset the suit
								// icon.
								int radius = (int)(20 * DarenCommon.GetD(context));
								float cardWidth = 3.0f * radius / 4.0f;
								float cardHeight = 3.0f * radius;
								float cardTop = centerY - radius / 2.0f;
								float cardBottom = centerY + radius / 2.0f;
								rectF.top = cardTop;
								rectF.bottom = cardBottom;
								mRectPaint.setColor(textColorWhite);
								// Value text baseline sits around the upper fifth of the card.
								float drawY = rectF.top + (rectF.bottom - rectF.top) / 5.0f;
								baseline = (int) (drawY - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top);
								float j2 = 0;
								String pokerType;
								for (int k = 0; k < split.length; k++) {
									// Card k of n is centred at x + cellWidth*(2k+1)/(2n); a 90 px
									// cell with 3 cards gives centres at 15, 45 and 75 px from x.
									j2 = (temp - x) * (2 * k + 1);
									rectF.left = x + j2 / (2 * split.length) - cardWidth / 2.0f;
									rectF.right = x + j2 / (2 * split.length) + cardWidth / 2.0f;
									rectF.top = cardTop;
									rectF.bottom = cardBottom;
									pokerType = split[k].substring(0, 1);
									String pokerName = DarenCommon.getPokerType(pokerType);
									/** 画底图 **/
									canvas.drawRoundRect(rectF, 5, 5, mRectPaint);
									centerX = (int)(rectF.left + (rectF.right - rectF.left) / 4.0f);
									// Spades and clubs values are black, the other suits red.
									if("黑桃".equals(pokerName) || "梅花".equals(pokerName)) {
										mTextPaint.setColor(textColorBlack);
									} else {
										mTextPaint.setColor(textColorRed);
									}
									// Smaller value text for the card face; the default size is
									// restored right after drawing.
									mTextPaint.setTextSize( 10 * DarenCommon.GetD(context) * percent);
									String info = split[k].substring(1);
									String showStr = DarenCommon.getKlpkShowStr("poker3-01-01", info);
									
									// Values longer than one character are shifted right by a
									// quarter of their width.
									if(showStr.length() > 1) {
										canvas.drawText(showStr, centerX + mTextPaint.measureText(showStr) / 4.0f, baseline, mTextPaint);
									} else {
										canvas.drawText(showStr, centerX, baseline, mTextPaint);
									}
									mTextPaint.setTextSize(defaultTextSize * DarenCommon.GetD(context));
									/** 画花色 **/
									rectF.left += 3.0f * cardWidth / 7.0f;
									rectF.right = rectF.left + cardWidth / 2.0f;
									rectF.top += cardHeight/5.0f;
									rectF.bottom = rectF.top + cardHeight/8.0f;
									// A suit character that is not a digit from 1 to 4 throws here
									// and ends in the catch.
									canvas.drawBitmap(pokerImg[Integer.valueOf(pokerType)-1], null, rectF, mRectPaint);
								}
							}
							else if(("ssq").equals(gameCode) || "ChaoJiDaLeTou".equals(gameCode)) {
								// 双色球、大乐透：前区红色，后区蓝色
								String[] split = item.getInfo().replace("+", "#").replace("|", "#").split("#");
								// The leading space keeps the two areas visually apart.
								split[1] = " " + split[1];
								mTextPaint.setColor(textColorRed);
								// With centred text, shifting part A left by half of B's width and
								// part B right by half of A's width makes them abut, so together
								// they are centred on centerX.
								canvas.drawText(split[0], centerX - mTextPaint.measureText(split[1]) / 2.0f, baseline, mTextPaint);
								mTextPaint.setColor(textColorBlue);
								canvas.drawText(split[1], centerX + mTextPaint.measureText(split[0]) / 2.0f, baseline, mTextPaint);
							}
							else if(DarenCommon.isShishicai(gameCode)) {
								// 时时彩的开奖号码历史记录
								String org = item.getInfoOrg();
								// Only 5-number draws are split into black and red parts; any
								// other length leaves the whole string black in prefix and suffix
								// empty.
								int length = org.split(",").length;
								String prefix = org,suffix = "";
								if(length == 5) {
									// The play code sets how many trailing numbers are red: 3X
									// plays mark the last 3, 2X and Dxds the last 2, 1X the last
									// 1, and any other play code the whole draw.
									if(PlayCodeHelper.isShishicai_3X_ZhiXuan_D_F(playCode)
											|| PlayCodeHelper.isShishicai_3X_ZuLiu(playCode)
											|| PlayCodeHelper.isShishicai_3X_ZuSan(playCode)) {
										prefix = StrUtil.getStrByArrPosition(org, 0, 1, ",") + ",";
										suffix = StrUtil.getStrByArrPosition(org, 2, 4, ",");
									} else if(PlayCodeHelper.isShishicai_2X_ZhiXuan(playCode)
											|| PlayCodeHelper.isShishicai_2X_ZuXuan(playCode)
											|| PlayCodeHelper.isShishicai_Dxds(playCode)) {
										prefix = StrUtil.getStrByArrPosition(org, 0, 2, ",") + ",";
										suffix = StrUtil.getStrByArrPosition(org, 3, 4, ",");
									} else if(PlayCodeHelper.isShishicai_1X(playCode)) {
										prefix = StrUtil.getStrByArrPosition(org, 0, 3, ",") + ",";
										suffix = StrUtil.getStrByArrPosition(org, 4, 4, ",");
									} else {
										prefix = "";
										suffix = org;
									}
								}
								// Commas become two spaces before measuring so the measured widths
								// match what is drawn.
								prefix = prefix.replace(",", "  ");
								suffix = suffix.replace(",", "  ");
								// Recentred within 1.2 times the combined text width, as in layout
								// 3.
								centerX = getCenterX(x, x + (int) (1.2 * mTextPaint.measureText(prefix + suffix)));
								mTextPaint.setColor(textColorBlack);
								canvas.drawText(prefix, centerX - mTextPaint.measureText(suffix) / 2.0f, baseline, mTextPaint);
								mTextPaint.setColor(textColorRed);
								canvas.drawText(suffix, centerX + mTextPaint.measureText(prefix) / 2.0f, baseline, mTextPaint);
							}
							else if(DarenCommon.is11xuan5(gameCode)) {
								// 11选5的开奖号码历史记录
								String org = item.getInfoOrg();
								// 特殊处理 , 分割的三个数为一种颜色，其余为另一种颜色
								if(item.drawLayout == 3) {
									centerX = getCenterX(x, x + (int) (1.2 * mTextPaint.measureText(item.getInfoOrg().replace(",", "  "))));
								} else {
									centerX = getCenterX(x, temp);
								}
								
								// Here the leading numbers are red: Q1 plays mark the first 1, Q2
								// the first 2, Q3 the first 3. Another play code on a 5-number
								// draw leaves everything in prefix (all red); any other length
								// goes to suffix (all black).
								int length = org.split(",").length;
								String prefix = org,suffix = "";
								if(length == 5) {
									if(PlayCodeHelper.is11xuan5_Q1_D_F(playCode)) {
										prefix = StrUtil.getStrByArrPosition(org, 0, 0, ",") + ",";
										suffix = StrUtil.getStrByArrPosition(org, 1, 4, ",");
									} else if(PlayCodeHelper.is11xuan5_Q2_ZHIXUAN_D_F(playCode)
											|| PlayCodeHelper.is11xuan5_Q2_ZUXUAN_DANTUO(playCode)
											|| PlayCodeHelper.is11xuan5_Q2_ZUXUAN_D_F(playCode)) {
										prefix = StrUtil.getStrByArrPosition(org, 0, 1, ",") + ",";
										suffix = StrUtil.getStrByArrPosition(org, 2, 4, ",");
									} else if(PlayCodeHelper.is11xuan5_Q3_ZHIXUAN_D_F(playCode)
											|| PlayCodeHelper.is11xuan5_Q3_ZUXUAN_D_F(playCode)
											|| PlayCodeHelper.is11xuan5_Q3_ZUXUAN_DANTUO(playCode)) {
										prefix = StrUtil.getStrByArrPosition(org, 0, 2, ",") + ",";
										suffix = StrUtil.getStrByArrPosition(org, 3, 4, ",");
									}
								} else {
									prefix = "";
									suffix = org;
								}
								
								suffix = suffix.replace(",", "  ");
								prefix = prefix.replace(",", "  ");
								// Recentred on the combined width; prefix and suffix then abut
								// around centerX as in the branch above.
								centerX = getCenterX(x, (int) (1.2 * mTextPaint.measureText(suffix + prefix)) + x);
								mTextPaint.setColor(textColorRed);
								canvas.drawText(prefix, centerX - mTextPaint.measureText(suffix) / 2.0f, baseline, mTextPaint);
								mTextPaint.setColor(textColorBlack);
								canvas.drawText(suffix, centerX + mTextPaint.measureText(prefix) / 2.0f, baseline, mTextPaint);
							} else if(!DarenCommon.isKlsf(gameCode)) {
								// 其它统统都显示红色
								mTextPaint.setColor(textColorRed);
								canvas.drawText(item.getInfo(), centerX, baseline, mTextPaint);
							} else {
								// 快乐十分：号码黑色，19、20 标红
								String info = item.getInfoOrg().replace(",", "  ");
								// The text starts 0.2 times its own width to the right of the cell
								// edge; centerX is the midpoint of that span.
								float startX = (float) (x + mTextPaint.measureText(info) * 0.2);
								centerX = getCenterX(startX, mTextPaint.measureText(info) + startX);
								mTextPaint.setColor(textColorBlack);
								canvas.drawText(info, centerX, baseline, mTextPaint);
								// Overpaints the first "19" in red at its own position: the width
								// of the text before it plus startX gives its left edge, e.g. "05
								// 19" puts it after the width of "05  ".
								if(item.getInfoOrg().contains("19")) {
									String before = info.substring(0, info.indexOf("19"));
									mTextPaint.setColor(textColorRed);
									canvas.drawText("19", getCenterX(mTextPaint.measureText(before) + startX,
											mTextPaint.measureText(before) + startX + mTextPaint.measureText("19")), baseline, mTextPaint);
								}
								if(item.getInfoOrg().contains("20")) {
									String before = info.substring(0, info.indexOf("20"));
									mTextPaint.setColor(textColorRed);
									canvas.drawText("20", getCenterX(mTextPaint.measureText(before) + startX,
											startX + mTextPaint.measureText(before) + mTextPaint.measureText("20")), baseline, mTextPaint);
								}
							}
						} catch (Exception e) {
							// 出错时按原始号码整体绘制
							mTextPaint.setColor(item.getInfoColor());
							String info = item.getInfoOrg();
							info = info.replace(",", "  ");
							canvas.drawText(info, centerX, baseline, mTextPaint);
						}
					}
					/**
					 * ***************************
					 * 遗漏数字
					 * ***************************
					 */
					else if(showMissNumber) {
						// Plain cells only show their text when miss numbers are enabled;
						// otherwise they stay blank.
						mTextPaint.setColor(item.getInfoColor());
						canvas.drawText(item.getInfo(), centerX, baseline, mTextPaint);
					}
					// The next cell starts at the real cell width, whatever layout centred the
					// text.
					x += item.getWidth();
				}
			}
			// 画竖分割线
			int endY = height * rowNum;
			// Dividers are drawn at each cumulative column edge except the last, and only across
			// the data rows, since endY was taken before tip and analysis rows are added.
			if(!drawHeadLineSingle) {
				float temp2 = 0;
				for (int i = 0; i < list.size() - 1; i++) {
					temp2 += list.get(i).getWidth();
					canvas.drawLine(temp2, 0, temp2, endY, mLinePaintDiv);
				}
			}
			mTextPaint.setColor(defaultTextColor);
			
			// 画开奖提示文字
			if(showOpeningTips) {
				
				// The tip row is appended below the data rows; rowNum grows so analysis rows and
				// horizontal dividers are placed after it.
				rowNum ++;
				y = (rowNum - 1) * height;
				centerX = getCenterX(0, list.get(0).getWidth());
				centerY = getCenterY(y, rowNum * height);
				setRectPaintBgColor(rowNum-1);
				canvas.drawRect(0, y, totalWidth, rowNum*height, mRectPaint);
				int baseline = centerY - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
				// A real tip text is drawn green in the first column, followed by the in-progress
				// text after it. Otherwise the tip or the placeholder is drawn starting at
				// centerX/8 (x = start + half width because the text is centred).
				if(StrUtil.isNotBlank(openingTipString) && !openingTipString.contains("开奖中")) {
					mTextPaint.setColor(context.getResources().getColor(R.color.color_green_8dcc20));
					canvas.drawText(openingTipString, centerX, baseline, mTextPaint);
					mTextPaint.setColor(defaultTextColor);
					canvas.drawText("开奖中......", getCenterX(list.get(0).getWidth(), list.get(0).getWidth() + (int)mTextPaint.measureText("开奖中......")), baseline, mTextPaint);
				} else {
					canvas.drawText(StrUtil.isNotBlank(openingTipString) ? openingTipString : "开奖中......", (centerX / 8) +  mTextPaint.measureText(StrUtil.isNotBlank(openingTipString) ? openingTipString : "开奖中......") / 2, baseline, mTextPaint);
				}
			}
			
			
			
			// 画分析数据
			if(showAnalysis) {
				// 画分析数据行
				if(calDataList != null && calDataList.size() > 0) {
					// Each analysis row goes at the current rowNum with a parity stripe. For games
					// other than Kuai3 and Klpk3, generateAnalysisPaint then overrides the row and
					// text colours; rowNum grows by one per row.
					for (int k = 0; k < calDataList.size(); k++) {
						y = height * rowNum;
						centerY = getCenterY(y, (rowNum+1) * height);
						if(rowNum % 2 != 0) {
							mRectPaint.setColor(lineBackgroundColor1);
						} else {
							mRectPaint.setColor(lineBackgroundColor2);
						}
						if(!DarenCommon.isKlpk3(gameCode) && !DarenCommon.isKuai3(gameCode)) {
							generateAnalysisPaint(k);
						}
						canvas.drawRect(0, y, totalWidth, (rowNum+1)*height, mRectPaint);
						ArrayList<Integer> arrayList = calDataList.get(k);
						x = 0;
						temp = 0;
						
						// Column edges come from the first data row, so analysis column j lines up
						// with grid column j; x is the right edge and temp the left edge.
						for (int j = 0; j < arrayList.size(); j++) {
							x += list.get(j).getWidth();
							int tempy = centerY - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
							String cal = arrayList.get(j) > -1 ? arrayList.get(j).toString() : "--";
							canvas.drawText(cal, getCenterX(temp, x), tempy, mTextPaint);
							temp += list.get(j).getWidth();
						}
						rowNum++;
					}
					
				}
				// 画分析区竖分割线
				if(calDataList != null && calDataList.size() > 0) {
					// startY is the top of the first analysis row, found by stepping back
					// calDataList.size() rows from rowNum.
					int startY = height * (rowNum - calDataList.size());
					int endY2 = height * rowNum;
					float temp3 = 0;
					for (int j = 0; j < calDataList.get(0).size() - 1; j++) {
						temp3 += list.get(j).getWidth();
						canvas.drawLine(temp3, startY, temp3, endY2, mLinePaintDiv);
					}
				}
			}
			
			
			// 画水平分割线
			for (int i = 0; i < rowNum; i++) {
				// Despite its name, startX is the y of each row's bottom edge; the loop covers
				// data, tip and analysis rows.
				int startX = height * (i + 1);
				float endX = totalWidth;
				canvas.drawLine(0, startX, endX, startX, mLinePaintDiv);
			}
			// With no circle cells there is nothing left to draw.
			if(points == null || points.size() <= 0) {
				return;
			}
			
			
			// 画点和线
			boolean flag = true;
			if(showLine && circleViews.size() > 0) {
				for (int i = 0; i < points.size(); i++) {
					if (circleViews.get(i).isDrawLine()) {
						if (flag) {
							mLinePaint.setColor(circleViews.get(i).getCircleColor());
							flag = false;
							continue;
						} else {
							canvas.drawLine(points.get(i - 1).x, points.get(i - 1).y,
									points.get(i).x, points.get(i).y, mLinePaint);
						}
					}
				}
			}
			
			mTextPaint.setColor(textColorWhite);
			if(circleViews.size() > 0) {
				// Badge radius and main circle radius: percent 1 gives 4 and 10 (times GetD), and
				// percent 0.8 gives 3.2 and 13*0.8 = 10.4.
				float radius = 4 * DarenCommon.GetD(context) * percent;
				float itemCircleRadius = (percent < 1 ? 13 : 10) * DarenCommon.GetD(context) * percent;
				mTextPaint.setTextSize(defaultTextSize * DarenCommon.GetD(context));
				for (int i = 0; i < points.size(); i++) {
					ChartOptModel model = circleViews.get(i);
					Point point = points.get(i);
					// The label baseline is percent*height/6 below the circle centre, e.g. 10 px
					// for height 60 at percent 1.
					float textShowY = point.y + percent * height / 6.0f;
					mCirclePaint.setColor(model.getCircleColor());
					canvas.drawCircle(point.x, point.y, itemCircleRadius, mCirclePaint);
					canvas.drawText(model.getInfo(), point.x, textShowY, mTextPaint);
					
					// 右上角小圆点
					if (model.getDoubleCount() > 1) {
						mCirclePaint.setColor(model.getSmallCircleColor());
						canvas.drawCircle(point.x + 2.5f * radius, point.y - 1.8f * radius, radius, mCirclePaint);
						mTextPaint.setColor(textColorBlack);
						mTextPaint.setTextSize(8 * DarenCommon.GetD(context) * percent);
						canvas.drawText(String.valueOf(model.getDoubleCount()), point.x + 2.5f * radius, textShowY - 2 * radius, mTextPaint);
						mTextPaint.setColor(textColorWhite);
						mTextPaint.setTextSize(defaultTextSize * DarenCommon.GetD(context));
					}
				}
			}
			
			
		}
		
	}
	
	/**
	 * 画左侧布局
	 * @param canvas
	 */
	private void drawLeftView(Canvas canvas) {
		// Draws the issue column: one striped row per issue, then four fixed analysis label rows,
		// then horizontal dividers.
		setPaintColor();
		if(issueList != null && issueList.size() > 0) {
			rowNum = issueList.size();
			mTextPaint.setColor( defaultTextColor);
			// All labels are centred in the single column of width pixels.
			int centerX = getCenterX(0, width);
			
			for (int i = 0; i < issueList.size(); i++) {
				float y1 = i * height;
				int centerY = getCenterY(y1, (i+1) * height);
				setRectPaintBgColor(i);
				canvas.drawRect(0, y1, width, (i+1)*height, mRectPaint);
				int baseline = centerY - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
				String info = issueList.get(i);
				// 带"新"标记的期号绿色显示
				if(info.contains("新")) {
					mTextPaint.setColor(context.getResources().getColor(R.color.color_green_8dcc20));
					canvas.drawText(info.replace("新", ""), centerX, baseline, mTextPaint);
					mTextPaint.setColor(defaultTextColor);
				} else {
					canvas.drawText(info, centerX, baseline, mTextPaint);
				}
			}
			
			// 画左侧分析数据
			if(showAnalysis) {
				float y = 0;
				mTextPaint.setTextSize(12 * DarenCommon.GetD(context));
				// Always exactly four label rows, one per analysisArray entry, appended after the
				// issue rows at text size 12, whatever calDataList holds.
				for (int i = 0; i < 4; i++) {
					rowNum ++;
					y = (rowNum - 1) * height;
					int centerY = getCenterY(y, rowNum * height);
					
					// (rowNum - 1) is this row's index, so the stripe parity matches
					// setRectPaintBgColor.
					if((rowNum - 1) % 2 != 0) {
						mRectPaint.setColor(lineBackgroundColor1);
					} else {
						mRectPaint.setColor(lineBackgroundColor2);
					}
					if(!DarenCommon.isKlpk3(gameCode) && !DarenCommon.isKuai3(gameCode)) {
						generateAnalysisPaint(i);
					}
					canvas.drawRect(0, y, width, rowNum*height, mRectPaint);
					int baseline = centerY - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
					canvas.drawText(analysisArray[i], centerX, baseline, mTextPaint);
				}
				mTextPaint.setTextSize(defaultTextSize * DarenCommon.GetD(context));
			}
			
			// 画水平分割线
			for (int i = 0; i < rowNum; i++) {
				int startX = height * (i + 1);
				int endX = width;
				canvas.drawLine(0, startX, endX, startX, mLinePaintDiv);
			}
			
		}
		
	}
	
	/**
	 * Odd positions get lineBackgroundColor1 and even ones lineBackgroundColor2; the chosen colour
	 * is also kept in defaultLineBackgroundColor.
	 */
	private void setRectPaintBgColor(int position) {
		if(position % 2 != 0) {
			mRectPaint.setColor(lineBackgroundColor1);
		} else {
			mRectPaint.setColor(lineBackgroundColor2);
		}
		defaultLineBackgroundColor = mRectPaint.getColor();
	}	
	/**
	 * 遗漏分析行的背景色和文字颜色
	 */
	private void generateAnalysisPaint(int position) {
		int bgColor1 = 0xffe0eef5, bgColor2 = 0xfff6fafc, bgColor3 = 0xffe0eef5, bgColor4 = 0xfff6fafc;
		int textColor1 = 0xff404141, textColor2 = 0xff404141, textColor3 = 0xff404141, textColor4 = 0xff404141;
		
		// 快三、快乐扑克3 统一使用底色
		if(DarenCommon.isKuai3(gameCode) || DarenCommon.isKlpk3(gameCode)) {
			bgColor4 = bgColor3 = bgColor2 = bgColor1 = lineBackgroundColor2;
			
			textColor1 = 0xffd885f4;
			textColor2 = 0xffaadb74;
			textColor3 = 0xffffad77;
			textColor4 = 0xff77d6ff;
		}
		
		if(position == 0) {
			mRectPaint.setColor(bgColor1);
			mTextPaint.setColor(textColor1);
		} else if(position == 1) {
			mRectPaint.setColor(bgColor2);
			mTextPaint.setColor(textColor2);
		} else if(position == 2) {
			mRectPaint.setColor(bgColor3);
			mTextPaint.setColor(textColor3);
		} else {
			mRectPaint.setColor(bgColor4);
			mTextPaint.setColor(textColor4);
		}
	}
	
	/**
	 * Does not invalidate; the new scale takes effect on the next draw.
	 */
	public void setPercent(float percent) {
		this.percent = percent;
	}
	
	public void setTrendChartsView(boolean trendChartsView) {
		this.trendChartsView = trendChartsView;
	}
	
	/**
	 * @param views	走势图数据源
	 * @param calDataList	遗漏分析数据源
	 * @param issueList		左侧期号数据源
	 * @param object	配置参数
	 */
	public void addAllView(ArrayList<ArrayList<ChartOptModel>> views,
			ArrayList<ArrayList<Integer>> calDataList,
			ArrayList<String> issueList,
			JSONObject object
			) {
		// The outer lists are replaced; the inner row lists are added by reference and stay shared
		// with the caller.
		this.views.clear();
		this.calDataList.clear();
		this.issueList.clear();
		if(views != null && views.size() > 0) {
			this.views.addAll(views);
		}
		if(calDataList != null && calDataList.size() > 0) {
			this.calDataList.addAll(calDataList);
		}
		if(issueList != null && issueList.size() > 0) {
			this.issueList.addAll(issueList);
		}
		// Keys are read in order; a missing or mistyped key throws JSONException, leaving that key
		// and all later ones at their previous values.
		try {
			drawLeftView = object.getBoolean("drawLeft");
			
			showLine = object.getBoolean("showLine");
			showOpeningTips = object.getBoolean("showOpeningTips");
			showMissNumber = object.getBoolean("showMissNumber");
			showAnalysis = object.getBoolean("showAnalysis");
			gameCode = object.getString("gameCode");
			playCode = object.getString("playCode");
			height = object.getInt("height");
			width = object.getInt("width");
			drawHeadLineSingle = object.getBoolean("drawHeadLineSingle");
			openingTipString = object.getString("openingTipString");
		} catch (JSONException e) {
		}
		// postInvalidate schedules onDraw and can be called off the UI thread.
		postInvalidate();
	}
	
	public boolean isShowOpeningTips() {
		return showOpeningTips;
	}
	
	/**
	 * Clears the collected circle points and requests a redraw with the current data and settings.
	 */
	public void reDraw() {
		if(points != null) {
			points.clear();
		}
		
		postInvalidate();
	}
	
	/**
	 * Picks the row stripe colours, default text colours and divider colour from gameCode;
	 * lineBackgroundColor3 and 4 are only set in the default branch.
	 */
	private void setPaintColor() {
		if(DarenCommon.isKuai3(gameCode)) {	// 快三
			lineBackgroundColor1 = context.getResources().getColor(R.color.chartKuai3Color1);
			lineBackgroundColor2 = context.getResources().getColor(R.color.chartKuai3Color2);
			defaultTextColor = context.getResources().getColor(R.color.lightGreen);
			defaultTextColor2 = context.getResources().getColor(R.color.yellow2);
			mLinePaintDiv.setColor(context.getResources().getColor(R.color.linecolor3));
		} else if(DarenCommon.isKlpk3(gameCode)) { 
			lineBackgroundColor1 = context.getResources().getColor(R.color.chartKlpk3Color1);
			lineBackgroundColor2 = context.getResources().getColor(R.color.chartKlpk3Color2);
			defaultTextColor = textColorWhite;
			defaultTextColor2 = context.getResources().getColor(R.color.chartKlpk3Yellow);
			mLinePaintDiv.setColor(context.getResources().getColor(R.color.linecolor4));
		} else {
			lineBackgroundColor1 = 0xffffffff;
			lineBackgroundColor2 = 0xfff8f8f8;
			lineBackgroundColor3 = 0xffe8e8ea;
			lineBackgroundColor4 = 0xffe0e0e0;
			defaultTextColor = textColorBlack;
			defaultTextColor2 = redColor;
			mLinePaintDiv.setColor(context.getResources().getColor(R.color.rechargediv));
		}
		defaultLineBackgroundColor = lineBackgroundColor1;
	}
	
	/**
	 * Midpoint truncated to int, e.g. (10, 25) gives 17.
	 */
	private int getCenterX(float start, float end) {
		return (int) (start + (end - start) / 2);
	}
	
	private int getCenterY(float start, float end) {
		return (int) (start + (end - start) / 2);
	}
}
