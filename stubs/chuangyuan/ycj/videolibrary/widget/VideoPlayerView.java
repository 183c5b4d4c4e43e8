// Small working replacement for the yjPlay video library (chuangyuan.ycj, not served): only the members the app calls; it shows the stream address and state, it decodes nothing.
package chuangyuan.ycj.videolibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.vipc.R;

/** The player's surface: a black area under the control view (title, source, state, progress, fullscreen). */
public class VideoPlayerView extends FrameLayout {
    private final View controlView;

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        controlView = LayoutInflater.from(context).inflate(R.layout.videolibrary_control_view, this, false);
        addView(controlView);
    }

    public View getPlaybackControlView() {
        return controlView;
    }

    public View getExoFullscreen() {
        return controlView.findViewById(R.id.videolibrary_fullscreen);
    }

    public void setTitle(String title) {
        ((TextView) controlView.findViewById(R.id.videolibrary_title)).setText(title);
    }

    /** Shows the player's state in the middle of the view. */
    public void showState(String state) {
        ((TextView) controlView.findViewById(R.id.videolibrary_state)).setText(state);
    }
}
