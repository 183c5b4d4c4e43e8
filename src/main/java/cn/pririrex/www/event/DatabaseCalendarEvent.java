package cn.pririrex.www.event;

/**
 * Asks the league page to show (true) or hide its date calendar.
 */
public class DatabaseCalendarEvent {
    private final boolean show;

    public DatabaseCalendarEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
