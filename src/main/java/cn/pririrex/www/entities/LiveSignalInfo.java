package cn.pririrex.www.entities;

/**
 * A video source of a live room. status 0 opens signal in the browser, 1 in the app's web page, 2
 * in the app's player; an advert source (ad) carries the page to open in app.
 */
public class LiveSignalInfo {
    private String title;
    private int status;
    private String signal;
    private AppEntity app;
    private boolean ad;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSignal() {
        return signal;
    }

    public AppEntity getApp() {
        return app;
    }

    public void setApp(AppEntity app) {
        this.app = app;
    }

    public boolean isAd() {
        return ad;
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }
}
