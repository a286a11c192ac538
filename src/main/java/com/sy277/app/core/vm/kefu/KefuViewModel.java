/*
 * Forwards the customer-service info, staff list, VIP info and evaluation requests to
 * KefuRepository unchanged. While mRepository is null no request goes out and the callback is not
 * called.
 */
package com.sy277.app.core.vm.kefu;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.data.model.kefu.EvaluationVo;
import com.sy277.app.core.data.model.kefu.KefuInfoDataVo;
import com.sy277.app.core.data.model.kefu.KefuPersionListVo;
import com.sy277.app.core.data.model.kefu.VipKefuInfoDataVo;
import com.sy277.app.core.vm.BaseViewModel;

import callback.ResultCallback;
import kefu.KefuRepository;

/**
 * The customer-service centre's view model. Calls are dropped while mRepository is null.
 */
public class KefuViewModel extends BaseViewModel<KefuRepository> {
    public KefuViewModel(@NonNull Application application) {
        super(application);
    }

    public void getKefuInfo(ResultCallback<KefuInfoDataVo> callback) {
        if (mRepository != null) mRepository.getKefuInfo(callback);
    }

    public void getKefuPersonList(ResultCallback<KefuPersionListVo> callback) {
        if (mRepository != null) mRepository.getKefuPersonList(callback);
    }

    public void getVipKefuInfo(ResultCallback<VipKefuInfoDataVo> callback) {
        if (mRepository != null) mRepository.getVipKefuInfo(callback);
    }

    /**
     * kid, type and msg go to the repository as given; nothing here checks for an empty msg or the
     * range of type.
     */
    public void postEvaluation(String kid, int type, String msg, ResultCallback<EvaluationVo> callback) {
        if (mRepository != null) mRepository.postEvaluation(kid, type, msg, callback);
    }
}
