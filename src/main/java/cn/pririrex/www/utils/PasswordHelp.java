package cn.pririrex.www.utils;

import android.content.Context;

import com.google.gson.Gson;

/**
 * The account last used on this device, kept to fill the login form: {phone, password, uid, nutk}.
 */
public class PasswordHelp {
    private static final String KEY = "saved_account";

    public static void savePassword(Context context, String phone, String password, String uid, String nutk) {
        PreferencesUtils.putString(context, KEY, new Gson().toJson(new String[]{phone, password, uid, nutk}));
    }

    /** Four entries, null when nothing is kept. */
    public static String[] readPassword(Context context) {
        String json = PreferencesUtils.getString(context, KEY);
        return json == null ? new String[4] : new Gson().fromJson(json, String[].class);
    }
}
