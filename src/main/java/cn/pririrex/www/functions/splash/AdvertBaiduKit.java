package cn.pririrex.www.functions.splash;

import android.widget.RelativeLayout;

import cn.pririrex.www.functions.advertisement.GDTConstants;

import com.baidu.mobads.SplashAd;
import com.baidu.mobads.SplashAdListener;

/**
 * The Baidu splash ad: it loads and shows as soon as it is made.
 */
public class AdvertBaiduKit extends AdvertKit implements SplashAdListener {
    public AdvertBaiduKit(RelativeLayout container) {
        new SplashAd(container.getContext(), container, this, GDTConstants.BAIDU_SPLASH_ID, true);
    }

    @Override
    public void onAdDismissed() {
        dismissed();
    }

    @Override
    public void onAdFailed(String reason) {
        noAd(4);
    }

    @Override
    public void onAdClick() {
        clicked();
    }
}
