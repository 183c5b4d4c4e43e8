package cn.pririrex.www.entities;

/**
 * A circle user in a list of users (recommended to follow, follows, fans).
 */
public class CircleRecommendFocusInfo {
    private String uid;
    private String nickname;
    private String avatar;
    private int fansCount;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getFansCount() {
        return fansCount;
    }
}
