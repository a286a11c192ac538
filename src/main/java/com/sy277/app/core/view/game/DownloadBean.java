package com.sy277.app.core.view.game;

import java.io.Serializable;

/**
 * What a download carries about its game: the game's package name.
 */
public class DownloadBean implements Serializable {
    private String packageName;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
