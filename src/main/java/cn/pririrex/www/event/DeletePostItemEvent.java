package cn.pririrex.www.event;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

/**
 * Posted after a circle post has been deleted.
 */
public class DeletePostItemEvent {
    private final CircleBasePostItemInfo itemInfo;

    public DeletePostItemEvent(CircleBasePostItemInfo itemInfo) {
        this.itemInfo = itemInfo;
    }

    public CircleBasePostItemInfo getItemInfo() {
        return itemInfo;
    }
}
