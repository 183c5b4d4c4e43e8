package cn.pririrex.www.entities;

/**
 * Reply to a circle action (follow, delete ...); status "ok" on success.
 */
public class RequestInfo {
    private String status;

    public String getStatus() {
        return status;
    }
}
