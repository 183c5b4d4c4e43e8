/*
 * Chooses which splash the view shows. start asks SplashDataModel for WelcomeInfo and starts the
 * version check. ReceiveData handles a type of -1 by letting AdvertisementManager pick one of four
 * SDK ad types; it shows that ad at once only when phone-state permission is granted and the
 * version-check status is false, and otherwise leaves it to the activity to call showSdkAd later.
 * When no SDK ad is chosen, it shows either the app's own image splash or the default one.
 */
package cn.pririrex.www.functions.splash;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.WelcomeInfo;
import cn.pririrex.www.functions.advertisement.AdvertisementManager;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import cn.pririrex.www.permission.PermissionManager;

public class SplashPresenter implements SplashContract.Presenter {

    /**
     * Codes 2 to 5 identify the SDK ads; VIPC_SPLASH is also compared directly with WelcomeInfo's
     * type.
     */
    private static final int DEFAULT = 0;
    private static final int VIPC_SPLASH = 1;
    private static final int ADVERT_360 = 2;
    private static final int ADVERT_GDT = 3;
    private static final int ADVERT_BAIDU = 4;
    private static final int ADVERT_TOUTIAO = 5;

    private SplashContract.View mView;
    private SplashDataModel mModel;
    /**
     * Stays -1 when no SDK ad has been chosen, which routes ReceiveData to the image or default
     * splash.
     */
    private int mAdType = -1;
    /**
     * Ensures showSdkAd acts only once, whether it is called from ReceiveData or from the
     * activity's permission result.
     */
    private boolean hasShowAd = false;

    public SplashPresenter(SplashContract.View view) {
        mView = view;
        mModel = new SplashDataModel(this);
    }

    @Override
    public void start() {
        mModel.getData();
        VersionCheckingManager.getInstance().getData();
    }

    @Override
    public void ReceiveData(WelcomeInfo welcomeInfo) {
        // 类型为-1时使用第三方SDK广告
        if(welcomeInfo.getType() == -1) {
            int[] adType = {ADVERT_360, ADVERT_GDT, ADVERT_BAIDU, ADVERT_TOUTIAO};
            mAdType = AdvertisementManager.getSdkType("error_advert_type_splash", welcomeInfo.getSdkList(), adType);

            if(mAdType != -1 && PermissionManager.hasPhoneStatePermission(MyApplication.context) && !VersionCheckingManager.getInstance().getCheckStatus(MyApplication.context)) {
                showSdkAd();
            }
        }

        // Reached when the type is not -1, or when getSdkType returned -1.
        if(mAdType == -1) {
            if (welcomeInfo.getType() != VIPC_SPLASH) {
                mView.showDefaultSplash();
            } else {
                String image = welcomeInfo.getImage();
                int[] size = welcomeInfo.getSizes();

                // Drops the last four characters (the extension) and appends "-" plus the first
                // size and ".jpg"; for example, "a/b.png" with a first size of 720 becomes
                // IMAGE_SERVER + "a/b-720.jpg".
                String cutImage = image.substring(0, image.length() - 4).toString();
                StringBuffer buffer = new StringBuffer(cutImage);
                image = APIParams.IMAGE_SERVER + buffer.append("-" + size[0] + ".jpg").toString();

                mView.showVipcSplash(image);
            }
        }
    }

    public void showSdkAd() {
        if(hasShowAd) {
            return;
        }
        hasShowAd = true;
        // An unknown or unset type shows nothing, though hasShowAd is already true by this point.
        switch (mAdType) {
            case ADVERT_360:
                mView.showAdvert360();
                break;
            case ADVERT_GDT:
                mView.showAdvertGdt();
                break;
            case ADVERT_BAIDU:
                mView.showAdvertBaidu();
                break;
            case ADVERT_TOUTIAO:
                mView.showAdvertToutiao();
                break;
            default:
                break;
        }
    }

}
