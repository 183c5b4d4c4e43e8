// Stand-in for the Sensors Data analytics SDK (not served): records nothing.
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    public SAConfigOptions(String serverUrl) {
    }
}
