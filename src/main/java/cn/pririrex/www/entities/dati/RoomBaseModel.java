package cn.pririrex.www.entities.dati;

/**
 * A quiz room (直播答题): its title, start time and prize, and whether the user has booked a
 * reminder for it.
 */
public class RoomBaseModel {
    private String _id;
    private String title;
    private String startTime;
    private String bonus;
    private boolean booked;

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getBonus() {
        return bonus;
    }

    public boolean isBooked() {
        return booked;
    }
}
