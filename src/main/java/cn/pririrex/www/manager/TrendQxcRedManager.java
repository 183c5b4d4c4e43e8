package cn.pririrex.www.manager;

/**
 * 七星彩, one digit position: the digits 0-9, the drawn digit of each issue joined to the next.
 */
public class TrendQxcRedManager extends TrendManager {
    public TrendQxcRedManager() {
        super(10, 0, false, 0);
    }
}
