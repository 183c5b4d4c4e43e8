package cn.pririrex.www.manager;

/**
 * 双色球 red balls: 33 columns, drawn balls not joined.
 */
public class TrendSsqRedConfig extends TrendManager {
    public TrendSsqRedConfig() {
        super(33, 0, true, 1);
    }
}
