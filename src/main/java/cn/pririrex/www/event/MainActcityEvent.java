package cn.pririrex.www.event;

/**
 * Asks the main screen to show one of its tabs.
 */
public class MainActcityEvent {
    private final int showPosition;

    public MainActcityEvent(int showPosition) {
        this.showPosition = showPosition;
    }

    public int getShowPosition() {
        return showPosition;
    }
}
