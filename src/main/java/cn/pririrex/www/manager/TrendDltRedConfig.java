package cn.pririrex.www.manager;

/**
 * 大乐透 front zone: 35 columns, drawn balls not joined.
 */
public class TrendDltRedConfig extends TrendManager {
    public TrendDltRedConfig() {
        super(35, 0, true, 1);
    }
}
