/*
 * Forwards the game detail, trade, comment, favourite, card, Q&A, share and booking requests to
 * GameRepository, passing each argument and callback on unchanged. While mRepository is null no
 * request is made and no callback is called. Ids reach the repository in the form the caller
 * gives: most are int, but getTradeGoodDetail and bookOrCancel take a String. Paged methods take a
 * page number and a page size, as in getFavoriteGameList(page, getPageCount(), callback) from
 * MyFavouriteGameListFragment.
 */
package com.sy277.app.core.vm.game;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.data.model.community.comment.CommentListVo;
import com.sy277.app.core.data.model.game.GameDataVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.game.GetCardInfoVo;
import com.sy277.app.core.data.model.game.qa.GameQaListVo;
import com.sy277.app.core.data.model.transaction.TradeGoodDetailVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoListVo;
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

    public void getGameDetail(int gameid, ResultCallback<GameDataVo> callback) {
        if (mRepository != null) mRepository.getGameDetail(gameid, callback);
    }

    public void getTradeGoodList(int gameid, int page, int pageCount, ResultCallback<TradeGoodInfoListVo> callback) {
        if (mRepository != null) mRepository.getTradeGoodList(gameid, page, pageCount, callback);
    }

    public void getTradeGoodDetail(String gid, ResultCallback<TradeGoodDetailVo> callback) {
        if (mRepository != null) mRepository.getTradeGoodDetail(gid, callback);
    }

    public void getCommentList(int gameid, int page, int pageCount, ResultCallback<CommentListVo> callback) {
        if (mRepository != null) mRepository.getCommentList(gameid, page, pageCount, callback);
    }

    /**
     * writeComment, likeComment and replyComment take an untyped ResultCallback, so the reply type
     * is fixed by the repository and the caller's callback has to match it.
     */
    public void writeComment(String gameid, String content, ResultCallback callback) {
        if (mRepository != null) mRepository.writeComment(gameid, content, callback);
    }

    public void likeComment(int cid, ResultCallback callback) {
        if (mRepository != null) mRepository.likeComment(cid, callback);
    }

    public void replyComment(int cid, String content, String gameName, ResultCallback callback) {
        if (mRepository != null) mRepository.replyComment(cid, content, gameName, callback);
    }

    /** gameStatus: 1 the user asked for it, 2 added on download. */
    public void addGameFavorite(int gameid, int gameStatus, ResultCallback callback) {
        if (mRepository != null) mRepository.addGameFavorite(gameid, gameStatus, callback);
    }

    /**
     * Called from MyFavouriteGameListFragment.setGameUnFavorite with a ResultCallback<BaseVo>;
     * that caller reloads its list when the reply is OK.
     */
    public void cancelGameFavorite(int gameid, ResultCallback callback) {
        if (mRepository != null) mRepository.cancelGameFavorite(gameid, callback);
    }

    public void getFavoriteGameList(int page, int pageCount, ResultCallback<GameListVo> callback) {
        if (mRepository != null) mRepository.getFavoriteGameList(page, pageCount, callback);
    }

    /**
     * getCardInfo and buyCard take a card id and getTaoCardInfo takes a gift id; all three answer
     * with GetCardInfoVo, so one reply type serves both lookup and purchase.
     */
    public void getCardInfo(int gameid, int cardId, ResultCallback<GetCardInfoVo> callback) {
        if (mRepository != null) mRepository.getCardInfo(gameid, cardId, callback);
    }

    public void getTaoCardInfo(int gameid, int giftId, ResultCallback<GetCardInfoVo> callback) {
        if (mRepository != null) mRepository.getTaoCardInfo(gameid, giftId, callback);
    }

    public void buyCard(int gameid, int cardId, ResultCallback<GetCardInfoVo> callback) {
        if (mRepository != null) mRepository.buyCard(gameid, cardId, callback);
    }

    public void getGameQaList(int gameid, ResultCallback<GameQaListVo> callback) {
        if (mRepository != null) mRepository.getGameQaList(gameid, callback);
    }

    /**
     * getShareInfo and reportShare take no callback, so nothing comes back to the caller from here
     * and a failure cannot be seen at this level.
     */
    public void getShareInfo(String key) {
        if (mRepository != null) mRepository.getShareInfo(key);
    }

    public void reportShare(int type) {
        if (mRepository != null) mRepository.reportShare(type);
    }

    /** See GameRepository for the booking calls. */
    public void getGameBookList(boolean onlyBooked, int page, int pageCount, ResultCallback<GameBookVo> callback) {
        // getGameBookList and getAppointmentList take the same onlyBooked flag, page and page
        // size, but answer with different types, GameBookVo and GameAppointmentListVo.
        if (mRepository != null) mRepository.getGameBookList(onlyBooked, page, pageCount, callback);
    }

    public void getAppointmentList(boolean onlyBooked, int page, int pageCount, ResultCallback<GameAppointmentListVo> callback) {
        if (mRepository != null) mRepository.getAppointmentList(onlyBooked, page, pageCount, callback);
    }

    /**
     * One call covers both booking and cancelling; nothing here chooses which, only the game id is
     * sent.
     */
    public void bookOrCancel(String gameid, ResultCallback<GameAppointmentOpVo> callback) {
        if (mRepository != null) mRepository.bookOrCancel(gameid, callback);
    }
}
