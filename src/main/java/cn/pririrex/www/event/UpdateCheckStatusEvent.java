package cn.pririrex.www.event;

/**
 * The app-store review status changed: true shows the left page, false the right one.
 */
public class UpdateCheckStatusEvent {
    private final boolean status;

    public UpdateCheckStatusEvent(boolean status) {
        this.status = status;
    }

    public boolean getStatus() {
        return status;
    }
}
