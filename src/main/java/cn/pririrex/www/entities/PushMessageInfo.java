package cn.pririrex.www.entities;

import java.io.Serializable;

/**
 * A push message; data is the in-app page it opens.
 */
public class PushMessageInfo implements Serializable {
    private AppEntity data;

    public AppEntity getData() {
        return data;
    }
}
