// Stand-in for the AK (360) ad SDK (not served): no bridge, ads never fill.
package com.ak.android.engine.nav;

import android.os.Handler;
import android.os.Looper;

public class NativeAdLoader {
    private final NativeAdLoaderListener listener;

    public NativeAdLoader(NativeAdLoaderListener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(-1, "no ad"));
    }
}
