package cn.pririrex.www.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.pririrex.www.entities.ChatRoomMessageInfo;

/**
 * The banner that flies across the chat when someone sends a gift: "name 送出 gift".
 */
public class GiftAnimView extends AppCompatTextView {
    public GiftAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initGiftData(ChatRoomMessageInfo message) {
        setText(message.getN() + " 送出 " + message.getC().getM());
    }
}
