/*
 * Relays splash-screen work to SplashRepository. Fetching app configuration and checking for
 * updates report back through a listener, while saving an ad id and clearing the splash cache take
 * no listener and return nothing. Each method does nothing when the inherited mRepository is null.
 */
package com.sy277.app.core.vm.splash;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.core.data.model.BaseResponseVo;

import callback.DataCallback;

import splash.SplashRepository;

public class SplashViewModel extends AbsViewModel<SplashRepository> {

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchAppConfig(DataCallback listener){
        if (mRepository != null){
            mRepository.fetchAppConfig(listener);
        }
    }

    public void saveSplashAd(String adId){
        if (mRepository != null){
            mRepository.saveSplashAd(adId);
        }
    }

    public void checkAppUpdate(String version, DataCallback<BaseResponseVo<String>> listener){
        if (mRepository != null){
            mRepository.checkAppUpdate(version, listener);
        }
    }

    public void clearSplashCache(){
        if (mRepository != null){
            mRepository.clearSplashCache();
        }
    }
}
