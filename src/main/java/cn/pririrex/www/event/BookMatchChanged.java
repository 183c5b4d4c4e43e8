package cn.pririrex.www.event;

import cn.pririrex.www.entities.LiveMatchInfo;

/**
 * Posted when a match is booked or unbooked.
 */
public class BookMatchChanged {
    private final LiveMatchInfo matchInfo;

    public BookMatchChanged(LiveMatchInfo matchInfo) {
        this.matchInfo = matchInfo;
    }

    public LiveMatchInfo getMatchInfo() {
        return matchInfo;
    }
}
