package com.sy277.app.core.data.model.nodata;

/**
 * The "nothing here" row of a list: a picture, a layout kind (1 fills the list, 2 sits at the top)
 * and a top padding in pixels.
 */
public class EmptyDataVo {
    private final int imageRes;
    private int layout = 1;
    private int paddingTop;

    public EmptyDataVo(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getLayout() {
        return layout;
    }

    public EmptyDataVo setLayout(int layout) {
        this.layout = layout;
        return this;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public EmptyDataVo setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
        return this;
    }
}
