package cn.pririrex.www.entities;

import java.util.List;

/**
 * Trend data of 七星彩: like {@link TrendSsqInfo}, but the miss, combo and summary values are kept
 * per digit position.
 */
public class TrendQxcInfo extends TrendBaseInfo {
    public static final Creator<TrendQxcInfo> CREATOR = creator(TrendQxcInfo.class);

    private List<TrendEntity> trend;
    private SummaryEntity summary;

    public List<TrendEntity> getTrend() {
        return trend;
    }

    public SummaryEntity getSummary() {
        return summary;
    }

    public static class TrendEntity {
        private String issue;
        private List<String> numbers;
        private MissEntity miss;
        private ComboEntity comboNumbers;

        public String getIssue() {
            return issue;
        }

        public List<String> getNumbers() {
            return numbers;
        }

        public MissEntity getMiss() {
            return miss;
        }

        public ComboEntity getComboNumbers() {
            return comboNumbers;
        }
    }

    /** The miss values of the digits 0-9, per position. */
    public static class MissEntity {
        private List<List<Integer>> positions;

        public List<Integer> getMiss(int position) {
            return positions.get(position);
        }
    }

    /** The combo values of the digits 0-9, per position. */
    public static class ComboEntity {
        private List<List<Integer>> positions;

        public List<Integer> getCombo(int position) {
            return positions.get(position);
        }
    }

    /** The statistics of the digits 0-9, per position. */
    public static class SummaryEntity {
        private List<List<TrendSsqInfo.SummaryEntity.RedEntity>> positions;

        public List<TrendSsqInfo.SummaryEntity.RedEntity> getSummary(int position) {
            return positions.get(position);
        }
    }
}
