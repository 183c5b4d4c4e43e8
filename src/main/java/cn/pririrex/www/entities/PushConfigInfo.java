package cn.pririrex.www.entities;

/**
 * The push setting of this device; flags above 0 mean pushes are on.
 */
public class PushConfigInfo {
    private int flags;

    public int getFlags() {
        return flags;
    }
}
