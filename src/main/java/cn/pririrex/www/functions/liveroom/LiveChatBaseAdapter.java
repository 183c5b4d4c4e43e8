package cn.pririrex.www.functions.liveroom;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.entities.LiveMessageBaseInfo;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.app.vipc.R;
import com.cai88.emoji.utils.EmojiUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Base of the live room's message lists (chat, live text): the row kinds both share — text, image,
 * link and bet messages. A link or bet message opens its address (c.m) in the app's browser.
 */
public abstract class LiveChatBaseAdapter<T extends LiveMessageBaseInfo> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {
    protected Context context;

    public LiveChatBaseAdapter(List<T> data, Context context) {
        super(data);
        this.context = context;
    }

    /** Rows are drawn by the subclasses by their item type. */
    @Override
    protected void convert(BaseViewHolder helper, T item) {
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    protected void setHostAndTime(@NonNull BaseViewHolder helper, @NonNull T item) {
        helper.setText(R.id.host, item.getH());
        helper.setText(R.id.time, item.getCt());
    }

    protected void execText(@NonNull BaseViewHolder helper, @NonNull T item) {
        helper.setTextColor(R.id.content, context.getResources().getColor(R.color.textBlack));
        helper.setText(R.id.content, EmojiUtil.getEmojidSpannable(context, item.getC().getM()));
    }

    /** The picture of an image message (c.m). */
    public void setImage(@NonNull BaseViewHolder helper, @NonNull T item) {
        ImageLoaderUtil.loadImage(context, item.getC().getM(), R.drawable.news_image_place_holder, R.drawable.news_image_place_holder, (ImageView) helper.getView(R.id.iv_img));
    }

    /** A bet message: its button opens the bet. */
    protected void execBet(@NonNull BaseViewHolder helper, @NonNull T item) {
        ((MyBetViewHolder) helper).betButton.setOnClickListener(v -> sdkDataClicked(item));
    }

    protected void sdkDataClicked(@NonNull T item) {
        if (item.getC() != null && item.getC().getM() != null) {
            context.startActivity(new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", item.getC().getM()));
        }
    }

    /** The row of a bet message (item_chat_bet / item_live_bet). */
    public static class MyBetViewHolder extends BaseViewHolder {
        final TextView betButton;

        public MyBetViewHolder(View view) {
            super(view);
            betButton = view.findViewById(R.id.betBtn);
        }
    }
}
