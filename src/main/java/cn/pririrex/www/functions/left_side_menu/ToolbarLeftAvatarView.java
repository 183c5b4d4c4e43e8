/*
 * Stacks a circular avatar and a small red dot in its top-end corner, driven by two global
 * sources. StateManager's login state picks the avatar image, and MessageCenterManager's red-point
 * status shows the dot and makes the avatar pulse. The constructor registers with StateManager
 * itself, while the message-centre listener is only attached by setMessageCenterManager. release
 * must be given that same map to undo both registrations. Clicks go to the listener set later, if
 * there is one.
 */
package cn.pririrex.www.functions.left_side_menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import cn.pririrex.www.callback.ToolbarLeftIconClickListener;
import cn.pririrex.www.manager.MessageCenterManager;
import cn.pririrex.www.state.BaseState;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.app.vipc.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The user's avatar at the left of a tab's toolbar: opens the drawer, and beats with a red point
 * while something waits in the message centre.
 */
public class ToolbarLeftAvatarView extends FrameLayout implements MessageCenterManager.RedPointListener, StateManager.StateListener {
    private final CircleImageView avatar;
    private final View redPoint;
    private ToolbarLeftIconClickListener listener;

    public ToolbarLeftAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        avatar = new CircleImageView(context);
        addView(avatar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        redPoint = new View(context);
        redPoint.setBackgroundResource(R.drawable.red_point);
        // The dot's side is twice the dp5 dimension, used for both width and height.
        int size = getResources().getDimensionPixelSize(R.dimen.dp5) * 2;
        addView(redPoint, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
        // The listener is read at click time, so setting it after construction works; clicks
        // before it is set do nothing.
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftIconClicked();
            }
        });
        StateManager.getDefaultInstance().registe(this);
        // Applies the current login state once so the avatar is right immediately, instead of
        // waiting for the next state change.
        onStateChange(StateManager.getDefaultInstance().getCurState());
    }

    public void setToolbarLeftIconClickListener(ToolbarLeftIconClickListener listener) {
        this.listener = listener;
    }

    public void setMessageCenterManager(MessageCenterManager.Map map) {
        MessageCenterManager.getInstance().addRedPointListener(map, this);
        // Syncs the dot and the pulse with the current status right away rather than waiting for
        // the next callback.
        updateRedPoint();
    }

    public void release(MessageCenterManager.Map map) {
        MessageCenterManager.getInstance().removeRedPointListener(map, this);
        StateManager.getDefaultInstance().unregiste(this);
    }

    public void stopAnimations(Context context) {
        // Only the pulse stops; the dot keeps its visibility, and the next updateRedPoint that
        // finds a red point starts the pulse again.
        avatar.clearAnimation();
    }

    @Override
    public void updateRedPoint() {
        boolean show = MessageCenterManager.getInstance().hasRedPoint();
        redPoint.setVisibility(show ? VISIBLE : GONE);
        if (show) {
            // Scales from 1 to 1.15 around the avatar's centre (pivot at half its own size). With
            // 400 ms and REVERSE, one grow-and-shrink cycle takes 800 ms and repeats until
            // cleared.
            ScaleAnimation beat = new ScaleAnimation(1f, 1.15f, 1f, 1.15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            beat.setDuration(400);
            beat.setRepeatCount(Animation.INFINITE);
            beat.setRepeatMode(Animation.REVERSE);
            // Each call starts a new animation, which replaces any pulse already running.
            avatar.startAnimation(beat);
        } else {
            avatar.clearAnimation();
        }
    }

    @Override
    public void onStateChange(BaseState state) {
        // Only a logged-in state supplies an avatar url; otherwise null is passed together with
        // the placeholder resource.
        String url = StateManager.getDefaultInstance().isLogin() ? StateManager.getDefaultInstance().getLoginState().getAvatar() : null;
        ImageLoaderUtil.loadImage(getContext(), url, R.drawable.new_avatar_place_holder, 0, avatar);
    }
}
