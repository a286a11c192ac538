// Stand-in for AdvancedLuban's OnMultiCompressListener (me.shaohui.advancedluban), written from
// this project's callers: told when a compression of several pictures starts, ends or fails.
package me.shaohui.advancedluban;

import java.io.File;
import java.util.List;

public interface OnMultiCompressListener {
    void onStart();

    void onSuccess(List<File> fileList);

    void onError(Throwable e);
}
