package cn.pririrex.www.manager;

/**
 * 大乐透 back zone: 12 columns, drawn balls not joined (two a draw).
 */
public class TrendDltBlueConfig extends TrendManager {
    public TrendDltBlueConfig() {
        super(0, 12, true, 1);
    }
}
