// Small working replacement for the yjPlay video library (chuangyuan.ycj, not served): only the members the app calls; it shows the stream address and state, it decodes nothing.
package chuangyuan.ycj.videolibrary.utils;

import android.content.Context;

public class VideoPlayUtils {
    /** Configuration.ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE. */
    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
