package cn.pririrex.www.event;

/**
 * Asks the chat page to offer a long-pressed chat message for copying.
 */
public class ChatCopyEvent {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
