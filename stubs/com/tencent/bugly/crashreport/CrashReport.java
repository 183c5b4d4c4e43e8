// Stand-in for the Tencent Bugly crash-report SDK (not served): init does nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static class UserStrategy {
        public UserStrategy(Context context) {
        }

        public void setAppChannel(String channel) {
        }
    }

    public static void initCrashReport(Context context, UserStrategy strategy) {
    }
}
