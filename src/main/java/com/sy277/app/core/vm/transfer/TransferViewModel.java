/*
 * Routes user-to-user transfer actions from the UI to the inherited TransferRepository, passing
 * every argument and the callback straight through. It does nothing while mRepository is null.
 * Amounts travel as strings, and this class does no parsing or checking of them.
 */
package com.sy277.app.core.vm.transfer;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;

import callback.DataCallback;

import transfer.TransferRepository;

public class TransferViewModel extends AbsViewModel<TransferRepository> {
    public TransferViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * All six data arguments are Strings, so swapping two of them would still compile; callers
     * must keep this order.
     */
    public void submitTransfer(String toUserId, String amount, String transferInfo, String transferPassword, String picDataUrl, String authString, DataCallback callback) {
        if (mRepository != null) {
            mRepository.submitTransfer(toUserId, amount, transferInfo, transferPassword, picDataUrl, authString, callback);
        }
    }

    // 加载转账记录
    public void loadTransferRecords(int page, int pageSize, DataCallback callback) {
        if (mRepository != null) {
            mRepository.loadTransferRecords(page, pageSize, callback);
        }
    }

    // 转账记录详情
    public void loadTransferDetail(int fromUserId, DataCallback listener) {
        if (mRepository != null) {
            mRepository.loadTransferDetail(fromUserId, listener);
        }
    }

    /**
     * Both filters are plain ints forwarded unchanged, and no range is enforced here.
     */
    public void queryTransferStatus(int payStatus, int transferType, DataCallback listener) {
        if (mRepository != null) {
            mRepository.queryTransferStatus(payStatus, transferType, listener);
        }
    }

    // 取消转账
    public void cancelTransfer(String orderId, DataCallback listener) {
        if (mRepository != null) {
            mRepository.cancelTransfer(orderId, listener);
        }
        
    }

    // 确认转账
    public void confirmTransfer(String transferAmount, DataCallback listener) {
        if (mRepository != null) {
            mRepository.confirmTransfer(transferAmount, listener);
        }
    }

}
