package cn.pririrex.www.functions.advertisement;

import cn.pririrex.www.entities.AdvertInfo;

/**
 * A screen that shows the adverts AdvertisementDataCenter fetched for it.
 */
public interface AdvertisementObserver {
    void updateAdvertisementData(AdvertInfo advertisementInfo);
}
