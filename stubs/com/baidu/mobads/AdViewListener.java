// Stand-in for the Baidu ad SDK (not served): ads never fill.
package com.baidu.mobads;

public interface AdViewListener {
    void onAdReady(AdView adView);

    void onAdFailed(String reason);
}
