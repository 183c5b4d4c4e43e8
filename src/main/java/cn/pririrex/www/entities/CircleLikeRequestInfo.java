package cn.pririrex.www.entities;

/**
 * A like or dislike of a circle post, sent and returned: wonder is the vote sent (1 like, -1
 * dislike); the reply carries the post's counts and the user's vote after it.
 */
public class CircleLikeRequestInfo {
    private int wonder;
    private int wonderful;
    private int unWonderful;
    private int myWonder;

    public CircleLikeRequestInfo(int wonder) {
        this.wonder = wonder;
    }

    public int getWonderful() {
        return wonderful;
    }

    public int getUnWonderful() {
        return unWonderful;
    }

    public int getMyWonder() {
        return myWonder;
    }
}
