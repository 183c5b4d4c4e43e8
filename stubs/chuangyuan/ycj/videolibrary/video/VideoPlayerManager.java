// Small working replacement for the yjPlay video library (chuangyuan.ycj, not served): only the members the app calls; it shows the stream address and state, it decodes nothing.
package chuangyuan.ycj.videolibrary.video;

import android.content.res.Configuration;

import chuangyuan.ycj.videolibrary.utils.VideoPlayUtils;

/** Knows the player that plays now, so a back press can take it out of fullscreen. */
public class VideoPlayerManager {
    private static final VideoPlayerManager INSTANCE = new VideoPlayerManager();
    private ManualPlayer current;

    public static VideoPlayerManager getInstance() {
        return INSTANCE;
    }

    void setCurrent(ManualPlayer player) {
        current = player;
    }

    void release(ManualPlayer player) {
        if (current == player) {
            current = null;
        }
    }

    /** @return false when the back press was used to leave fullscreen, true when it is left to the caller */
    public boolean onBackPressed() {
        if (current != null && VideoPlayUtils.getOrientation(current.getVideoPlayerView().getContext()) == Configuration.ORIENTATION_LANDSCAPE) {
            current.getVideoPlayerView().getExoFullscreen().performClick();
            return false;
        }
        return true;
    }
}
