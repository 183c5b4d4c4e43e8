package cn.pririrex.www.entities.pay;

/**
 * The state of a recharge order: its id, the page where it is paid, and whether it is paid.
 */
public class RechargeResultModel {
    private String id;
    private String payUrl;
    private String status;

    public String getId() {
        return id;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getStatus() {
        return status;
    }
}
