// Stands in for okgo's com.lzy.okgo.model.Progress (not served here), written from its one caller:
// the state of a download as public fields.
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public int status;
    /** Share done, 0 to 1. */
    public float fraction;
    public Serializable extra1;
    public String filePath;
}
