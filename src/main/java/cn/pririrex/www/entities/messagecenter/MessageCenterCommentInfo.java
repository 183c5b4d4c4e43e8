package cn.pririrex.www.entities.messagecenter;

import java.util.List;

/**
 * A page of comments on the user's posts.
 */
public class MessageCenterCommentInfo {
    private List<Item> list;

    public List<Item> getList() {
        return list;
    }

    /** One notice: who wrote what, on which post, when. */
    public static class Item {
        private String id;
        private String nickname;
        private String content;
        private String title;
        private String time;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }
    }
}
