// Stand-in for the ByteDance Pangle (TT/CSJ) ad SDK (not served): ads never fill.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
