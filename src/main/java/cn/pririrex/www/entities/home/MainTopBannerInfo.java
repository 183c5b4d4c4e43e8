package cn.pririrex.www.entities.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import cn.pririrex.www.entities.BannerInfo;

/**
 * The banner row (item type 1) at the top of the home news list.
 */
public class MainTopBannerInfo implements MultiItemEntity {
    private List<BannerInfo> banners;

    public List<BannerInfo> getBanners() {
        return banners;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
