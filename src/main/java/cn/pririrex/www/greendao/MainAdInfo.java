/*
 * Entity for one MAIN_AD_INFO row, read and written by MainAdInfoDao.
 */
package cn.pririrex.www.greendao;

/**
 * A home pop-up ad that was shown: whether it shows only once, and the day it last showed.
 */
public class MainAdInfo {
    /**
     * Null until the row is inserted; the DAO then sets it to the new row id.
     */
    private Long id;
    private String adId;
    /**
     * Stored as 1 or 0 in a NOT NULL column.
     */
    private boolean isJustOnce;
    /**
     * Kept as text; its format is set by whatever code writes it.
     */
    private String lastShowTime;

    public MainAdInfo(Long id, String adId, boolean isJustOnce, String lastShowTime) {
        this.id = id;
        this.adId = adId;
        this.isJustOnce = isJustOnce;
        this.lastShowTime = lastShowTime;
    }

    /**
     * Leaves id, adId and lastShowTime null and isJustOnce false.
     */
    public MainAdInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public boolean getIsJustOnce() {
        return isJustOnce;
    }

    public void setIsJustOnce(boolean isJustOnce) {
        this.isJustOnce = isJustOnce;
    }

    public String getLastShowTime() {
        return lastShowTime;
    }

    public void setLastShowTime(String lastShowTime) {
        this.lastShowTime = lastShowTime;
    }
}
