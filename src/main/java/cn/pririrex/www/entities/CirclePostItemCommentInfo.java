/*
 * A comment on a circle post with its author, text and time. Its replies use the same type, so a
 * comment thread forms a tree.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * A comment on a circle post, with the replies to it.
 */
public class CirclePostItemCommentInfo {
    private String nickname;
    private String avatar;
    private String content;
    private String postTime;
    /**
     * Reuses the post's UserTitle, so comment authors carry the same expert and admin flags as
     * post authors.
     */
    private CircleBasePostItemInfo.UserTitle userTitle;
    /**
     * The replies field is null when the reply has no replies key, so check it before you read it.
     */
    private List<CirclePostItemCommentInfo> replies;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getPostTime() {
        return postTime;
    }

    public CircleBasePostItemInfo.UserTitle getUserTitle() {
        return userTitle;
    }

    public List<CirclePostItemCommentInfo> getReplies() {
        return replies;
    }
}
