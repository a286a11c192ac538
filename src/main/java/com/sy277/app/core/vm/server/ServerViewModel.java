/*
 * Gives screens a game's server lists by relaying each call and its callback to the inherited
 * ServerRepository. It silently skips the call while mRepository is null.
 */
package com.sy277.app.core.vm.server;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;

import callback.DataCallback;

import server.ServerRepository;

public class ServerViewModel extends AbsViewModel<ServerRepository> {
    public ServerViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadServers(int gameId, DataCallback callback) {
        if (mRepository != null) {
            mRepository.loadServers(gameId, callback);
        }
    }

    /**
     * page arrives as a String while pageSize and request are ints, and all four go through as
     * given.
     */
    public void searchServers(int gameId, String page, int pageSize, int request, DataCallback callback) {
        if (mRepository != null) {
            mRepository.searchServers(gameId, page, pageSize, request, callback);
        }
    }

}
