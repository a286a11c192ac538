/*
 * Forwards the rookie-task, reward and sign-in requests to TaskRepository with the same arguments
 * and callback. While mRepository is null no request is made and the callback is not called.
 */
package com.sy277.app.core.vm.community.task;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.task.TaskItemVo;
import com.sy277.app.core.data.model.community.task.TaskSignInfoVo;
import com.sy277.app.core.vm.BaseViewModel;

import callback.ResultCallback;
import task.TaskRepository;

/**
 * The view model of the task screens. Calls are dropped while mRepository is null.
 */
public class TaskViewModel extends BaseViewModel<TaskRepository> {
    public TaskViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadRookieTask(ResultCallback<TaskItemVo> callback) {
        if (mRepository != null) mRepository.loadRookieTask(callback);
    }

    /**
     * receiveTaskReward and receiveKnowReward both take a task id and answer with a plain BaseVo;
     * they differ only in the repository method they reach.
     */
    public void receiveTaskReward(int taskId, ResultCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.receiveTaskReward(taskId, callback);
    }

    public void receiveKnowReward(int taskId, ResultCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.receiveKnowReward(taskId, callback);
    }

    public void loadSignInfo(ResultCallback<TaskSignInfoVo> callback) {
        if (mRepository != null) mRepository.loadSignInfo(callback);
    }

    /**
     * signToday sends no date or day number of its own.
     */
    public void signToday(ResultCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.signToday(callback);
    }
}
