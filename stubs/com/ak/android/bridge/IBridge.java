// Stand-in for the AK (360) ad SDK (not served): no bridge, ads never fill.
package com.ak.android.bridge;

import android.content.ContentProvider;
import android.content.Context;

public interface IBridge {
    void initSdk(Context context);

    ContentProvider getProvider();
}
