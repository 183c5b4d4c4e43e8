package cai88.entities;

import java.util.ArrayList;
import java.util.List;

import cn.pririrex.www.entities.BannerTab;

/**
 * Common part of the expert index pages: promotions, banner tabs and the user's first-coupon state.
 */
public class IndexByBaseModel {
    protected ArrayList<MovementsModel> active;
    protected List<BannerTab> tab;
    protected boolean ishavefirstcoupon;
    protected double firstcouponmoney;

    public boolean isIshavefirstcoupon() {
        return ishavefirstcoupon;
    }

    public double getFirstcouponmoney() {
        return firstcouponmoney;
    }
}
