package cn.pririrex.www.entities;

/**
 * Body of a new circle post: its type (1 a chat, 2 a plan), the circle category it goes to, its
 * text and topic; each kind of plan fills its own fields.
 */
public class SolutionBaseRequest {
    private int type;
    private int chatType;
    private String content;
    private String topic;

    public SolutionBaseRequest(int type, int chatType, String content, String topic) {
        this.type = type;
        this.chatType = chatType;
        this.content = content;
        this.topic = topic;
    }
}
