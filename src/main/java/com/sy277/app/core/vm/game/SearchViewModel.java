/*
 * Runs the search screen's queries. getGameSearchData fetches its own data. The four list methods
 * all call SearchRepository.search with the caller's parameter map and the class to read the reply
 * into. While mRepository is null nothing is sent and the callback is not called.
 */
package com.sy277.app.core.vm.game;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.game.search.GameSearchDataVo;
import com.sy277.app.core.vm.BaseViewModel;
import com.sy277.app1.model.search.SearchActiveListVo;
import com.sy277.app1.model.search.SearchCardListVo;
import com.sy277.app1.model.search.SearchServerListVo;

import java.util.TreeMap;

import callback.ResultCallback;
import search.SearchRepository;

/**
 * The search screen's view model. Calls are dropped while mRepository is null.
 */
public class SearchViewModel extends BaseViewModel<SearchRepository> {
    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    public void getGameSearchData(ResultCallback<GameSearchDataVo> callback) {
        if (mRepository != null) mRepository.getGameSearchData(callback);
    }

    /**
     * The class argument is the only difference between these four methods. For example,
     * getSearchCardList(map, cb) becomes search(map, SearchCardListVo.class, cb), so one map can
     * be run as a game, card, active or server search. The TreeMap keeps its parameters in key
     * order.
     */
    public void getSearchGameList(TreeMap<String, String> map, ResultCallback<GameListVo> callback) {
        if (mRepository != null) mRepository.search(map, GameListVo.class, callback);
    }

    public void getSearchCardList(TreeMap<String, String> map, ResultCallback<SearchCardListVo> callback) {
        if (mRepository != null) mRepository.search(map, SearchCardListVo.class, callback);
    }

    public void getSearchActiveList(TreeMap<String, String> map, ResultCallback<SearchActiveListVo> callback) {
        if (mRepository != null) mRepository.search(map, SearchActiveListVo.class, callback);
    }

    public void getSearchServerList(TreeMap<String, String> map, ResultCallback<SearchServerListVo> callback) {
        if (mRepository != null) mRepository.search(map, SearchServerListVo.class, callback);
    }
}
