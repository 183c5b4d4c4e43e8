package cn.pririrex.www.entities;

/**
 * A live-text message. A text that carries un is a chat message of user un that the host picked
 * out.
 */
public class LiveRoomMessageInfo extends LiveMessageBaseInfo {
    private static final int IMAGE_ROW = 301;
    private static final int HOST_SELECTED_ROW = 302;
    private static final int IMAGE_GIF_ROW = 303;

    private String un;

    public String getUn() {
        return un;
    }

    @Override
    public int getItemType() {
        switch (type) {
            case TEXT:
                return un != null ? HOST_SELECTED_ROW : rowOf(TEXT);
            case IMAGE:
                return isGif() ? IMAGE_GIF_ROW : IMAGE_ROW;
            case 2:
            case 4:
            case 5:
                return rowOf(type);
            default:
                return UNSUPPORTED;
        }
    }
}
