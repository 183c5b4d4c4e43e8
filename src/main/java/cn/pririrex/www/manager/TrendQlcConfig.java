package cn.pririrex.www.manager;

/**
 * 七乐彩: 30 columns, drawn balls not joined.
 */
public class TrendQlcConfig extends TrendManager {
    public TrendQlcConfig() {
        super(30, 0, true, 1);
    }
}
