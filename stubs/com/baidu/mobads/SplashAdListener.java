// Stand-in for the Baidu ad SDK (not served): ads never fill.
package com.baidu.mobads;

public interface SplashAdListener {
    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdClick();
}
