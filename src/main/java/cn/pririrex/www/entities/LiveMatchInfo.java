package cn.pririrex.www.entities;

/**
 * A live room: the match (model), its type ("football", "basketball", ...) and the chat room.
 */
public class LiveMatchInfo {
    private String type;
    private LiveModelInfo model;
    private RoomEntity room;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public LiveModelInfo getModel() {
        return model;
    }

    public RoomEntity getRoom() {
        return room;
    }

    /** The chat room; endTime is null while the room is open. */
    public static class RoomEntity {
        private String _id;
        private int chatCount;
        private String endTime;

        public String get_id() {
            return _id;
        }

        public int getChatCount() {
            return chatCount;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
