/*
 * Forwards try-play game requests from the UI to the inherited TryGameRepository and, like
 * RecycleViewModel, builds on BaseViewModel. Each method hands over its arguments and listener in
 * order and does nothing when mRepository is null.
 */
package com.sy277.app.core.vm.tryplay;

import tryplay.TryGameRepository;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.vm.BaseViewModel;

import callback.DataCallback;

import java.util.List;

public class TryGameViewModel extends BaseViewModel<TryGameRepository> {

    public TryGameViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadTryGame(int informationId, DataCallback listener) {
        if (mRepository != null) {
            mRepository.loadTryGame(informationId, listener);
        }
    }

    public void loadTryGameList(int pageSize, int page, DataCallback listener) {
        // As in RecycleViewModel, pageSize precedes page, and both are ints, so the order must be
        // kept by callers.
        if (mRepository != null) {
            mRepository.loadTryGameList(pageSize, page, listener);
        }
    }

    //试玩分配
    public void applyTryGames(int userId, List<Integer> games, DataCallback listener){
        // games is forwarded as the caller's List, and nothing here checks it for null or
        // emptiness.
        if(mRepository != null){
            mRepository.applyTryGames(userId,games, listener);
        }
    }

    //试玩分类
    public void loadTryGameCategories(DataCallback listener){
        if (mRepository != null){
            mRepository.loadTryGameCategories(listener);
        }
    }

    //试玩使用
    public void reportTryGameUsage(int gameId,int isApply,DataCallback listener){
        // isApply is an int rather than a boolean and is forwarded unchanged.
        if (mRepository != null){
            mRepository.reportTryGameUsage(gameId,isApply,listener);
        }
    }
}
