package cn.pririrex.www.entities;

/**
 * Which advert SDKs may fill a position, in order of preference.
 */
public class AdvertSdkInfo {
    private int[] sdkList;

    public int[] getSdkList() {
        return sdkList;
    }
}
