package cn.pririrex.www.application;

import android.app.Application;
import android.content.Context;

import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.PhoneInfoUtil;

import com.app.vipc.BuildConfig;

/**
 * The application: holds the app-wide context and the identity values the requests carry.
 */
public class MyApplication extends Application {
    public static Context context;
    /** The device id the server knows this install by (set once the user has consented). */
    public static String imei;
    public static String APP_NAME = BuildConfig.FLAVOR;
    public static String APP_NAME_UA = BuildConfig.APP_NAME_UA;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // After the first consent the device id is read at every start; before it, only the
        // splash screen reads it, once the user has accepted.
        if (Common.hasShowPrivacy(context)) {
            PhoneInfoUtil.initImei(context);
        }
    }
}
