/*
 * Binds a list of PlayCodeModel rows into play-selection item views, with three looks picked by
 * the themes string: default, "klpk3" and "kuai3". getView inflates or recycles a row, fetches
 * child views through its ViewHolder, and colors and shows them from the model's isSelected,
 * isBonusPlus and bonusStr fields; for kuai3 it also lays out dice images for each play code.
 * setSelected and setBonusPlus change the shared model list in place and then call
 * notifyDataSetChanged, so the list rebinds its visible rows. The adapter keeps a reference to the
 * caller's list, so changes made on either side are seen by the other.
 */
package cai88.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cai88.entities.BonusPlusModel;
import cai88.entities.PlayCodeModel;

import com.app.vipc.R;

import java.util.ArrayList;

public class PlayCodeAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<PlayCodeModel> dlist;
	private String themes = "";
	
	/**
	 * When false, the bonus text stays hidden even for models with a non-blank bonusStr; only the
	 * four-argument constructor can turn it off.
	 */
	private boolean showBonusStr = true;
	/**
	 * Opaque ARGB text colors for selected and unselected rows; the four-argument constructor
	 * replaces both for the klpk3 and kuai3 themes.
	 */
	private int selectColor = 0xffe5233f;
	private int unSelectColor = 0xff625e5b;

	private LayoutInflater mInflater;
	/**
	 * Full-size layout params applied to the check image in klpk3 rows. Only the four-argument
	 * constructor creates them, and with the two-argument constructor themes stays empty, so that
	 * branch is never reached.
	 */
	private RelativeLayout.LayoutParams lp;

	/**
	 * Keeps the default theme, so rows use item_playcode and the default colors, with bonus text
	 * enabled.
	 */
	public PlayCodeAdapter(Context context, ArrayList<PlayCodeModel> dlist) {
		this.context = context;
		mInflater = LayoutInflater.from(context);
		this.dlist = dlist;
	}

	/**
	 * themes chooses the row layout and the color pair; any value other than "klpk3" or "kuai3"
	 * behaves like the default theme but still builds lp.
	 */
	public PlayCodeAdapter(Context context, ArrayList<PlayCodeModel> dlist, String themes, boolean showBonusStr) {
		this.context = context;
		mInflater = LayoutInflater.from(context);
		this.dlist = dlist;
		this.themes = themes;
		this.showBonusStr = showBonusStr;
		if("klpk3".equals(themes)) {
			selectColor = 0xffe6e6e6;
			unSelectColor = 0xff636363;
		} else if("kuai3".equals(themes)) {
			selectColor = 0xffd3bf3a;
			unSelectColor = 0xffb0e1ca;
		}

		lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
	}

	@Override
	public int getCount() {
		return dlist.size();
	}

	@Override
	public Object getItem(int position) {
		return dlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = null;
		ViewHolder holder;
		// A new row is inflated with the layout for the theme and gets a ViewHolder as its tag. A
		// recycled row reuses the holder already stored there, so convertView must come from this
		// adapter.
		if (convertView == null) {
			if("kuai3".equals(themes)) {
				view = mInflater.inflate(R.layout.item_playcode_4_kuai3, null);
			} else {
				view = mInflater.inflate(R.layout.item_playcode, null);
			}
			
			holder = new ViewHolder(view);

			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) convertView.getTag();
		}

		View itemPanel = holder.findViewById(R.id.playCodeItemPnl);
		TextView playNameTv = (TextView) holder.findViewById(R.id.playNameTv);
		ImageView gouxuanIv = (ImageView) holder.findViewById(R.id.gouxuan);
		TextView bonusTv = (TextView) holder.findViewById(R.id.bonusTv);
		ImageView newsIv = (ImageView) holder.findViewById(R.id.newsIv);
		
		ImageView dice1Iv = null;
		ImageView dice2Iv = null;
		ImageView dice3Iv = null;
		View diceLayout = null;
		TextView operator1Tv = null;
		TextView operator2Tv = null;
		// The code below changes kuai3 rows for each play code by swapping images, hiding views
		// and resizing text. Each view therefore first goes back to the state it had when this row
		// was first bound. Without this step, a recycled row would keep the dice layout of the
		// play it showed before.
		if("kuai3".equals(themes)) {
			diceLayout = holder.findViewById(R.id.dicePl);
			dice1Iv = (ImageView) holder.findViewById(R.id.dice1);
			dice2Iv = (ImageView) holder.findViewById(R.id.dice2);
			dice3Iv = (ImageView) holder.findViewById(R.id.dice3);
			
			operator1Tv = (TextView) holder.findViewById(R.id.operator1Tv);
			operator2Tv = (TextView) holder.findViewById(R.id.operator2Tv);
			restoreState(diceLayout);
			restoreState(dice1Iv);
			restoreState(dice2Iv);
			restoreState(dice3Iv);
			restoreState(operator1Tv);
			restoreState(operator2Tv);
			restoreState(newsIv);
		} else if("klpk3".equals(themes)) {
			itemPanel.setBackgroundResource(R.drawable.playcode_itembg_klpk3);
			gouxuanIv.setImageResource(R.drawable.gouxuan_klpk3);
			gouxuanIv.setLayoutParams(lp);
		}
		
		PlayCodeModel model = dlist.get(position);
		holder.setValue(model);
		// The panel is tagged with the same holder that was just given this row's model.
		itemPanel.setTag(holder);

		playNameTv.setText(model.playName);
		this.updateSelectView(model, holder);
		this.updateBonusPlusView(model, holder);
		// Bonus text shows only when bonusStr is non-blank and showBonusStr is on; otherwise it is
		// GONE, so the row leaves no empty gap.
		if(StrUtil.isNotBlank(model.bonusStr) && this.showBonusStr) {
			bonusTv.setText(model.bonusStr);
			bonusTv.setVisibility(View.VISIBLE);
		} else {
			bonusTv.setVisibility(View.GONE);
		}
		
		// Each play-code case starts from the restored views and changes only what differs. For
		// example, the ErBuTong case hides dice2 so only dice1 and dice3 show, while ErTongFuXuan
		// swaps dice2's image and hides dice3. If no case matches, the views keep their restored
		// look.
		if("kuai3".equals(themes)) {
			if(PlayCodeHelper.isKuai3_HeZhi_D_F(model.playCode)) {
				operator1Tv.setVisibility(View.VISIBLE);
				operator2Tv.setVisibility(View.VISIBLE);
				diceLayout.setVisibility(View.VISIBLE);
			} else if(PlayCodeHelper.isKuai3_ErBuTong_D_F(model.playCode)) {
				dice2Iv.setVisibility(View.GONE);
				diceLayout.setVisibility(View.VISIBLE);
			} else if(PlayCodeHelper.isKuai3_SanBuTong_D_F(model.playCode)) {
				diceLayout.setVisibility(View.VISIBLE);
			} else if(PlayCodeHelper.isKuai3_ErTong_D_F(model.playCode)) {
				dice2Iv.setImageResource(R.drawable.dice1_sml);
				diceLayout.setVisibility(View.VISIBLE);
			} else if(PlayCodeHelper.isKuai3_ErTongFuXuan_D_F(model.playCode)) {
				dice2Iv.setImageResource(R.drawable.dice1_sml);
				dice3Iv.setVisibility(View.GONE);
				diceLayout.setVisibility(View.VISIBLE);
			} else if(PlayCodeHelper.isKuai3_SanTong_D_F(model.playCode)) {
				dice2Iv.setImageResource(R.drawable.dice1_sml);
				dice3Iv.setImageResource(R.drawable.dice1_sml);
				diceLayout.setVisibility(View.VISIBLE);
			} else if(PlayCodeHelper.isKuai3_SanTongT(model.playCode)) {
				dice1Iv.setVisibility(View.GONE);
				dice2Iv.setVisibility(View.GONE);
				dice3Iv.setVisibility(View.GONE);
				operator1Tv.setText("三连号/同号");
				operator1Tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
				operator1Tv.setVisibility(View.VISIBLE);
				diceLayout.setVisibility(View.VISIBLE);
			} else if(PlayCodeHelper.isKuai3_YiShiErNiao_D_F(model.playCode)) {
				dice1Iv.setVisibility(View.GONE);
				dice2Iv.setVisibility(View.GONE);
				dice3Iv.setVisibility(View.GONE);
				newsIv.setVisibility(View.VISIBLE);
			}
		}
		
		return view;
	}

	/**
	 * Colors the name and bonus text from model.isSelected, plus both operator labels for kuai3,
	 * and shows the check image only when the row is selected.
	 */
	public void updateSelectView(PlayCodeModel model, ViewHolder holder) {
		TextView playNameTv = (TextView) holder.findViewById(R.id.playNameTv);
		ImageView gouxuanIv = (ImageView) holder.findViewById(R.id.gouxuan);
		TextView bonusTv = (TextView) holder.findViewById(R.id.bonusTv);
		
		TextView operator1Tv = null;
		TextView operator2Tv = null;
		if("kuai3".equals(themes)) {
			operator1Tv = (TextView) holder.findViewById(R.id.operator1Tv);
			operator2Tv = (TextView) holder.findViewById(R.id.operator2Tv);
		}
		
		int colorInt = model.isSelected ? selectColor : unSelectColor;

		playNameTv.setTextColor(colorInt);
		bonusTv.setTextColor(colorInt);
		if("kuai3".equals(themes)) {
			operator1Tv.setTextColor(colorInt);
			operator2Tv.setTextColor(colorInt);
		} else if("klpk3".equals(themes)) {
			playNameTv.setTextColor(colorInt);
			bonusTv.setTextColor(colorInt);
		}
		
		gouxuanIv.setVisibility(model.isSelected ? View.VISIBLE : View.GONE);
	}

	// Keeps the inflated state of a kuai3 row view on its first bind and puts it back on later binds.
	private static void restoreState(View v) {
		// The saved array uses R.id.dicePl as its tag key, so it does not collide with the holder
		// stored under the plain tag. Its slots are visibility, drawable, text and text size.
		Object[] saved = (Object[]) v.getTag(R.id.dicePl);
		if (saved == null) {
			saved = new Object[] { v.getVisibility(), null, null, null };
			if (v instanceof ImageView) {
				saved[1] = ((ImageView) v).getDrawable();
			}
			if (v instanceof TextView) {
				saved[2] = ((TextView) v).getText();
				// getTextSize returns pixels, so restoring with COMPLEX_UNIT_PX brings back the
				// exact size. For example, a 14sp label at density 2 saves 28.0 and is restored as
				// 28 px, which undoes the 12 dip set in the SanTongT case.
				saved[3] = ((TextView) v).getTextSize();
			}
			v.setTag(R.id.dicePl, saved);
			return;
		}
		v.setVisibility((Integer) saved[0]);
		if (v instanceof ImageView) {
			((ImageView) v).setImageDrawable((Drawable) saved[1]);
		}
		if (v instanceof TextView) {
			((TextView) v).setText((CharSequence) saved[2]);
			((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) saved[3]);
		}
	}

	/**
	 * Shows the bonus-plus image only when model.isBonusPlus is true.
	 */
	public void updateBonusPlusView(PlayCodeModel model, ViewHolder holder) {
		ImageView bonusPlusIv = ((ImageView) holder.findViewById(R.id.bonusPlusIv));

		bonusPlusIv.setVisibility(model.isBonusPlus ? View.VISIBLE : View.GONE);
	}

	/**
	 * Makes the row at position the only selected one. A position outside 0..size-1 clears every
	 * selection; for example, -1 on five rows leaves none selected. Any exception is logged and
	 * skips the refresh.
	 */
	public void setSelected(int position) {
		try {
			for (int i = 0; i < dlist.size(); i++) {
				if (position == i) {
					dlist.get(i).isSelected = true;
				} else {
					dlist.get(i).isSelected = false;
				}
			}
			this.notifyDataSetChanged();

		} catch (Exception e) {
			Log.e("iws", "setSelected e:" + e);
		}
	}

	/**
	 * Flags each row whose playCode contains any play string from the list, stopping at the first
	 * match; for example, playCode "abc" matches a play of "b". Flags are only ever set, never
	 * cleared, and a null list just triggers a refresh. A null playCode or play throws; the
	 * exception is logged, rows already flagged stay flagged, and no refresh happens.
	 */
	public void setBonusPlus(ArrayList<BonusPlusModel> list) {
		try {
			if (list != null) {
				for (int i = 0; i < dlist.size(); i++) {
					for (int j = 0; j < list.size(); j++) {
						if (dlist.get(i).playCode.contains(list.get(j).play)) {
							dlist.get(i).isBonusPlus = true;
							break;
						}
					}
				}
			}
			this.notifyDataSetChanged();

		} catch (Exception e) {
			Log.e("iws", "setBonusPlus e:" + e);
		}
	}
}
