package com.sy277.app.core.vm.community.comment;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.vm.BaseViewModel;

import java.io.File;
import java.util.List;

import callback.ResultCallback;
import comment.CommentRepository;

/**
 * The view model of the comment screens. Calls are dropped while mRepository is null.
 */
public class CommentViewModel extends BaseViewModel<CommentRepository> {
    public CommentViewModel(@NonNull Application application) {
        super(application);
    }

    /** See CommentRepository.sendComment. */
    public void sendComment(String gameid, String content, String title, List<File> files, ResultCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.sendComment(gameid, content, title, files, callback);
    }
}
