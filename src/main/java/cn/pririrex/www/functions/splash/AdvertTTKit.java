/*
 * Starts loading a splash ad in the constructor, so callbacks can arrive as soon as it is made.
 * The loaded ad's view replaces the container's content, and this object then hears the ad's
 * clicks, skip and end. An SDK error records type 5 through noAd, whereas a timeout only
 * dismisses, so no SDK error is recorded for it.
 */
package cn.pririrex.www.functions.splash;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import cn.pririrex.www.functions.advertisement.GDTConstants;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * The Toutiao (Pangle) splash ad: it loads as soon as it is made and shows in the container.
 */
public class AdvertTTKit extends AdvertKit implements TTAdNative.SplashAdListener, TTSplashAd.AdInteractionListener {
    private final RelativeLayout container;

    public AdvertTTKit(RelativeLayout container, Activity activity) {
        this.container = container;
        // Asks for a single ad sized 1080 by 1920.
        AdSlot slot = new AdSlot.Builder().setCodeId(GDTConstants.TT_SPLASH_ID)
                .setImageAcceptedSize(1080, 1920).setAdCount(1).build();
        // 3000 is the load time limit in milliseconds; once it passes, onTimeout is called.
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(slot, this, 3000);
    }

    @Override
    public void onError(int code, String message) {
        noAd(5);
    }

    @Override
    public void onTimeout() {
        dismissed();
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        container.removeAllViews();
        container.addView(ad.getSplashView());
        ad.setSplashInteractionListener(this);
    }

    @Override
    public void onAdClicked(View view, int type) {
        clicked();
    }

    @Override
    public void onAdSkip() {
        dismissed();
    }

    @Override
    public void onAdTimeOver() {
        dismissed();
    }
}
