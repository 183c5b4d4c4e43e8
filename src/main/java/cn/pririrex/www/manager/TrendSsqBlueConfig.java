package cn.pririrex.www.manager;

/**
 * 双色球 blue balls: 16 columns, the drawn ball of each issue joined to the next.
 */
public class TrendSsqBlueConfig extends TrendManager {
    public TrendSsqBlueConfig() {
        super(0, 16, false, 1);
    }
}
