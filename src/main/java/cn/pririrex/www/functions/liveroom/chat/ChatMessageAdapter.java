/*
 * Binds live chat messages to rows, one view type per message kind. The constructor maps types to
 * layouts, and onCreateDefViewHolder supplies a separate holder for the bet types 104 and 105.
 * convert builds a "name: content" SpannableString whose colours and clickable spans depend on the
 * view type. It then wires the name and avatar taps to replyComment, and a long press posts a copy
 * event over EventBus. needLogin decides whether a reply tap sends logged-out users to login.
 */
package cn.pririrex.www.functions.liveroom.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.entities.ChatRoomMessageInfo;
import cn.pririrex.www.event.ChatCopyEvent;
import cn.pririrex.www.event.LiveChatReplyEvent;
import cn.pririrex.www.functions.liveroom.LiveChatBaseAdapter;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.StringUtils;
import cn.pririrex.www.views.MyImageSpan;

import com.app.vipc.R;
import com.cai88.emoji.utils.EmojiUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatMessageAdapter extends LiveChatBaseAdapter<ChatRoomMessageInfo> {

    public static final int ADMIN = 201;
    public static final int IMAGE = 202;
    public static final int IMAGE_GIF = 203;

    /**
     * When false, logged-out users skip the login redirect and fall through to the reply check.
     */
    private boolean needLogin = false;

    public ChatMessageAdapter(List<ChatRoomMessageInfo> data, Context context) {
        super(data, context);
        // Types 100, 101, 102 and ADMIN share the text layout. 104 and 105 are built in
        // onCreateDefViewHolder instead.
        addItemType(100, R.layout.item_chat_text);
        addItemType(ADMIN, R.layout.item_chat_text);
        addItemType(102, R.layout.item_chat_text);
        addItemType(IMAGE, R.layout.item_chat_image);
        addItemType(IMAGE_GIF, R.layout.item_chat_image_gif);
        addItemType(101, R.layout.item_chat_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomMessageInfo item) {
        super.convert(helper, item);
        if (item == null) {
            return;
        }
        // A null name becomes "". Every prefix span below ends at nickName.length() + 2 to cover
        // the name plus ": ".
        String nickName = item.getN() == null ? "" : item.getN().trim();

        //头像默认彩贝
        int defaultAvatar = R.drawable.coin_avatar;
        // When getF() is true, the other avatar is used; getF() also drives several colour choices
        // below.
        if (item.getF()) {
            //如果是管理员使用管理员头像
            defaultAvatar = R.drawable.avatar_admin;
        }

        // Type 101 shows fixed placeholder text and returns early, so no reply or copy listeners
        // and no avatar are set. For a name "Amy", the prefix span covers indexes 0 to 5, that is
        // "Amy: ".
        if (helper.getItemViewType() == 101) {
            //不支持类型
            SpannableString ss = new SpannableString(nickName + ": [不支持的消息类型，请更新客户端]");
            if (!item.getF()) {
                ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textGrey)), 0, nickName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textNewRed)), 0, nickName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textNewRed)), nickName.length() + 2, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.content, ss);
            return;
        } else if (helper.getItemViewType() == 106 || helper.getItemViewType() == 107) {
            //这两种类型不在此处显示
            return;
        }

        String otherNickName = null;
        String vid = null;
        String content = "";
        // Content is filled only when both getC() and its getM() are non-null. A reply appends "
        // @" and the reply name, so "hi" replying to "Bo" becomes "hi @Bo".
        if (item.getC() != null && item.getC().getM() != null) {

            if (item.getReply() != null) {
                otherNickName = item.getReply().getN();
                vid = item.getReply().getVid();

                if (otherNickName != null) {
                    content = item.getC().getM().trim() + " @" + otherNickName;
                } else {
                    content = item.getC().getM().trim();
                }
            } else {
                content = item.getC().getM().trim();
            }
        }
        SpannableString ss = new SpannableString(nickName + ": " + content);

        //先默认这个色
        int colorId = R.color.NewRedTheme;
        switch (helper.getItemViewType()) {
            //纯文字
            case 100:
                ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textBlack)), nickName.length() + 2, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                colorId = R.color.LiveRoomChatUsername;
                break;
            case ChatMessageAdapter.ADMIN:
                ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textBlack)), nickName.length() + 2, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case ChatMessageAdapter.IMAGE:
            case ChatMessageAdapter.IMAGE_GIF:
                // Image rows replace the content with getT() text and drop any reply suffix.
                content = item.getC() != null && item.getC().getT() != null ? item.getC().getT() : "";
                ss = new SpannableString(nickName + ": " + content);

                colorId = item.getF() ? R.color.NewRedTheme : R.color.LiveRoomChatUsername;
                ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textBlack)), nickName.length() + 2, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                setImage(helper, item);
                break;
            case 104:
            case 105:
                // Bet rows take their text from getTitle(), and execBet fills the rest of the bet
                // holder.
                content = item.getC() != null && item.getC().getTitle() != null ? item.getC().getTitle() : "";
                ss = new SpannableString(nickName + ": " + content);

                ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textBlack)), nickName.length() + 2, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                execBet(helper, item);
                break;
            case 102:
                // The extra space is the slot the link icon replaces. In "Amy:  x" the icon span
                // covers index 4, the first space, and span2 starts at index 5.
                ss = new SpannableString(nickName + ":  " + content);
                colorId = item.getF() ? R.color.NewRedTheme : R.color.LiveRoomChatUsername;

                Drawable drawable = context.getResources().getDrawable(R.drawable.link_icon);
                // The bounds shift the drawable 10 px right of the span's start.
                drawable.setBounds(10, 0, drawable.getIntrinsicWidth() + 10, drawable.getIntrinsicHeight());
                MyImageSpan span = new MyImageSpan(drawable);
                ss.setSpan(span, nickName.length() + 1, nickName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ClickableSpan span2 = new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View widget) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(context.getResources().getColor(R.color.BgBlue4));
                        ds.setUnderlineText(false);
                    }
                };
                ss.setSpan(span2, nickName.length() + 2, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The content's click listener calls sdkDataClicked, while span2 only sets the
                // link colour and records the tap.
                helper.getView(R.id.content).setOnClickListener((View v) -> {
                    sdkDataClicked(item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                break;
            default:
                colorId = R.color.LiveRoomChatUsername;
                break;
        }

        // The user's own messages always get the chatUsername name colour, which overrides every
        // branch above.
        if (!StringUtils.isEmpty(StateManager.getDefaultInstance().getCurState().getVId()) && StateManager.getDefaultInstance().getCurState().getVId().equals(item.getVid())) {
            colorId = R.color.chatUsername;
        }

        // The anonymous span below can only capture a final copy.
        final int finalColorId = colorId;
        ClickableSpan span = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                replyComment(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(finalColorId));
                ds.setUnderlineText(false);
            }
        };
        // The whole "name: " prefix becomes a tap target that replies to this message.
        ss.setSpan(span, 0, nickName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) helper.getView(R.id.content)).setMovementMethod(LinkMovementMethod.getInstance());

        //@的是当前用户时，名字用 chatUsername 颜色
        if (otherNickName != null && vid != null && ss.toString().endsWith(" @" + otherNickName)) {
            if (!StringUtils.isEmpty(StateManager.getDefaultInstance().getCurState().getVId()) && StateManager.getDefaultInstance().getCurState().getVId().equals(vid)) {
                // The span starts at the "@". In "Amy: hi @Bo" (length 11, name length 2) it
                // covers indexes 8 to 11, which is "@Bo".
                ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.chatUsername)), ss.length() - otherNickName.length() - 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // Emoji replacement runs on the finished spannable, so it keeps the spans set above.
        helper.setText(R.id.content, EmojiUtil.getEmojidSpannable(context, ss));
        ImageLoaderUtil.loadImage(context, item.getA(), defaultAvatar, defaultAvatar, (ImageView) helper.getView(R.id.avatar));
        // Tapping the avatar takes the same reply path as tapping the name.
        helper.getView(R.id.avatar).setOnClickListener((View v) -> {
            replyComment(item);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        if (helper.getView(R.id.content) != null) {
            // Copies the raw getM() text, not the built content. If getC() is null, the exception
            // is printed and no event is posted. Returning true consumes the long press.
            helper.getView(R.id.content).setOnLongClickListener((View v) -> {
                try {
                    ChatCopyEvent event = new ChatCopyEvent();
                    event.setContent(item.getC().getM());
                    EventBus.getDefault().post(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return true;
            });
        }
    }

    /**
     * Posts a reply event only when a current vid exists and differs from the message's vid.
     * Tapping your own message, or tapping with no current vid, does nothing.
     */
    private void replyComment(ChatRoomMessageInfo item) {
        try {
            if (needLogin && !StateManager.getDefaultInstance().isLogin()) {
                context.startActivity(new Intent(context, LoginActivity.class));
                return;
            }

            if (!StringUtils.isEmpty(StateManager.getDefaultInstance().getCurState().getVId()) && !StateManager.getDefaultInstance().getCurState().getVId().equals(item.getVid())) {
                EventBus.getDefault().post(new LiveChatReplyEvent(item.getN(), item.getVid()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Bet types inflate getBetLayout() into the base adapter's MyBetViewHolder. All other
        // types use the default holder.
        if (viewType == 104 || viewType == 105) {
            View view = LayoutInflater.from(parent.getContext()).inflate(getBetLayout(), parent, false);
            return new LiveChatBaseAdapter.MyBetViewHolder(view);
        } else {
            return super.onCreateDefViewHolder(parent, viewType);
        }

    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    /**
     * Subclasses can override this to supply a different bet row layout.
     */
    protected int getBetLayout() {
        return R.layout.item_chat_bet;
    }
}
