package cn.pririrex.www.entities;

/**
 * Reply to booking a quiz room: whether it is booked now.
 */
public class BookmarkInfo {
    private boolean booked;

    public boolean isBooked() {
        return booked;
    }
}
