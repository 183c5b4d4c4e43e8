package cn.pririrex.www.entities;

/**
 * A chat message: n the sender's name, vid his visitor id, a his avatar, f true for the host or an
 * admin, reply the user it answers.
 */
public class ChatRoomMessageInfo extends LiveMessageBaseInfo {
    private static final int ADMIN = 201;
    private static final int IMAGE_ROW = 202;
    private static final int IMAGE_GIF_ROW = 203;

    private String n;
    private String vid;
    private String a;
    private boolean f;
    private ReplyEntity reply;

    public String getN() {
        return n;
    }

    public String getVid() {
        return vid;
    }

    public String getA() {
        return a;
    }

    public boolean getF() {
        return f;
    }

    public ReplyEntity getReply() {
        return reply;
    }

    @Override
    public int getItemType() {
        switch (type) {
            case TEXT:
                return f ? ADMIN : rowOf(TEXT);
            case IMAGE:
                return isGif() ? IMAGE_GIF_ROW : IMAGE_ROW;
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
                return rowOf(type);
            default:
                return UNSUPPORTED;
        }
    }

    public static class ReplyEntity {
        private String n;
        private String vid;

        public String getN() {
            return n;
        }

        public String getVid() {
            return vid;
        }
    }
}
