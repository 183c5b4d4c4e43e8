/*
 * Looks up the home ad row whose AD_ID equals adId and returns null if none matches; greenDAO's
 * unique() throws if several rows match.
 */
package cn.pririrex.www.greendao.impl;

import cn.pririrex.www.greendao.MainAdInfo;
import cn.pririrex.www.greendao.MainAdInfoDao;
import cn.pririrex.www.state.DataBaseManager;

/**
 * Queries on the shown home pop-up ads.
 */
public class MainAdImpl {
    public static MainAdInfo getAdById(String adId) {
        return DataBaseManager.getDefaultInstance().getDaoSession().getMainAdInfoDao().queryBuilder()
                .where(MainAdInfoDao.Properties.AdId.eq(adId)).unique();
    }
}
