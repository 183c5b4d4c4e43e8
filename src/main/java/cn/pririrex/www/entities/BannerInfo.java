/*
 * One banner picture: its image and title, and the in-app action to run when it is tapped.
 */
package cn.pririrex.www.entities;

/**
 * One picture of the home banner.
 */
public class BannerInfo {
    private String image;
    private String title;
    private AppEntity app;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public AppEntity getApp() {
        return app;
    }
}
