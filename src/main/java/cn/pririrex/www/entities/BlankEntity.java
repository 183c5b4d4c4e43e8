package cn.pririrex.www.entities;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row without data of its own (a placeholder or a fixed block), shown by its item type.
 */
public class BlankEntity implements MultiItemEntity {
    private final int itemType;

    public BlankEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
