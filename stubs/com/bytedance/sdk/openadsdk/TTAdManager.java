// Stand-in for the ByteDance Pangle (TT/CSJ) ad SDK (not served): ads never fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
