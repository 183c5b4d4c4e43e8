package cn.pririrex.www.event;

/**
 * Asks the live-text page to offer a long-pressed message for copying.
 */
public class LiveCopyEvent {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
