package cn.pririrex.www.event;

import cn.pririrex.www.entities.AuthInfo;

/**
 * Posted when registration has finished; carries the new user.
 */
public class RegFinish {
    private final AuthInfo info;

    public RegFinish(AuthInfo info) {
        this.info = info;
    }

    public AuthInfo getInfo() {
        return info;
    }
}
