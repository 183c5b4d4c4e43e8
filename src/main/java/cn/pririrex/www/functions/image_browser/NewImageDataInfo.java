package cn.pririrex.www.functions.image_browser;

import java.io.Serializable;
import java.util.List;

/**
 * What the image browser shows: the images, the one to open at, and whether sharing is offered.
 */
public class NewImageDataInfo implements Serializable {
    private int index;
    private boolean hideShare;
    private List<ImageInfo> datas;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isHideShare() {
        return hideShare;
    }

    public void setHideShare(boolean hideShare) {
        this.hideShare = hideShare;
    }

    public List<ImageInfo> getDatas() {
        return datas;
    }

    public void setDatas(List<ImageInfo> datas) {
        this.datas = datas;
    }

    /** One image: its address and its format (the file name with extension, when the address has one). */
    public static class ImageInfo implements Serializable {
        private String image;
        private String format;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }
    }
}
