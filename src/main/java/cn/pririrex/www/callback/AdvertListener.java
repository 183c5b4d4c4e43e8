package cn.pririrex.www.callback;

/**
 * Told when a splash advert is clicked or goes away.
 */
public interface AdvertListener {
    void onADClicked();

    void onADDismissed();
}
