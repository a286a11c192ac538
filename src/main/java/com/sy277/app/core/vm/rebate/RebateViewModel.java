/*
 * Exposes rebate operations to the UI layer. Each public method hands its arguments, unchanged and
 * in the same order, to the inherited mRepository together with the caller's DataCallback, so all
 * request and response handling happens in RebateRepository. When mRepository is null, a call does
 * nothing and its callback is never invoked, so a screen must not wait on it in that state.
 */
package com.sy277.app.core.vm.rebate;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;
import com.sy277.app1.model.rebate.RebateGameListVo;

import callback.DataCallback;

import java.util.TreeMap;

import rebate.RebateRepository;

public class RebateViewModel extends AbsViewModel<RebateRepository> {
    public RebateViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Only this method types its callback, so the result reaches the caller as a RebateGameListVo;
     * the other methods pass a raw DataCallback.
     */
    public void loadRebateGameList(int page, DataCallback<RebateGameListVo> callback) {
        if (mRepository != null) {
            mRepository.loadRebateGameList(page, callback);
        }
    }

    public void applyForRebate(String gameId, DataCallback callback) {
        if (mRepository != null) {
            mRepository.applyForRebate(gameId, callback);
        }
    }

    public void loadRebateDetail(int rebateId, DataCallback callback) {
        if (mRepository != null) {
            mRepository.loadRebateDetail(rebateId, callback);
        }
    }

    public void queryRebateRecords(int userId, int page, int status, DataCallback callback) {
        if (mRepository != null) {
            mRepository.queryRebateRecords(userId, page, status, callback);
        }
    }

    public void claimRebate(String gameId, DataCallback callback) {
        if (mRepository != null) {
            mRepository.claimRebate(gameId, callback);
        }
    }

    public void submitRebateRequest(int userId, String gameId, DataCallback callback) {
        if (mRepository != null) {
            mRepository.submitRebateRequest(userId, gameId, callback);
        }
    }

    /**
     * The TreeMap keeps form fields in key order, whatever order the caller inserted them in.
     */
    public void submitRebateForm(TreeMap<String, String> params, DataCallback callback) {
        if (mRepository != null) {
            mRepository.submitRebateForm(params, callback);
        }
    }

    public void updateRebateStatus(String rebateId, String status, DataCallback callback) {
        if (mRepository != null) {
            mRepository.updateRebateStatus(rebateId, status, callback);
        }
    }
}
