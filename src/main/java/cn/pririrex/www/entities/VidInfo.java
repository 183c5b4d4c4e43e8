package cn.pririrex.www.entities;

/**
 * The visitor id the server hands out to this install.
 */
public class VidInfo {
    private String vid;

    public String getVid() {
        return vid;
    }
}
