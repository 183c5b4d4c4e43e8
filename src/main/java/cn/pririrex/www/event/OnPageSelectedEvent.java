package cn.pririrex.www.event;

/**
 * Sent on {@link RxBus} when a page of a pager is selected.
 */
public class OnPageSelectedEvent {
    private final int position;

    public OnPageSelectedEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
