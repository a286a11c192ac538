/*
 * Forwards game-recycling requests from the UI to the inherited RecycleRepository, passing each
 * argument and the listener straight through. Unlike most sibling view models, it builds on
 * BaseViewModel rather than AbsViewModel. If mRepository is null, every method returns without
 * doing anything and the listener gets no callback.
 */
package com.sy277.app.core.vm.recycle;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.vm.BaseViewModel;

import callback.DataCallback;

import recycle.RecycleRepository;

public class RecycleViewModel extends BaseViewModel<RecycleRepository> {

    public RecycleViewModel(@NonNull Application application) {
        super(application);
    }

    //回收游戏
    public void recycleGame(int userid, DataCallback listener) {
        if (mRepository != null) {
            mRepository.recycleGame(userid, listener);
        }
    }

    //查询回收订单
    public void queryRecycleOrders(int userid, DataCallback listener) {
        if (mRepository != null) {
            mRepository.queryRecycleOrders(userid, listener);
        }
    }

    /**
     * pageSize comes before page here, the reverse of loadTransferRecords. Both are plain ints, so
     * a swapped call still compiles, and callers must keep this order.
     */
    public void loadRecycleOrderPage(int pageSize, int page, DataCallback listener) {
        if (mRepository != null) {
            mRepository.loadRecycleOrderPage(pageSize, page, listener);
        }
    }

    //提交回收订单
    public void submitRecycleOrder(String orderId,String info,DataCallback listener){
        if(mRepository != null){
            mRepository.submitRecycleOrder(orderId,info, listener);
        }
    }

    //取消回收订单
    public void cancelRecycleOrder(String orderId,DataCallback listener){
        if(mRepository != null){
            mRepository.cancelRecycleOrder(orderId, listener);
        }
    }

    //查询回收价格
    public void queryRecyclePrice(String gameId,DataCallback listener){
        if(mRepository != null){
            mRepository.queryRecyclePrice(gameId, listener);
        }
    }

}
