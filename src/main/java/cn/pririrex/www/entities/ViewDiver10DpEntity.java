package cn.pririrex.www.entities;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A 10 dp divider row (item type 8) in multi-type lists.
 */
public class ViewDiver10DpEntity implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 8;
    }
}
