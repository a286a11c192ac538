package com.sy277.app.core.view.main.dialog;

/**
 * Told which view of a main-page pop-up was tapped.
 */
public interface OnMainPagerClickListener {
    void onClick(int viewId);
}
