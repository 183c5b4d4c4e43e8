/*
 * Loads one native splash ad through AKAD's loader with this object as listener, so
 * getSplashAdvert starts the flow and one of the two callbacks ends it. On success the first ad's
 * image fills imageView, the impression and clicks are reported to the ad, and the splash is
 * dismissed 3000 ms later. On failure the image is hidden and noAd records type 2, which also
 * dismisses.
 */
package cn.pririrex.www.functions.splash;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.pririrex.www.functions.advertisement.GDTConstants;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.ak.android.engine.nav.NativeAd;
import com.ak.android.engine.nav.NativeAdLoaderListener;
import com.ak.android.shell.AKAD;

import java.util.ArrayList;

/**
 * The 360 splash ad: a native ad whose picture is shown full screen for three seconds.
 */
public class Advert360Kit extends AdvertKit implements NativeAdLoaderListener {
    private final ImageView imageView;
    private final RelativeLayout container;
    private final Activity activity;

    public Advert360Kit(ImageView imageView, RelativeLayout container, Activity activity) {
        this.imageView = imageView;
        this.container = container;
        this.activity = activity;
    }

    public void getSplashAdvert() {
        AKAD.getNativeAdLoader(activity, GDTConstants.AK_SPLASH_ID, this).loadAds();
    }

    @Override
    public void onAdLoadSuccess(ArrayList<NativeAd> ads) {
        NativeAd ad = ads.get(0);
        ImageLoaderUtil.loadImage(activity, ad.getContent().optString("contentimg"), imageView);
        ad.onAdShowed(imageView);
        imageView.setOnClickListener(v -> {
            ad.onAdClick(activity, v);
            clicked();
        });
        // The timer starts at load success, not once the image has drawn, and it still fires after
        // a click.
        container.postDelayed(this::dismissed, 3000);
    }

    @Override
    public void onAdLoadFailed(int code, String message) {
        imageView.setVisibility(View.GONE);
        noAd(2);
    }
}
