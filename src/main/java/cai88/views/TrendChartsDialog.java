/*
 * Shows the trend-chart dialogs: a tip saying a period has closed, a help message, and a settings
 * dialog where the user picks how many periods to chart and whether to show lines, miss numbers
 * and analysis. Static fields keep the last dialog of each kind, so a new call can close an open
 * one first. The private Builder builds the settings dialog, loads cached choices into groups of
 * toggles where only one can be checked, and on the positive button writes the toggles back to the
 * cache. createDialog must run before showTrendChartsSettingDialog or any getter, because both
 * read the static builder.
 */
package cai88.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import cai88.common.DarenCommon;
import cai88.common.StrUtil;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TrendChartsDialog extends Dialog {
	/**
	 * chartsDialog and builder are assigned together by createDialog and read by
	 * showTrendChartsSettingDialog and the instance getters.
	 */
	private static TrendChartsDialog chartsDialog = null;
	private static TrendChartsDialog helpDialogView = null;
	private static DialogView tipDialogView = null;
	/**
	 * Replaced on each createDialog call, so the getters of an older dialog return the values of
	 * the latest builder.
	 */
	private static Builder builder = null;
	
	/**
	 * Builds the title and content from the rank title and issue, using fallback text when either
	 * is blank. It then replaces any tip still showing with a new one whose single confirm button
	 * only records the click for analytics.
	 */
	public static void showTipDlg(Context context, String rankIssue, String rankTitle) {
		String title = StrUtil.isNotBlank(rankTitle) ? rankTitle + "期已截止" : "当前期次已截止";
		String content = StrUtil.isNotBlank(rankIssue)
						? "当前是" + rankIssue + "期" + ",投注时请确认期次"
						: "投注时请确认期次";
		
		// Dismissing before reassigning keeps at most one tip on screen; otherwise a visible tip
		// would lose its only reference.
		if (tipDialogView != null && tipDialogView.isShowing()) {
			tipDialogView.dismiss();
		}

		tipDialogView = DialogView.createDialog(context, title, content, "确定", 
			new DialogInterface.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(DialogInterface dialog, int whichButton) {
					SensorsDataAutoTrackHelper.trackDialog(dialog, whichButton);
				}
			}, "", null, 
			title, false);
		tipDialogView.show();
	}

	/**
	 * Uses a local Builder rather than the static field, so the settings dialog's state is left
	 * alone; createHelp opens in help mode showing the tip text.
	 */
	public static void showHelpDlg(Context context, String gameCode, String tip) {
		
		if (helpDialogView != null && helpDialogView.isShowing()) {
			helpDialogView.dismiss();
		}

		Builder builder = new Builder(context);
		builder.setGameCode(gameCode);
		builder.setMessage(tip);
		helpDialogView = builder.createHelp();
		// Overrides the setCancelable(false) set inside createHelp, so the back key can close the
		// help dialog.
		helpDialogView.setCancelable(true);
		helpDialogView.show();
	}
	
	/**
	 * Each call replaces the static builder and dialog; the positive listener receives
	 * BUTTON_POSITIVE after the settings are saved, and the negative one BUTTON_NEGATIVE, both
	 * before the dialog is dismissed.
	 */
	public static TrendChartsDialog createDialog(Context context, String gameCode, DialogInterface.OnClickListener positiveButtonClickListener, DialogInterface.OnClickListener negativeButtonClickListener) {
		builder = new Builder(context);
		
		builder.setGameCode(gameCode)
				.setPositiveButtonClickListener(positiveButtonClickListener)
				.setNegativeButtonClickListener(negativeButtonClickListener);

		chartsDialog = builder.create();
		chartsDialog.setCancelable(true);
		return chartsDialog;
	}
	
	/**
	 * Reloading from the cache before showing discards toggle changes left over from an earlier
	 * cancelled view; builder and chartsDialog are null until createDialog runs.
	 */
	public static void showTrendChartsSettingDialog() {
		builder.initToggleBtnSetting();
		chartsDialog.show();
	}
	
	public TrendChartsDialog(Context context) {
		super(context);
	}

	public TrendChartsDialog(Context context, int theme) {
		super(context, theme);
	}
	
	/**
	 * After a save this is 20, 50, 100, or 0 for the fourth period button; after a load it is
	 * whatever the cache getter returned.
	 */
	public int getPeriod() {
		return builder.period;
	}
	
	public boolean isShowLine() {
		return builder.showLine;
	}
	
	public boolean isShowMissNumber() {
		return builder.showMissNumber;
	}
	
	public boolean isShowAnalysis() {
		return builder.showAnalysis;
	}

	/**
	 * Builds both dialog kinds, keeps the views of the last dialog it built, holds the current
	 * settings, and serves as click listener for the toggles, okBtn and helpTv.
	 */
	private static class Builder implements View.OnClickListener {
		private Context context;
		private String gameCode;
		private String message;
		/**
		 * Defaults hold only until initToggleBtnSetting overwrites them from the cache.
		 */
		private int period = 20;
		private boolean showLine = true;
		private boolean showMissNumber = true;
		private boolean showAnalysis = true;

		private Button okBtn;
		private TextView messageTv, helpTv;
		private Button positiveBtn;
		private Button negativeBtn;
		private LinearLayout settingPnl, helpPnl;
		/**
		 * In the two-button groups, index 0 is the show button and index 1 the hide button; the
		 * period group maps indices 0 to 3 to 20, 50, 100 and the fourth button.
		 */
		private ToggleButton[] periodBtnArray;
		private ToggleButton[] showLineBtnArray;
		private ToggleButton[] showMissNumberBtnArray;
		private ToggleButton[] showAnalysisBtnArray;
		private DialogInterface.OnClickListener positiveButtonClickListener, negativeButtonClickListener;

		public Builder(Context context) {
			this.context = context;
		}

		public TrendChartsDialog create() {
			// instantiate the dialog with the custom Theme
			final TrendChartsDialog dialog = new TrendChartsDialog(context, R.style.loading_dialog);
			// Both dialog kinds inflate the same layout and differ only in which panel and buttons
			// are visible.
			View layout = LayoutInflater.from(context).inflate(R.layout.trendcharts_setting_dialog, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			
			settingPnl = ((LinearLayout) layout.findViewById(R.id.settingPnl));
			helpPnl = ((LinearLayout) layout.findViewById(R.id.helpPnl));
			negativeBtn = ((Button) layout.findViewById(R.id.negativeBtn));
			positiveBtn = ((Button) layout.findViewById(R.id.positiveBtn));
			okBtn = ((Button) layout.findViewById(R.id.okBtn));
			messageTv = ((TextView) layout.findViewById(R.id.messageTv));
			helpTv = ((TextView) layout.findViewById(R.id.helpTv));
			helpTv.setVisibility(View.GONE);
			
			periodBtnArray = new ToggleButton[4];
			periodBtnArray[0] = (ToggleButton) layout.findViewById(R.id.period_20);
			periodBtnArray[1] = (ToggleButton) layout.findViewById(R.id.period_50);
			periodBtnArray[2] = (ToggleButton) layout.findViewById(R.id.period_100);
			periodBtnArray[3] = (ToggleButton) layout.findViewById(R.id.period_now);
			
			showLineBtnArray = new ToggleButton[2];
			showLineBtnArray[0] = (ToggleButton) layout.findViewById(R.id.show_line);
			showLineBtnArray[1] = (ToggleButton) layout.findViewById(R.id.hide_line);
			
			showMissNumberBtnArray = new ToggleButton[2];
			showMissNumberBtnArray[0] = (ToggleButton) layout.findViewById(R.id.show_missnumber);
			showMissNumberBtnArray[1] = (ToggleButton) layout.findViewById(R.id.hide_missnumber);
			
			showAnalysisBtnArray = new ToggleButton[2];
			showAnalysisBtnArray[0] = (ToggleButton) layout.findViewById(R.id.show_analysis);
			showAnalysisBtnArray[1] = (ToggleButton) layout.findViewById(R.id.hide_analysis);
			
			// Text, textOff and textOn all get the same label so the fourth period button keeps
			// its label whether checked or not.
			String tips = DarenCommon.isDipin(gameCode) ? "今年" : "今天" ;
			periodBtnArray[3].setText(tips);
			periodBtnArray[3].setTextOff(tips);
			periodBtnArray[3].setTextOn(tips);
			
			// Must run after the four arrays are filled, since it indexes them to check one button
			// per group.
			initToggleBtnSetting();
			
			// Codes not matched by the first three branches fall through to the last tip string.
			if (DarenCommon.is11xuan5(gameCode)) {
				messageTv.setText(context.getResources().getString(R.string.chart_11xuan5_tip));
			} else if ("ssq".equals(gameCode)) {
				messageTv.setText(context.getResources().getString(R.string.chart_ssq_tip));
			} else if ("ChaoJiDaLeTou".equals(gameCode)) {
				messageTv.setText(context.getResources().getString(R.string.chart_daletou_tip));
			} else {
				messageTv.setText(context.getResources().getString(R.string.chart_kuai3_tip));
			}
			
			for (ToggleButton b : periodBtnArray) {
				b.setOnClickListener(this);
			}
			for (ToggleButton b : showLineBtnArray) {
				b.setOnClickListener(this);
			}
			for (ToggleButton b : showMissNumberBtnArray) {
				b.setOnClickListener(this);
			}
			for (ToggleButton b : showAnalysisBtnArray) {
				b.setOnClickListener(this);
			}

			// Unlike in createHelp, okBtn here goes through Builder.onClick and switches to the
			// settings panel instead of closing.
			okBtn.setOnClickListener(this);
			helpTv.setOnClickListener(this);

			positiveBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					// The toggle handlers keep one button checked per group, so one branch assigns
					// period; if none were checked, period keeps its previous value. Example: the
					// second button checked gives period 50, cached as "50".
					try {
						for (int i = 0; i < periodBtnArray.length; i++) {
							ToggleButton periodBtn = periodBtnArray[i];
							if (periodBtn.isChecked()) {
								if (periodBtn.getId() == R.id.period_20) {
									period = 20;
								} else if (periodBtn.getId() == R.id.period_50) {
									period = 50;
								} else if (periodBtn.getId() == R.id.period_100) {
									period = 100;
								} else {
									period = 0;
								}
							}
						}
						// Index 0 is the show button, so its checked state is the boolean itself.
						showLine = showLineBtnArray[0].isChecked();
						showAnalysis = showAnalysisBtnArray[0].isChecked();
						showMissNumber = showMissNumberBtnArray[0].isChecked();
						
						// Values are stored as strings by concatenation, for example "100" and
						// "false".
						DarenCommon.SetCache(context, "cache_chartsetting_period", "" + period);
						DarenCommon.SetCache(context, "cache_chartsetting_show_line", "" + showLine);
						DarenCommon.SetCache(context, "cache_chartsetting_show_missnumber", "" + showMissNumber);
						DarenCommon.SetCache(context, "cache_chartsetting_show_analysis", "" + showAnalysis);
					} catch (Exception ex) {
						Log.e("iws", "TrendChartsDialog change setting: " + ex);
					}
					// Runs after the fields are updated, so the listener can read the new values
					// through the dialog's getters.
					if (positiveButtonClickListener != null) {
						positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
					}
					dialog.dismiss();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});

			negativeBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					if (negativeButtonClickListener != null) {
						negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
					}
					dialog.dismiss();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});

			dialog.setContentView(layout);
			// createDialog sets cancelable back to true after this returns.
			dialog.setCancelable(false);
			return dialog;
		}

		/**
		 * Binds only the panels, buttons and message view, switches to help mode and shows
		 * message; okBtn here dismisses directly instead of switching panels.
		 */
		public TrendChartsDialog createHelp() {
			// instantiate the dialog with the custom Theme
			final TrendChartsDialog dialog = new TrendChartsDialog(context, R.style.loading_dialog);
			View layout = LayoutInflater.from(context).inflate(R.layout.trendcharts_setting_dialog, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			
			settingPnl = ((LinearLayout) layout.findViewById(R.id.settingPnl));
			helpPnl = ((LinearLayout) layout.findViewById(R.id.helpPnl));
			negativeBtn = ((Button) layout.findViewById(R.id.negativeBtn));
			positiveBtn = ((Button) layout.findViewById(R.id.positiveBtn));
			okBtn = ((Button) layout.findViewById(R.id.okBtn));
			messageTv = ((TextView) layout.findViewById(R.id.messageTv));
			toolgeSettingPnl(false);
			messageTv.setText(message);

			okBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					dialog.dismiss();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});

			dialog.setContentView(layout);
			dialog.setCancelable(false);
			return dialog;
		}

		public Builder setPositiveButtonClickListener(DialogInterface.OnClickListener listener) {
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButtonClickListener(DialogInterface.OnClickListener listener) {
			this.negativeButtonClickListener = listener;
			return this;
		}
		
		public Builder setGameCode(String gameCode) {
			this.gameCode = gameCode;
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		/**
		 * ToggleButtons are sent to their group's handler by id; okBtn opens the settings panel
		 * and helpTv the help panel. Every click is recorded for analytics, including ids matched
		 * by no case.
		 */
		@Override
		@SensorsDataInstrumented
		public void onClick(View v) {
			if(v instanceof ToggleButton) {
				switch (v.getId()) {
				case R.id.period_20:
				case R.id.period_50:
				case R.id.period_100:
				case R.id.period_now:
					tooglePeriodBtn((ToggleButton) v);
					break;
				case R.id.show_line:
				case R.id.hide_line:
					toogleShowLineBtn((ToggleButton) v);
					break;
				case R.id.show_missnumber:
				case R.id.hide_missnumber:
					toogleShowMissNumberBtn((ToggleButton) v);
					break;
				case R.id.show_analysis:
				case R.id.hide_analysis:
					toogleShowAnalysisBtn((ToggleButton) v);
					break;
				default:
					break;
				}
			} else {
				switch (v.getId()) {
				case R.id.okBtn:
					toolgeSettingPnl(true);
					break;
				case R.id.helpTv:
					toolgeSettingPnl(false);
					break;
				}
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}
		
		/**
		 * true shows the settings panel with the positive and negative buttons and hides the help
		 * panel and OK button; false does the reverse, so the two button sets never appear
		 * together.
		 */
		private void toolgeSettingPnl(boolean isShowSettingPnl) {
			if (isShowSettingPnl) {
				helpPnl.setVisibility(View.GONE);
				okBtn.setVisibility(View.GONE);
				settingPnl.setVisibility(View.VISIBLE);
				positiveBtn.setVisibility(View.VISIBLE);
				negativeBtn.setVisibility(View.VISIBLE);
			} else {
				helpPnl.setVisibility(View.VISIBLE);
				okBtn.setVisibility(View.VISIBLE);
				settingPnl.setVisibility(View.GONE);
				positiveBtn.setVisibility(View.GONE);
				negativeBtn.setVisibility(View.GONE);
			}
		}

		/**
		 * Checks the clicked button and disables it, so tapping it again cannot uncheck it and one
		 * button in the group always stays checked; the others are unchecked and re-enabled.
		 */
		private void tooglePeriodBtn(ToggleButton v) {
			for (int i = 0; i < periodBtnArray.length; i++) {
				if (periodBtnArray[i] == v) {
					periodBtnArray[i].setChecked(true);
					periodBtnArray[i].setEnabled(false);
				} else {
					periodBtnArray[i].setChecked(false);
					periodBtnArray[i].setEnabled(true);
				}
			}
		}

		/**
		 * Same single-selection rule as the period group, for the show and hide line buttons.
		 */
		private void toogleShowLineBtn(ToggleButton v) {
			for (int i = 0; i < showLineBtnArray.length; i++) {
				if (showLineBtnArray[i] == v) {
					showLineBtnArray[i].setChecked(true);
					showLineBtnArray[i].setEnabled(false);
				} else {
					showLineBtnArray[i].setChecked(false);
					showLineBtnArray[i].setEnabled(true);
				}
			}
		}

		/**
		 * Same single-selection rule, for the miss number buttons.
		 */
		private void toogleShowMissNumberBtn(ToggleButton v) {
			for (int i = 0; i < showMissNumberBtnArray.length; i++) {
				if (showMissNumberBtnArray[i] == v) {
					showMissNumberBtnArray[i].setChecked(true);
					showMissNumberBtnArray[i].setEnabled(false);
				} else {
					showMissNumberBtnArray[i].setChecked(false);
					showMissNumberBtnArray[i].setEnabled(true);
				}
			}
		}

		/**
		 * Same single-selection rule, for the analysis buttons.
		 */
		private void toogleShowAnalysisBtn(ToggleButton v) {
			for (int i = 0; i < showAnalysisBtnArray.length; i++) {
				if (showAnalysisBtnArray[i] == v) {
					showAnalysisBtnArray[i].setChecked(true);
					showAnalysisBtnArray[i].setEnabled(false);
				} else {
					showAnalysisBtnArray[i].setChecked(false);
					showAnalysisBtnArray[i].setEnabled(true);
				}
			}
		}

		/**
		 * Loads the cached settings into the fields, then checks the matching button in each group
		 * through the toggle handlers, so the single-selection rule holds from the first display.
		 */
		private void initToggleBtnSetting() {
			period = DarenCommon.GetCache4TrendChartsPeriod(context);
			showMissNumber = DarenCommon.GetCache4TrendChartsShowMissNumber(context);
			showLine = DarenCommon.GetCache4TrendChartsShowLine(context);
			showAnalysis = DarenCommon.GetCache4TrendChartsShowanalysis(context);
			
			// Any period other than 20, 50 or 100 selects the fourth button; for example a cached
			// 30 checks it, and a later save then stores 0.
			ToggleButton tennerToggleBtn = period == 20 ? periodBtnArray[0] : (period == 50 ? periodBtnArray[1] : (period == 100 ? periodBtnArray[2] : periodBtnArray[3]));
			tooglePeriodBtn(tennerToggleBtn);
			
			ToggleButton periodToggleBtn = showLine ? showLineBtnArray[0] : showLineBtnArray[1];
			toogleShowLineBtn(periodToggleBtn);
			
			ToggleButton missNumberToggleBtn = showMissNumber ? showMissNumberBtnArray[0] : showMissNumberBtnArray[1];
			toogleShowMissNumberBtn(missNumberToggleBtn);
			
			ToggleButton analysisToggleBtn = showAnalysis ? showAnalysisBtnArray[0] : showAnalysisBtnArray[1];
			toogleShowAnalysisBtn(analysisToggleBtn);
		}
	}

}
