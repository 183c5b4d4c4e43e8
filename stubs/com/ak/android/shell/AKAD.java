// Stand-in for the AK (360) ad SDK (not served): no bridge, ads never fill.
package com.ak.android.shell;

import android.app.Activity;
import android.content.Context;

import com.ak.android.engine.nav.NativeAdLoader;
import com.ak.android.engine.nav.NativeAdLoaderListener;

public class AKAD {
    public static void initSdk(Context context, boolean debug, boolean test) {
    }

    public static NativeAdLoader getNativeAdLoader(Activity activity, String adSpaceId, NativeAdLoaderListener listener) {
        return new NativeAdLoader(listener);
    }
}
