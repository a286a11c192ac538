/*
 * Forwards the main page's game list, picture push, notice, pop-up and returning-player requests
 * to MainRepository. receiveOldUserBack instead handles its own reply and shows a toast either
 * way. While mRepository is null nothing is sent and no callback is called.
 */
package com.sy277.app.core.vm.main;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.gonggao.LunBoGongGaoListVo;
import com.sy277.app.core.data.model.mainpage.figurepush.GameFigurePushListVo;
import com.sy277.app.core.data.model.version.AppPopDataVo;
import com.sy277.app.core.vm.BaseViewModel;
import com.sy277.app1.model.main.OldUserBackVo;

import callback.ResultCallback;
import main.MainRepository;
import toast.ToastUtils;

/**
 * The main page's view model. Calls are dropped while mRepository is null.
 */
public class MainViewModel extends BaseViewModel<MainRepository> {
    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    /** See MainRepository.getGameList for the list types and game types. */
    public void getGameList(String listType, int gameType, int page, int pageCount, ResultCallback<GameListVo> callback) {
        if (mRepository != null) mRepository.getGameList(listType, gameType, page, pageCount, callback);
    }

    public void getFigurePush(ResultCallback<GameFigurePushListVo> callback) {
        if (mRepository != null) mRepository.getFigurePush(callback);
    }

    public void getNotices(ResultCallback<LunBoGongGaoListVo> callback) {
        if (mRepository != null) mRepository.getNotices(callback);
    }

    public void getAppPopData(ResultCallback<AppPopDataVo> callback) {
        if (mRepository != null) mRepository.getAppPopData(callback);
    }

    public void requestOldUserBack(ResultCallback<OldUserBackVo> callback) {
        if (mRepository != null) mRepository.requestOldUserBack(callback);
    }

    /** Claims the returning-player gift and tells the user how it went. */
    public void receiveOldUserBack(String mtRecordId) {
        if (mRepository == null) return;
        // The failure text is read before the request goes out, so the callback only has to choose
        // between it and the server's message.
        String failed = getApplication().getString(R.string.lingqushibai);
        mRepository.receiveOldUserBack(mtRecordId, new ResultCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo vo) {
                if (vo != null && vo.isStateOK()) {
                    ToastUtils.showSuccess(getApplication().getString(R.string.lingquchenggong));
                } else {
                    // A null or not-OK reply goes through the same onFailure as a failed request,
                    // so both paths show one kind of error toast.
                    onFailure(vo == null ? null : vo.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                // An empty or null message falls back to the lingqushibai text; e.g. a not-OK
                // reply whose msg is empty shows that text, while msg "x" shows "x".
                ToastUtils.showError(TextUtils.isEmpty(message) ? failed : message);
            }
        });
    }
}
