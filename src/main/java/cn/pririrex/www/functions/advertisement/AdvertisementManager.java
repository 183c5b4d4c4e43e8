package cn.pririrex.www.functions.advertisement;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.PreferencesUtils;

import com.app.vipc.R;
import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import rx.functions.Action1;

/**
 * The app's ad slots: picks the ad network for a slot and builds the networks' banners.
 */
public class AdvertisementManager {
    public static final String AD_POSITION_KJ_HISTORY = "YOUR_KJ_HISTORY_POS_ID";
    public static final String AD_POSITION_DIGIT_KJ = "YOUR_DIGIT_KJ_POS_ID";
    public static final String AD_POSITION_DIGIT_TREND = "YOUR_DIGIT_TREND_POS_ID";

    /**
     * The first network of the server's list that this slot supports, skipping the one that
     * failed last time (remembered under errorKey); -1 when none fits.
     */
    public static int getSdkType(String errorKey, int[] sdkList, int[] supported) {
        if (sdkList == null) {
            return -1;
        }
        int failed = PreferencesUtils.getInt(MyApplication.context, errorKey, -1);
        for (int sdk : sdkList) {
            if (sdk == failed) {
                continue;
            }
            for (int type : supported) {
                if (sdk == type) {
                    return sdk;
                }
            }
        }
        return -1;
    }

    /** Remembers that the network failed to fill the slot, so that the next start tries another. */
    public static void setSdkError(String errorKey, int sdk) {
        PreferencesUtils.putInt(MyApplication.context, errorKey, sdk);
    }

    public static UnifiedBannerView getGdtBannerView(Activity activity, String posId) {
        return getGdtBannerView(activity, posId, null);
    }

    /** A GDT banner; onLoaded runs when an ad has arrived. The caller starts it with loadAD(). */
    public static UnifiedBannerView getGdtBannerView(Activity activity, String posId, Runnable onLoaded) {
        return new UnifiedBannerView(activity, posId, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
            }

            @Override
            public void onADReceive() {
                if (onLoaded != null) {
                    onLoaded.run();
                }
            }
        });
    }

    public static AdView getBaiduBannerView(Activity activity, String posId) {
        return getBaiduBannerView(activity, posId, null);
    }

    /** A Baidu banner, loading at once; onLoaded runs when an ad is ready. */
    public static AdView getBaiduBannerView(Activity activity, String posId, Runnable onLoaded) {
        AdView adView = new AdView(activity, posId);
        adView.setListener(new AdViewListener() {
            @Override
            public void onAdReady(AdView view) {
                if (onLoaded != null) {
                    onLoaded.run();
                }
            }

            @Override
            public void onAdFailed(String reason) {
            }
        });
        return adView;
    }

    /** Asks Toutiao for one native banner ad; onLoaded gets it. */
    public static void getTTBannerView(Activity activity, String codeId, Action1<TTNativeAd> onLoaded) {
        AdSlot slot = new AdSlot.Builder().setCodeId(codeId).setImageAcceptedSize(690, 388).setAdCount(1).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadNativeAd(slot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                if (ads != null && !ads.isEmpty()) {
                    onLoaded.call(ads.get(0));
                }
            }
        });
    }

    /**
     * Shows a Toutiao native ad in an item_ad_banner_pic view; the analytics events are
     * [clicked, shown].
     */
    public static void executeTTNativeAdView4Banner(Activity activity, View view, TTNativeAd ad, String[] events) {
        ((TextView) view.findViewById(R.id.tv_title)).setText(ad.getTitle());
        if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
            ImageLoaderUtil.loadImage(activity, ad.getImageList().get(0).getImageUrl(), (ImageView) view.findViewById(R.id.iv_img));
        }
        ad.registerViewForInteraction((ViewGroup) view, view, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View v, TTNativeAd clicked) {
                MobclickAgent.onEvent(activity, events[0]);
            }

            @Override
            public void onAdShow(TTNativeAd shown) {
                MobclickAgent.onEvent(activity, events[1]);
            }
        });
    }
}
