package cn.pririrex.www.event;

/**
 * Result of a recharge; "recharge_ok" on success.
 */
public class RechargeEvent {
    private final String status;

    public RechargeEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
