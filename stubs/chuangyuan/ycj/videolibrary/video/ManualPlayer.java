// Small working replacement for the yjPlay video library (chuangyuan.ycj, not served): only the members the app calls; it shows the stream address and state, it decodes nothing.
package chuangyuan.ycj.videolibrary.video;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.view.WindowManager;

import chuangyuan.ycj.videolibrary.utils.VideoPlayUtils;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

/**
 * Player started by hand: setPlayUri, then startPlayer. It follows the activity (pause, resume,
 * destroy), turns the screen for fullscreen, and shows its state on the VideoPlayerView.
 */
public class ManualPlayer {
    private final Activity activity;
    private final VideoPlayerView videoPlayerView;
    private String uri;
    private boolean playing;
    private boolean pausedByActivity;
    private int portraitHeight;

    public ManualPlayer(Activity activity, VideoPlayerView videoPlayerView) {
        this.activity = activity;
        this.videoPlayerView = videoPlayerView;
        videoPlayerView.getExoFullscreen().setOnClickListener(v -> activity.setRequestedOrientation(
                VideoPlayUtils.getOrientation(activity) == Configuration.ORIENTATION_LANDSCAPE
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
    }

    public VideoPlayerView getVideoPlayerView() {
        return videoPlayerView;
    }

    public void setPlayUri(String uri) {
        this.uri = uri;
    }

    public void startPlayer() {
        if (uri == null) {
            return;
        }
        playing = true;
        pausedByActivity = false;
        VideoPlayerManager.getInstance().setCurrent(this);
        videoPlayerView.showState("正在播放：" + uri);
    }

    public void onPause() {
        if (playing) {
            playing = false;
            pausedByActivity = true;
            videoPlayerView.showState("已暂停");
        }
    }

    public void onResume() {
        if (pausedByActivity) {
            startPlayer();
        }
    }

    public void releasePlayers() {
        playing = false;
        pausedByActivity = false;
        VideoPlayerManager.getInstance().release(this);
        videoPlayerView.showState("");
    }

    public void onDestroy() {
        releasePlayers();
        uri = null;
    }

    /** Landscape: the view fills the screen without the status bar; portrait: back to its height. */
    public void onConfigurationChanged(Configuration newConfig) {
        ViewGroup.LayoutParams lp = videoPlayerView.getLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (lp.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                portraitHeight = lp.height;
            }
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            lp.height = portraitHeight == 0 ? lp.height : portraitHeight;
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        videoPlayerView.setLayoutParams(lp);
    }
}
