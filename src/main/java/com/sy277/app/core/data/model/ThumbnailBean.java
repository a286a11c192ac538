package com.sy277.app.core.data.model;

/**
 * A tile of a picture grid: a local picture (type 0), or the tile that adds pictures (type 1).
 */
public class ThumbnailBean {
    private int type;
    private int imageType;
    private String localUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** 0 for a local picture; 1 for a placeholder that is not uploaded. */
    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }
}
