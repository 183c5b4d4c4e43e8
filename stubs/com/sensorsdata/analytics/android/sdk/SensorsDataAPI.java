// Stand-in for the Sensors Data analytics SDK (not served): records nothing.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

public class SensorsDataAPI {
    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
    }
}
