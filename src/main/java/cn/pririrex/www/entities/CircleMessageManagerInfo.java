/*
 * Holds the user's circle counters as the message centre polls them, nested under the reply's
 * "new" key.
 */
package cn.pririrex.www.entities;

import com.google.gson.annotations.SerializedName;

/**
 * The user's circle counters (follows, fans, posts, new fans, unread messages) as the message centre
 * polls them.
 */
public class CircleMessageManagerInfo {
    /**
     * "new" is a Java keyword, so Gson maps that JSON key onto the field newX.
     */
    @SerializedName("new")
    private NewEntity newX;

    public NewEntity getNewX() {
        return newX;
    }

    public static class NewEntity {
        private int interestCount;
        private int fansCount;
        private int postCount;
        private int newFans;
        private int messageCount;

        public int getInterestCount() {
            return interestCount;
        }

        /**
         * interestCount is the only counter with a setter, so the follow count can be changed
         * locally without polling again.
         */
        public void setInterestCount(int interestCount) {
            this.interestCount = interestCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public int getPostCount() {
            return postCount;
        }

        public int getNewFans() {
            return newFans;
        }

        public int getMessageCount() {
            return messageCount;
        }
    }
}
