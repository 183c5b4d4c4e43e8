/*
 * Fetches a splash ad through SplashAD and shows it in the container, with skipView as its skip
 * button. Dismissal, a missing ad (recorded as type 3) and clicks go to the AdvertKit hooks, and
 * each tick updates the skip label. Call setAdvertListener before getSplashAdvert, or the listener
 * events reach no one.
 */
package cn.pririrex.www.functions.splash;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pririrex.www.functions.advertisement.GDTConstants;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * The GDT splash ad, shown in the container with its own skip button.
 */
public class AdvertGdtKit extends AdvertKit implements SplashADListener {
    private final TextView skipView;
    private final RelativeLayout container;
    private final Activity activity;

    public AdvertGdtKit(TextView skipView, RelativeLayout container, Activity activity) {
        this.skipView = skipView;
        this.container = container;
        this.activity = activity;
    }

    public void getSplashAdvert() {
        new SplashAD(activity, skipView, GDTConstants.SPLASH_POS_ID, this, 3000).fetchAndShowIn(container);
    }

    @Override
    public void onADDismissed() {
        dismissed();
    }

    @Override
    public void onNoAD(AdError error) {
        noAd(3);
    }

    @Override
    public void onADClicked() {
        clicked();
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        skipView.setVisibility(View.VISIBLE);
        // Seconds are rounded: 2400 ms shows 2 and 2600 ms shows 3.
        skipView.setText("跳过 " + Math.round(millisUntilFinished / 1000f));
    }
}
