package cn.pririrex.www.event;

import cn.pririrex.www.entities.SubscribeArticlesInfo;

/**
 * Posted when a subscription item is ticked or unticked.
 */
public class SubscriptChangeEvent {
    private final SubscribeArticlesInfo.RecommendSubItem item;

    public SubscriptChangeEvent(SubscribeArticlesInfo.RecommendSubItem item) {
        this.item = item;
    }

    public SubscribeArticlesInfo.RecommendSubItem getItem() {
        return item;
    }
}
