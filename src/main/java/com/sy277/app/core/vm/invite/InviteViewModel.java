/*
 * Fetches the invite screen's data by passing the callback to InviteRepository.getShareData; while
 * mRepository is null no request is made and the callback is never called.
 */
package com.sy277.app.core.vm.invite;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.data.model.share.InviteDataVo;
import com.sy277.app.core.vm.BaseViewModel;

import callback.ResultCallback;
import invite.InviteRepository;

/**
 * The invite screen's view model. Calls are dropped while mRepository is null.
 */
public class InviteViewModel extends BaseViewModel<InviteRepository> {
    public InviteViewModel(@NonNull Application application) {
        super(application);
    }

    public void getShareData(ResultCallback<InviteDataVo> callback) {
        if (mRepository != null) mRepository.getShareData(callback);
    }
}
