/*
 * View model whose requestData passes a URL straight to the NetworkRepository that AbsViewModel
 * exposes as mRepository.
 */
package com.sy277.app.network.demo;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;

import z4.NetworkRepository;

public class NetworkViewModel extends AbsViewModel<NetworkRepository> {

    public NetworkViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestData(String url) {
        mRepository.request(url);
    }
}
