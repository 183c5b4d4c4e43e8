// Stand-in for the AK (360) ad SDK (not served): no bridge, ads never fill.
package com.ak.android.engine.nav;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public interface NativeAd {
    JSONObject getContent();

    void onAdShowed(View view);

    void onAdClick(Activity activity, View view);
}
