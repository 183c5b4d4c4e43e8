package cn.pririrex.www.entities;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Adverts of one or more advert spaces: content for a single space, list for a space with several
 * adverts, firstItem..thirdItem for the 1st..3rd space of a multi-space request, floatItem for the
 * floating layer.
 */
public class AdvertInfo implements Serializable {
    private Content content;
    private List<Content> list;
    private Content firstItem;
    private Content secondItem;
    private Content thirdItem;
    private Content floatItem;

    public Content getContent() {
        return content;
    }

    public List<Content> getList() {
        return list;
    }

    public Content getFirstItem() {
        return firstItem;
    }

    public Content getSecondItem() {
        return secondItem;
    }

    public Content getThirdItem() {
        return thirdItem;
    }

    public Content getFloatItem() {
        return floatItem;
    }

    /**
     * One advert. freq 0 means it is shown only once. In the side menu grid it is an item of type 0.
     */
    public static class Content implements Serializable, MultiItemEntity {
        private String aid;
        private int freq;
        private String title;
        private String image;
        private String format;
        private String link;
        private AppEntity app;
        private String btnText;
        private String btnLogo;

        public String getAid() {
            return aid;
        }

        public int getFreq() {
            return freq;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getFormat() {
            return format;
        }

        public String getLink() {
            return link;
        }

        public AppEntity getApp() {
            return app;
        }

        public String getBtnText() {
            return btnText;
        }

        public String getBtnLogo() {
            return btnLogo;
        }

        @Override
        public int getItemType() {
            return 0;
        }
    }
}
