package cn.pririrex.www.entities.pay;

import cn.pririrex.www.entities.AdvertInfo;

/**
 * An advert pushed into a live room.
 */
public class LiveRoomAdInfo {
    private AdvertInfo.Content content;

    public AdvertInfo.Content getContent() {
        return content;
    }
}
