/*
 * Supplies CirclePlansActivity with a title and a plan stream, both chosen by the "lottery_type"
 * extra; the plans are asked for with a null match id, so only the lottery type filters them.
 */
package cn.pririrex.www.activities;

import cn.pririrex.www.entities.CircleBasePostItemInfos;

import data.VipcDataClient;

import rx.Observable;

/**
 * The circle's plans for a digit lottery (extra "lottery_type": ssq, dlt, fc3d or pl3).
 */
public class CircleLotteryCollectionsActivity extends CirclePlansActivity {

    @Override
    protected String getTitleText() {
        // Any code other than ssq, dlt or fc3d, pl3 included, falls to the default 排列3 title.
        switch (getIntent().getStringExtra("lottery_type")) {
            case "ssq":
                return "双色球";
            case "dlt":
                return "大乐透";
            case "fc3d":
                return "福彩3D";
            default:
                return "排列3";
        }
    }

    @Override
    protected Observable<CircleBasePostItemInfos> getPlans() {
        return VipcDataClient.getInstance().getCircleData().getPlans(null, getIntent().getStringExtra("lottery_type"));
    }
}
