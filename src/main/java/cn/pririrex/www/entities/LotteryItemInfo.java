package cn.pririrex.www.entities;

/**
 * A lottery game tab of the digit-lottery articles; its id is the article category.
 */
public class LotteryItemInfo {
    private String _id;
    private String name;

    public LotteryItemInfo(String _id) {
        this._id = _id;
    }

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }
}
