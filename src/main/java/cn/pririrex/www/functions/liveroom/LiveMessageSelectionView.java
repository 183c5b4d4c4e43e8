/*
 * Builds three equal-width text tabs in code, one for each NAMES entry, and maps tab index i to
 * type i + 1. A tap recolours the tabs before the listener is told, so the highlight moves even
 * when no listener is set. Type 1 is highlighted at construction; select itself never notifies, so
 * the listener hears only user taps.
 */
package cn.pririrex.www.functions.liveroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pririrex.www.utils.Common;

import com.app.vipc.R;

/**
 * The chat's message filter: all (1), selected (2) or the host's (3) messages. The chosen one is
 * red.
 */
public class LiveMessageSelectionView extends LinearLayout {
    private static final String[] NAMES = {"全部", "精选", "主播"};
    /**
     * One TextView per name, so adding a name to NAMES adds a tab and a type.
     */
    private final TextView[] items = new TextView[NAMES.length];
    private OnMessageTypeSelectedListener listener;

    public interface OnMessageTypeSelectedListener {
        /** @param type 1 all, 2 selected, 3 host */
        void onMessageTypeMenuClicked(int type);
    }

    public LiveMessageSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int padding = Common.dip2px(context, 6);
        for (int i = 0; i < NAMES.length; i++) {
            TextView item = new TextView(context);
            item.setText(NAMES[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            // A per-iteration final copy lets each click lambda capture its own type: the second
            // tab always reports 2.
            final int type = i + 1;
            item.setOnClickListener(v -> {
                select(type);
                if (listener != null) {
                    listener.onMessageTypeMenuClicked(type);
                }
            });
            items[i] = item;
            // Zero width with weight 1 splits the row evenly, so each of the three tabs gets a
            // third.
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        select(1);
    }

    public void setOnMessageTypeSelectedListener(OnMessageTypeSelectedListener listener) {
        this.listener = listener;
    }

    private void select(int type) {
        for (int i = 0; i < items.length; i++) {
            // Index i stands for type i + 1: select(2) turns the middle tab red and the others
            // black, and a type outside 1–3 leaves all three black.
            items[i].setTextColor(getResources().getColor(i + 1 == type ? R.color.NewRedTheme : R.color.textBlack));
        }
    }
}
