package com.sy277.app.core.vm.game;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.data.model.game.GameAppointmentListVo;
import com.sy277.app.core.data.model.game.GameAppointmentOpVo;
import com.sy277.app.core.vm.BaseViewModel;
import com.sy277.app1.model.game.GameBookVo;

import callback.ResultCallback;
import game.GameRepository;

/**
 * The view model of the game screens (detail, booking). Calls are dropped while mRepository is null.
 */
public class GameViewModel extends BaseViewModel<GameRepository> {
    public GameViewModel(@NonNull Application application) {
        super(application);
    }

    /** See GameRepository for the booking calls. */
    public void getGameBookList(boolean onlyBooked, int page, int pageCount, ResultCallback<GameBookVo> callback) {
        if (mRepository != null) mRepository.getGameBookList(onlyBooked, page, pageCount, callback);
    }

    public void getAppointmentList(boolean onlyBooked, int page, int pageCount, ResultCallback<GameAppointmentListVo> callback) {
        if (mRepository != null) mRepository.getAppointmentList(onlyBooked, page, pageCount, callback);
    }

    public void bookOrCancel(String gameid, ResultCallback<GameAppointmentOpVo> callback) {
        if (mRepository != null) mRepository.bookOrCancel(gameid, callback);
    }
}
