package cn.pririrex.www.entities.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import cn.pririrex.www.entities.AppEntity;

import java.util.List;

/**
 * An article row of the news lists; the item type picks its layout (-11 plain, -12 big picture,
 * -13 two pictures, -14 video, -15 advert picture).
 */
public class NewArticlesListItemInfo implements MultiItemEntity {
    private String _id;
    protected AppEntity app;
    private int itemType;
    private String title;
    private List<String> images;
    private String source;

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title;
    }

    /** The article's pictures; the picture rows show the first one or two. */
    public List<String> getImages() {
        return images;
    }

    public String getSource() {
        return source;
    }

    public AppEntity getApp() {
        return app;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
