/*
 * Logs at error level under one fixed tag, and only in debug builds; String.valueOf keeps a null
 * message from reaching Log.e.
 */
package cn.pririrex.www.utils;

import android.util.Log;

import com.app.vipc.BuildConfig;

/**
 * Debug log, silent in release builds.
 */
public class LogUtil {
    private static final String TAG = "vipc";

    public static void e(String msg) {
        if (BuildConfig.DEBUG) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
