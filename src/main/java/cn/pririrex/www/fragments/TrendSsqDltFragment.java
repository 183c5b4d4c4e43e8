/*
 * Adapts a TrendSsqInfo from the intent's "bundle" extra to the base trend chart, mapping each
 * trend entry to one row with both red and blue miss, combo and summary data. Concrete subclasses
 * only choose the TrendManager that sets the ball counts and display options.
 */
package cn.pririrex.www.fragments;

import cn.pririrex.www.entities.TrendSsqInfo;
import cn.pririrex.www.entities.TrendViewDataInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class TrendSsqDltFragment extends TrendBaseFragment<TrendSsqInfo> {


    @Override
    protected TrendSsqInfo getData() {
        return getActivity().getIntent().getBundleExtra("bundle").getParcelable("infos");
    }

    @Override
    protected List<String> getIssueList(TrendSsqInfo data) {
        // A new list each call, since bindQiHaoData later appends four summary labels to it.
        List<String> issueList = new ArrayList<>();
        for (TrendSsqInfo.TrendEntity trendEntity : data.getTrend()) {
            issueList.add(trendEntity.getIssue());
        }
        return issueList;

    }

    @Override
    protected List<TrendViewDataInfo> initTrendViewData(TrendSsqInfo data) {
        List<TrendViewDataInfo> list = new ArrayList<>();
        for (TrendSsqInfo.TrendEntity trendEntity : data.getTrend()) {
            TrendViewDataInfo info = new TrendViewDataInfo();
            info.setWinNum(trendEntity.getNumbers());
            info.setRedMiss(trendEntity.getMiss().getRed());
            info.setBlueMiss(trendEntity.getMiss().getBlue());
            info.setRedCombo(trendEntity.getComboNumbers().getRed());
            info.setBlueCombo(trendEntity.getComboNumbers().getBlue());
            // The summary comes from the whole data set, so each row carries the same red and blue
            // summaries.
            info.setRedSummary(data.getSummary().getRed());
            info.setBlueSummary(data.getSummary().getBlue());
            list.add(info);
        }
        return list;
    }

}
