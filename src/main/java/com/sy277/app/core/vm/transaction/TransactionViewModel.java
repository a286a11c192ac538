/*
 * Passes the UI's trade operations through to the inherited TransactionRepository. Each method
 * forwards its arguments in order, with the caller's DataCallback where it takes one, and returns
 * at once, so results arrive only through that callback. When mRepository is null, every call is a
 * no-op and no callback fires.
 */
package com.sy277.app.core.vm.transaction;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;

import callback.DataCallback;

import java.io.File;
import java.util.TreeMap;

import transaction.TransactionRepository;

public class TransactionViewModel extends AbsViewModel<TransactionRepository> {

    public TransactionViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * price travels as a whole int, so the caller must convert any fractional amount before
     * calling.
     */
    public void createTransaction(String title, int price, String desc,DataCallback cb) {
        if (mRepository != null) {
            mRepository.createTransaction(title, price, desc,cb);
        }
    }

    /**
     * No callback is accepted here and null goes to the repository in its place, so a caller
     * learns nothing of the outcome through this method.
     */
    public void cancelTransaction(String orderId) {
        if (mRepository != null) {
            mRepository.cancelTransaction(orderId,null);
        }
    }

    public void queryTransaction(String keyword,DataCallback callback) {
        if (mRepository != null) {
            mRepository.queryTransaction(keyword, callback);
        }
    }

    public void loadTransactionList(DataCallback callback) {
        if (mRepository != null) {
            mRepository.loadTransactionList(callback);
        }
    }

    public void loadTransactionDetail(String transactionId,DataCallback callback) {
        if (mRepository != null) {
            mRepository.loadTransactionDetail(transactionId, callback);
        }
    }

    public void updateTransaction(String transactionId, int transactionAmount, String remark, DataCallback listener) {
        if (mRepository != null) {
            mRepository.updateTransaction(transactionId, transactionAmount, remark, listener);
        }
    }

    public void loadTransactionSummary(DataCallback listener) {
        if (mRepository != null) {
            mRepository.loadTransactionSummary(listener);
        }
    }

    /**
     * The password string is handed on as given; this class neither checks nor keeps it.
     */
    public void confirmTransaction(String orderId, String password, DataCallback listener) {
        if (mRepository != null) {
            mRepository.confirmTransaction(orderId, password, listener);
        }
    }

    /**
     * submitTransactionForm, uploadTransactionData and searchTransactions all take a TreeMap,
     * which holds its keys in sorted order whatever order the caller inserted them in.
     */
    public void submitTransactionForm(TreeMap<String, String> params, DataCallback listener) {
        if (mRepository != null) {
            mRepository.submitTransactionForm(params, listener);
        }
    }

    public void uploadTransactionData(TreeMap<String, String> params, DataCallback listener) {
        if (mRepository != null) {
            mRepository.uploadTransactionData(params, listener);
        }
    }

    public void loadTransactionStatus(DataCallback listener) {
        if (mRepository != null) {
            mRepository.loadTransactionStatus(listener);
        }
    }

    public void refundTransaction(String orderId, DataCallback listener) {
        if (mRepository != null) {
            mRepository.refundTransaction(orderId, listener);
        }
    }

    public void payTransaction(String orderId, DataCallback listener) {
        if (mRepository != null) {
            mRepository.payTransaction(orderId, listener);
        }
    }

    public void searchTransactions(TreeMap<String, String> params, DataCallback listener) {
        if (mRepository != null) {
            mRepository.searchTransactions(params, listener);
        }
    }

    /**
     * Text fields and files travel as two separate key-sorted maps, both passed on as the caller
     * built them.
     */
    public void uploadTransactionProof(TreeMap<String, String> params, TreeMap<String, File> files, DataCallback listener) {
        if (mRepository != null) {
            mRepository.uploadTransactionProof(params, files, listener);
        }
    }

}
