package cn.pririrex.www.utils;

import android.content.Context;

/**
 * Switch settings (push on/off, ...), kept beside the other preferences.
 */
public class SpUtil {
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return PreferencesUtils.getBoolean(context, key, defaultValue);
    }

    public static void putValue(Context context, String key, boolean value) {
        PreferencesUtils.putBoolean(context, key, value);
    }
}
