package cn.pririrex.www.entities;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A message of a live room (live text or chat). type is its kind: 0 text, 2 link, 3 image (c.m is
 * the image address, c.t its caption), 4/5 bet, 6/7 gift and notice; other kinds are not supported
 * by this version.
 */
public abstract class LiveMessageBaseInfo implements MultiItemEntity {
    protected static final int TEXT = 0;
    protected static final int IMAGE = 3;
    /** Rows of unsupported kinds. */
    protected static final int UNSUPPORTED = 101;

    protected int type;
    private String _id;
    /** The time it was sent, "HH:mm". */
    private String ct;
    /** The host who wrote it (live text). */
    private String h;
    private ContentEntity c;

    public String get_id() {
        return _id;
    }

    public String getCt() {
        return ct;
    }

    public String getH() {
        return h;
    }

    public ContentEntity getC() {
        return c;
    }

    /** Row type of a kind that keeps its own row: 100 + kind (102 link, 104/105 bet ...). */
    protected static int rowOf(int kind) {
        return 100 + kind;
    }

    protected boolean isGif() {
        return c != null && c.m != null && c.m.toLowerCase().endsWith(".gif");
    }

    public static class ContentEntity {
        private String m;
        private String t;
        private String title;

        public String getM() {
            return m;
        }

        public String getT() {
            return t;
        }

        public String getTitle() {
            return title;
        }
    }
}
