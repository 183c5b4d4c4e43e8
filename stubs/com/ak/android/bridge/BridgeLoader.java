// Stand-in for the AK (360) ad SDK (not served): no bridge, ads never fill.
package com.ak.android.bridge;

import android.content.Context;

public class BridgeLoader {
    public static IBridge load(Context context) {
        return null;
    }
}
