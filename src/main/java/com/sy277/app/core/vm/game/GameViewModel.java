package com.sy277.app.core.vm.game;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.vm.BaseViewModel;

import game.GameRepository;

/**
 * The view model of the game screens (detail, booking). Calls are dropped while mRepository is null.
 */
public class GameViewModel extends BaseViewModel<GameRepository> {
    public GameViewModel(@NonNull Application application) {
        super(application);
    }
}
