/*
 * Binds chat messages in a live room to rows, choosing a layout from each message's item view
 * type. Plain text, images and GIFs, text with a link icon, host recommendations, unsupported
 * messages (101) and bet messages (104, 105) each get their own handling in convert. Bet rows get
 * their own holder from onCreateDefViewHolder, using the layout from getBetLayout. After binding,
 * every type except 101 attaches a long-press listener that posts the message text as a
 * LiveCopyEvent on the default EventBus.
 */
package cn.pririrex.www.functions.liveroom.live;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.pririrex.www.entities.LiveRoomMessageInfo;
import cn.pririrex.www.event.LiveCopyEvent;
import cn.pririrex.www.functions.liveroom.LiveChatBaseAdapter;
import cn.pririrex.www.views.MyImageSpan;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播间聊天信息
 */
public class LiveMessageAdapter extends LiveChatBaseAdapter<LiveRoomMessageInfo> {

    /** 图片类型 */
    public static final int IMAGE = 301;
    /** 直播间主播推荐 */
    public static final int HOST_SELECTED_LINK = 302;
    /** 图片类型 gif */
    public static final int IMAGE_GIF = 303;

    public LiveMessageAdapter(List<LiveRoomMessageInfo> data, Context context) {
        super(data, context);
        // Types 104 and 105 are not registered here; onCreateDefViewHolder inflates their view
        // instead.
        addItemType(100, R.layout.item_live_text);
        addItemType(IMAGE, R.layout.item_live_image);
        addItemType(IMAGE_GIF, R.layout.item_live_image_gif);
        addItemType(HOST_SELECTED_LINK, R.layout.item_live_text);
        addItemType(102, R.layout.item_live_link);
        addItemType(101, R.layout.item_live_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomMessageInfo item) {
        super.convert(helper, item);
        switch (helper.getItemViewType()) {
            case 100:
                setHostAndTime(helper, item);
                execText(helper, item);
                break;
            case IMAGE:
            case IMAGE_GIF:
                setHostAndTime(helper, item);
                setImage(helper, item);
                break;
            case HOST_SELECTED_LINK:
                execHostSelectedLink(helper, item);
                break;
            case 102:
                setHostAndTime(helper, item);
                execTextWithLink(helper, item);
                break;
            case 104:
            case 105:
                setHostAndTime(helper, item);
                helper.setTextColor(R.id.content, context.getResources().getColor(R.color.textBlack));
                helper.setText(R.id.content, item.getC().getTitle());
                execBet(helper, item);
                break;
            case 101:
                setHostAndTime(helper, item);
                helper.setTextColor(R.id.content, context.getResources().getColor(R.color.textNewRed));
                helper.setText(R.id.content, "[不支持的消息类型，请更新客户端]");
                // Returns early, so unsupported-message rows never get the long-press copy
                // listener below.
                return;
        }

        //长按复制
        if (helper.getView(R.id.content) != null)
            helper.getView(R.id.content).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Any exception while reading the message or posting the event is printed and
                    // swallowed. Returning true consumes the long press.
                    try {
                        LiveCopyEvent event = new LiveCopyEvent();
                        event.setContent(item.getC().getM());
                        EventBus.getDefault().post(event);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            });
    }

    private void execTextWithLink(@NonNull BaseViewHolder helper, @NonNull LiveRoomMessageInfo item) {
        // Two leading spaces: the image span replaces the first character, and the blue colour
        // runs from index 1, so it covers the second space and the whole message.
        SpannableString spannableString = new SpannableString("  " + item.getC().getM());
        Drawable drawable = context.getResources().getDrawable(R.drawable.link_icon);
        // Bounds are shifted 10 px right (left 10, right intrinsic width + 10), which offsets the
        // icon within its span.
        drawable.setBounds(10, 0, drawable.getIntrinsicWidth() + 10, drawable.getIntrinsicHeight());//要显示的位图的大小
        spannableString.setSpan(new MyImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.BgBlue4)), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.content, spannableString);
        helper.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Clicking anywhere on the row's text reports the message through sdkDataClicked
                // before the click is tracked.
                sdkDataClicked(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void setImage(@NonNull final BaseViewHolder helper, @NonNull LiveRoomMessageInfo item) {
        super.setImage(helper, item);
        helper.setTextColor(R.id.content, context.getResources().getColor(R.color.textBlack));
        // A missing caption is shown as an empty string, so no previous row's text stays on a
        // reused view.
        helper.setText(R.id.content, item.getC().getT() == null ? "" : item.getC().getT());
    }

    private void execHostSelectedLink(@NonNull BaseViewHolder helper, @NonNull LiveRoomMessageInfo item) {
        // Example: user "Ann" and message "hi" give "@Ann:hi". Black covers 0 to 5 and the
        // clickable blue span covers 5 to 7.
        String nickname = "@" + item.getUn() + ":";
        String content = item.getC().getM();

        SpannableString spannableString = new SpannableString(nickname + content);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textBlack)), 0, nickname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                // The span's own click only records tracking; opening the link is left to the
                // view-level listener below.
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.BgBlue4));
                // Keeps the link blue and removes the default underline that ClickableSpan would
                // draw.
                ds.setUnderlineText(false);
            }
        }, nickname.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.content, spannableString);
        ((TextView) helper.getView(R.id.content)).setMovementMethod(LinkMovementMethod.getInstance());
        helper.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                sdkDataClicked(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Bet messages get a MyBetViewHolder built from getBetLayout; all other types use the
        // layouts registered in the constructor.
        if (viewType == 104 || viewType == 105) {
            View view = LayoutInflater.from(parent.getContext()).inflate(getBetLayout(), parent, false);
            return new MyBetViewHolder(view);
        } else
            return super.onCreateDefViewHolder(parent, viewType);

    }

    /**
     * Protected so a subclass can supply a different bet row layout.
     */
    protected int getBetLayout() {
        return R.layout.item_live_bet;
    }
}
