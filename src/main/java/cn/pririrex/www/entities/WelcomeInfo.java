package cn.pririrex.www.entities;

/**
 * The splash setting: type -1 shows an SDK advert chosen from sdkList, type 1 the app's own image
 * (image, in the given sizes), anything else the default splash.
 */
public class WelcomeInfo {
    private int type;
    private int[] sdkList;
    private String image;
    private int[] sizes;

    public int getType() {
        return type;
    }

    public int[] getSdkList() {
        return sdkList;
    }

    public String getImage() {
        return image;
    }

    public int[] getSizes() {
        return sizes;
    }
}
