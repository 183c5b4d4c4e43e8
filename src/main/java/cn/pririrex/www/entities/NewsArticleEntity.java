package cn.pririrex.www.entities;

import cn.pririrex.www.entities.home.NewArticlesListItemInfo;

/**
 * An article of the digit-lottery feed, or an advert placed among the articles (item type 14).
 */
public class NewsArticleEntity extends NewArticlesListItemInfo {
    private String advertimage;

    public NewsArticleEntity(AdvertInfo.Content advert) {
        advertimage = advert.getImage();
        app = advert.getApp();
        setItemType(14);
    }

    public String getAdvertimage() {
        return advertimage;
    }
}
