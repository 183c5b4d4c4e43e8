package cn.pririrex.www.functions.splash;

import cn.pririrex.www.callback.AdvertListener;
import cn.pririrex.www.functions.advertisement.AdvertisementManager;

/**
 * A splash ad of one SDK: tells the splash screen when the ad is clicked or gone, and whether it
 * may move on to the main screen.
 */
public abstract class AdvertKit {
    /** The key SplashPresenter picks the splash network under. */
    static final String ERROR_KEY = "error_advert_type_splash";
    protected AdvertListener advertListener;
    private boolean canJump;

    public void setAdvertListener(AdvertListener advertListener) {
        this.advertListener = advertListener;
    }

    public boolean isCanJump() {
        return canJump;
    }

    public void setCanJump(boolean canJump) {
        this.canJump = canJump;
    }

    /** No ad or the ad has ended: the splash may move on. */
    protected void dismissed() {
        if (advertListener != null) {
            advertListener.onADDismissed();
        }
    }

    /** The network had no ad: the next start tries another one first. */
    protected void noAd(int sdkType) {
        AdvertisementManager.setSdkError(ERROR_KEY, sdkType);
        dismissed();
    }

    protected void clicked() {
        if (advertListener != null) {
            advertListener.onADClicked();
        }
    }
}
