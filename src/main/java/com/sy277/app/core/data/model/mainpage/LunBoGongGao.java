package com.sy277.app.core.data.model.mainpage;

/**
 * One notice of the rolling notice bar; a tap follows page_type and param (see BaseFragment.appJumpAction).
 */
public class LunBoGongGao {
    private String title;
    private String page_type;
    private String param;

    public String getTitle() {
        return title;
    }

    public String getPage_type() {
        return page_type;
    }

    public String getParam() {
        return param;
    }
}
