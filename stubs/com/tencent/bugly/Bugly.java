// Stand-in for the Tencent Bugly crash-report SDK (not served): init does nothing.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static void init(Context context, String appId, boolean debug) {
    }
}
