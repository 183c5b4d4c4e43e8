package cn.pririrex.www.entities;

/**
 * A plain status reply; status "ok" on success.
 */
public class StatusInfo {
    private String status;

    public String getStatus() {
        return status;
    }
}
