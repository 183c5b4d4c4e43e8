// Small working replacement for the maker's own emoji library com.cai88.emoji (not served), written from its callers.
package com.cai88.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** Gift panel: a close button over a grid of gift names; a tap on a gift sends it. */
public class GiftView extends LinearLayout {
    private final TextView close;
    private final GridView grid;

    public GiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        close = new TextView(context);
        close.setText("关闭");
        close.setGravity(Gravity.END);
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
        close.setPadding(pad, pad, pad, pad);
        addView(close, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        grid = new GridView(context);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void initGift(final List<String> giftList, int columns, final SendGiftListener sendGiftListener, final CloseClickListener closeClickListener) {
        grid.setNumColumns(columns);
        grid.setAdapter(EmojiView.cells(getContext(), giftList));
        grid.setOnItemClickListener((parent, view, position, id) -> sendGiftListener.onSendGiftClick(giftList.get(position)));
        close.setOnClickListener(v -> closeClickListener.onCloseClick());
    }

    public interface SendGiftListener {
        void onSendGiftClick(String gift);
    }

    public interface CloseClickListener {
        void onCloseClick();
    }
}
