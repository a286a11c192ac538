package com.sy277.app.core.vm.main;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.data.ResponseData;
import com.sy277.app.core.vm.BaseViewModel;
import com.sy277.app1.model.main.OldUserBackVo;

import callback.ResultCallback;

/**
 * The main page's view model.
 */
public class MainViewModel extends BaseViewModel<ResponseData> {
    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestOldUserBack(ResultCallback<OldUserBackVo> callback) {
    }

    public void receiveOldUserBack(String mtRecordId) {
    }
}
