package cn.pririrex.www.event;

import cn.pririrex.www.entities.PushMessageInfo;

/**
 * A push message to act on; type 1 opens the page the message names.
 */
public class GeTuiPushEvent {
    private final int type;
    private final PushMessageInfo info;

    public GeTuiPushEvent(int type, PushMessageInfo info) {
        this.type = type;
        this.info = info;
    }

    public int getType() {
        return type;
    }

    public PushMessageInfo getInfo() {
        return info;
    }
}
