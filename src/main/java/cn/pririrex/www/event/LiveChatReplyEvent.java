package cn.pririrex.www.event;

/**
 * Asks the live room to start a reply to a chat user.
 */
public class LiveChatReplyEvent {
    private final String replyUserName;
    private final String toVid;

    public LiveChatReplyEvent(String replyUserName, String toVid) {
        this.replyUserName = replyUserName;
        this.toVid = toVid;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public String getToVid() {
        return toVid;
    }
}
