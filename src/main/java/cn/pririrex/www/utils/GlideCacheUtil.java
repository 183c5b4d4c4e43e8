/*
 * Reports and clears the image cache kept in the AQuery cache directory. getCacheSize walks the
 * directory recursively and scales the byte count to a readable unit. clearImageAllCache first
 * empties the in-memory bitmap cache, then deletes the cached files. The directory itself is kept.
 */
package cn.pririrex.www.utils;

import android.content.Context;

import com.androidquery.callback.BitmapAjaxCallback;
import com.androidquery.util.AQUtility;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the image cache (memory and files).
 */
public class GlideCacheUtil {
    private static final GlideCacheUtil instance = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return instance;
    }

    /** The files' size, as "0.00KB" .. "x.xxGB". */
    public String getCacheSize(Context context) {
        double size = sizeOf(AQUtility.getCacheDir(context));
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // An example: 1536 bytes gives 1.5 and "1.50KB". The loop stops at GB, so larger sizes
        // stay in GB, for example "2048.00GB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.CHINA, "%.2f%s", size, units[unit]);
    }

    public void clearImageAllCache(Context context) {
        BitmapAjaxCallback.clearCache();
        delete(AQUtility.getCacheDir(context));
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        // A missing file or a null directory counts as 0, and a listFiles failure adds nothing.
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied before the delete, because a directory can only be removed
                // once it is empty.
                delete(child);
                child.delete();
            }
        }
    }
}
