package cai88.entrance;

import android.content.Intent;
import android.os.Bundle;

import cai88.shishicai.TrendChartsShiShiCaiActivity;

import cn.pririrex.www.entities.NavigationInfo;
import cn.pririrex.www.utils.Common;

import java.util.List;

/**
 * 地方彩种: the local high-frequency lotteries (from the assets); a tap opens the 时时彩 chart.
 */
public class TrendHighFrequencyLotteryFragment extends TrendCollectionFragment {
    @Override
    protected String getDataString() {
        return Common.getAssetsJson(getContext(), "trend_local.json");
    }

    @Override
    protected void onTrendItemClick(int pos, List<NavigationInfo> list, Bundle bundle) {
        startActivity(new Intent(getActivity(), TrendChartsShiShiCaiActivity.class).putExtras(bundle));
    }
}
