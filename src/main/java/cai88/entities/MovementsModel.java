package cai88.entities;

/**
 * A promotion (活动) entry. extra holds a JSON array of {@link ExtraModel}.
 */
public class MovementsModel {
    private String img;
    private String t;
    private String description;
    private String extra;

    public String getImg() {
        return img;
    }

    public String getT() {
        return t;
    }

    public String getDescription() {
        return description;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * An entry of a promotion's extra grid.
     */
    public static class ExtraModel {
        private String t;

        public String getT() {
            return t;
        }
    }
}
