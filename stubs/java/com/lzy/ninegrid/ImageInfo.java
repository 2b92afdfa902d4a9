/* Stand-in for the NineGridView library (com.lzy.ninegrid): one picture of a nine-grid, as a thumbnail URL and a large-image URL. */
package com.lzy.ninegrid;

import java.io.Serializable;

/**
 * Serializable, so a list of them can travel in an Intent to the preview screen.
 */
public class ImageInfo implements Serializable {

    private String thumbnailUrl;
    private String bigImageUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
