/*
 * Splits the splash screen into a View that shows one chosen splash (default, server image or one
 * of four ad SDKs) and a Presenter that starts the flow and receives the fetched WelcomeInfo.
 */
package cn.pririrex.www.functions.splash;

import android.content.Context;

import cn.pririrex.www.entities.WelcomeInfo;

/**
 * The splash screen's view and presenter.
 */
public interface SplashContract {
    interface View {
        Context getViewModelContext();

        void showDefaultSplash();

        void showVipcSplash(String imageUrl);

        void showAdvert360();

        void showAdvertGdt();

        void showAdvertBaidu();

        void showAdvertToutiao();
    }

    interface Presenter {
        void start();

        void ReceiveData(WelcomeInfo welcomeInfo);
    }
}
