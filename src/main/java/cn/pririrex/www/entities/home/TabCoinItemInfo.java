package cn.pririrex.www.entities.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A lottery category tab of the digit-lottery page; it opens the category's article list.
 */
public class TabCoinItemInfo implements MultiItemEntity {
    private String id;
    private String name;
    private String tmpCategory;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTmpCategory() {
        return tmpCategory;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
