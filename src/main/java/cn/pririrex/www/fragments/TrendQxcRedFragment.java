/*
 * Charts one position of a seven-digit draw, chosen by the "type" int in the intent's "bundle"
 * extra. It reads a TrendQxcInfo from the same bundle and builds one chart row per trend entry,
 * filling only the red-side fields from that position's miss, combo and summary data.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;

import cn.pririrex.www.entities.TrendQxcInfo;
import cn.pririrex.www.entities.TrendViewDataInfo;
import cn.pririrex.www.manager.TrendManager;
import cn.pririrex.www.manager.TrendQxcRedManager;

import java.util.ArrayList;
import java.util.List;

public class TrendQxcRedFragment extends TrendBaseFragment<TrendQxcInfo> {
    public static final String TYPE = "type";
    private int mIndex;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Set in onCreateView so it is ready before initData calls initTrendViewData; the same
        // bundle also carries the data read by getData.
        mIndex = getActivity().getIntent().getBundleExtra("bundle").getInt(TYPE);
    }

    @Override
    protected List<TrendViewDataInfo> initTrendViewData(TrendQxcInfo data) {
        List<TrendViewDataInfo> list = new ArrayList<>();
        for (TrendQxcInfo.TrendEntity trendEntity : data.getTrend()) {
            TrendViewDataInfo info = new TrendViewDataInfo();
            info.setWinNum(trendEntity.getNumbers());
            // mIndex selects which position's values feed the red series; no blue series is set.
            info.setRedMiss(trendEntity.getMiss().getMiss(mIndex));
            info.setRedCombo(trendEntity.getComboNumbers().getCombo(mIndex));
            // The summary belongs to the whole data set, so every row gets the same position's
            // summary.
            info.setRedSummary(data.getSummary().getSummary(mIndex));
            list.add(info);
        }
        return list;
    }

    @Override
    protected TrendQxcInfo getData() {
        return getActivity().getIntent().getBundleExtra("bundle").getParcelable("infos");
    }

    @Override
    protected List<String> getIssueList(TrendQxcInfo data) {
        List<String> issueList = new ArrayList<>();
        for (TrendQxcInfo.TrendEntity trendEntity : data.getTrend()) {
            issueList.add(trendEntity.getIssue());
        }
        return issueList;
    }

    @Override
    public TrendManager getTrendManager() {
        return new TrendQxcRedManager();
    }

}
