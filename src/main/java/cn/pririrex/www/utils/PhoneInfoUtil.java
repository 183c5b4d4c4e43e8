package cn.pririrex.www.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import cn.pririrex.www.application.MyApplication;

import java.util.UUID;

/**
 * The device id the app is known by: the system's Android id, else an id made once and kept.
 */
public class PhoneInfoUtil {
    private static final String IMEI_KEY = "imei";

    public static void initImei(Context context) {
        String imei = PreferencesUtils.getString(context, IMEI_KEY);
        if (TextUtils.isEmpty(imei)) {
            imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(imei)) {
                imei = UUID.randomUUID().toString().replace("-", "");
            }
            PreferencesUtils.putString(context, IMEI_KEY, imei);
        }
        MyApplication.imei = imei;
    }
}
