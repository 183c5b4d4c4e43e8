package cn.pririrex.www.entities.pay;

import java.util.List;

/**
 * The recharge settings: the amounts (yuan) offered.
 */
public class RechargeConfigInfo {
    private List<Integer> amounts;

    public List<Integer> getAmounts() {
        return amounts;
    }
}
