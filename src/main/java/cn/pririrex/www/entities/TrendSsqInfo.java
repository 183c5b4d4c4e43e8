package cn.pririrex.www.entities;

import java.util.List;

/**
 * Trend data of a red/blue-ball lottery (双色球, 大乐透): per issue the drawn numbers, the miss
 * (遗漏) and combo values of each ball, and the statistics of each ball over the issues.
 */
public class TrendSsqInfo extends TrendBaseInfo {
    public static final Creator<TrendSsqInfo> CREATOR = creator(TrendSsqInfo.class);

    private List<TrendEntity> trend;
    private SummaryEntity summary;
    private AllEntity all;

    public List<TrendEntity> getTrend() {
        return trend;
    }

    public SummaryEntity getSummary() {
        return summary;
    }

    /** Statistics of each ball over all draws. */
    public AllEntity getAll() {
        return all;
    }

    public static class TrendEntity {
        private String issue;
        private List<String> numbers;
        private RedBlueEntity miss;
        private RedBlueEntity comboNumbers;

        public String getIssue() {
            return issue;
        }

        public List<String> getNumbers() {
            return numbers;
        }

        public RedBlueEntity getMiss() {
            return miss;
        }

        public RedBlueEntity getComboNumbers() {
            return comboNumbers;
        }
    }

    /** One value per red ball and per blue ball. */
    public static class RedBlueEntity {
        private List<Integer> red;
        private List<Integer> blue;

        public List<Integer> getRed() {
            return red;
        }

        public List<Integer> getBlue() {
            return blue;
        }
    }

    /** Statistics of each ball over the shown issues. */
    public static class SummaryEntity {
        private List<RedEntity> red;
        private List<RedEntity> blue;

        public List<RedEntity> getRed() {
            return red;
        }

        public List<RedEntity> getBlue() {
            return blue;
        }

        /** A ball's statistics over all issues, with its number and its current miss. */
        public static class RedEntity extends AllEntity.RedEntity {
            private String number;
            private int miss;

            public String getNumber() {
                return number;
            }

            public int getMiss() {
                return miss;
            }
        }
    }

    /** Statistics of each ball over all issues. */
    public static class AllEntity {
        private List<RedEntity> red;
        private List<BlueEntity> blue;

        public List<RedEntity> getRed() {
            return red;
        }

        public List<BlueEntity> getBlue() {
            return blue;
        }

        public static class RedEntity {
            private int hit;
            private int missAvg;
            private int missMax;
            private int comboMax;

            public int getHit() {
                return hit;
            }

            public int getMissAvg() {
                return missAvg;
            }

            public int getMissMax() {
                return missMax;
            }

            public int getComboMax() {
                return comboMax;
            }
        }

        public static class BlueEntity extends RedEntity {
        }
    }
}
