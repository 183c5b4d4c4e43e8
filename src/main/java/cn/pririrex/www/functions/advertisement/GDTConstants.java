package cn.pririrex.www.functions.advertisement;

/**
 * The app's ids at the ad networks (set by the release build).
 */
public class GDTConstants {
    public static final String APP_ID = "YOUR_GDT_APP_ID";
    public static final String SPLASH_POS_ID = "YOUR_GDT_SPLASH_POS_ID";
    public static final String BAIDU_SPLASH_ID = "YOUR_BAIDU_SPLASH_ID";
    public static final String TT_SPLASH_ID = "YOUR_TT_SPLASH_CODE_ID";
    public static final String AK_SPLASH_ID = "YOUR_AK_SPLASH_ID";
    public static final String NATIVE_EXPRESS_POS_ID = "YOUR_GDT_NATIVE_EXPRESS_POS_ID";
}
