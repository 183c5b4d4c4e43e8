/*
 * A circle user's profile: the follow, fan and post counts, and the interest flag that says
 * whether the signed-in user follows him.
 */
package cn.pririrex.www.entities;

/**
 * A circle user's profile; interest is whether the signed-in user follows him.
 */
public class CircleUserInfo {
    private String uid;
    private String nickname;
    private String avatar;
    private int interestCount;
    private int fansCount;
    private int postCount;
    private boolean interest;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getInterestCount() {
        return interestCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getPostCount() {
        return postCount;
    }

    public boolean isInterest() {
        return interest;
    }

    /**
     * setInterest changes only the follow flag. fansCount stays as the server sent it until the
     * profile is loaded again.
     */
    public void setInterest(boolean interest) {
        this.interest = interest;
    }
}
