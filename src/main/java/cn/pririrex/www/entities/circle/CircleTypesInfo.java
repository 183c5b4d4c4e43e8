/*
 * Holds one row of a category list as a bean. The category fields have setters, so a header row
 * can be assembled in code. The author and post fields (uid, nickname, content, postTime) have
 * only getters and so stay null on such a row.
 */
package cn.pririrex.www.entities.circle;

/**
 * A post of a circle category list. The list's header row is one built from the category itself
 * (_id "header").
 */
public class CircleTypesInfo {
    private String _id;
    /**
     * An int defaulting to 0, so a row built without setTotal shows a count of zero.
     */
    private int total;
    private int chatType;
    private String name;
    /**
     * Kept separate from chatType: the number and its display text are set independently, so they
     * can disagree.
     */
    private String circleTypeString;
    private String imageIcon;
    private String uid;
    private String nickname;
    private String content;
    private String postTime;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCircleTypeString() {
        return circleTypeString;
    }

    public void setCircleTypeString(String circleTypeString) {
        this.circleTypeString = circleTypeString;
    }

    public String getImageIcon() {
        return imageIcon;
    }

    public void setImageIcon(String imageIcon) {
        this.imageIcon = imageIcon;
    }

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getPostTime() {
        return postTime;
    }
}
