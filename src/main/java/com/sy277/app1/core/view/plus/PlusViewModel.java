/*
 * Passes the trial and order requests straight to PlusRepository with the caller's callback. When
 * mRepository is null the callback is never called, so a caller waiting on it gets no answer.
 */
package com.sy277.app1.core.view.plus;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.vm.BaseViewModel;
import com.sy277.app1.model.plus.PlusVo;

import callback.PayCallback;
import callback.ResultCallback;
import plus.PlusRepository;

/**
 * The view model of the PLUS screens. Calls are dropped while mRepository is null.
 */
public class PlusViewModel extends BaseViewModel<PlusRepository> {
    public PlusViewModel(@NonNull Application application) {
        super(application);
    }

    public void vipTester(ResultCallback<PlusVo> callback) {
        if (mRepository != null) mRepository.vipTester(callback);
    }

    public void vipOrder(int type, int payType, String currency, PayCallback callback) {
        if (mRepository != null) mRepository.vipOrder(type, payType, currency, callback);
    }
}
