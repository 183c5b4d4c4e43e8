package com.app.vipc;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.app.vipc";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vipc";
  public static final int VERSION_CODE = 58700;
  public static final String VERSION_NAME = "5.8.7";
  public static final String BUGLY_ID = "YOUR_BUGLY_ID";
  public static final String APP_NAME_UA = "VipcApps/app/Android";
  public static final String MEIZU_APP_ID = "YOUR_MEIZU_APP_ID";
  public static final String MEIZU_APP_KEY = "YOUR_MEIZU_APP_KEY";
  public static final String PUSH_MSG_SECRET = "YOUR_PUSH_MSG_SECRET";
  public static final String QFQ_SDK_APP_ID = "[, ][0]";
  public static final String QFQ_SDK_MD5 = "[, ][1]";
  public static final String XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID";
  public static final String XIAOMI_APP_KEY = "YOUR_XIAOMI_APP_KEY";
}
