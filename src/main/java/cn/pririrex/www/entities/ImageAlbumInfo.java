package cn.pririrex.www.entities;

import java.util.List;

/**
 * A picture album article: its images' addresses.
 */
public class ImageAlbumInfo {
    private List<String> images;

    public List<String> getImages() {
        return images;
    }
}
