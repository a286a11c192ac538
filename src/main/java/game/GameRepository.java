/*
 * Turns each game-screen request into a sorted parameter map for the inherited post(), holding the
 * API call's name and its arguments as strings. post() parses the reply into the given model class
 * and passes it to the callback. The varargs api() helper and page() build most maps, and
 * bookPage() builds those of the booking lists. getGameDetail also sets the detail page's state,
 * and getShareInfo answers over LiveBus instead of through a callback.
 */
package game;

import com.mvvm.event.LiveBus;
import com.sy277.app.base.PageStateLayout;
import com.sy277.app.core.data.ResponseData;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.comment.CommentListVo;
import com.sy277.app.core.data.model.game.GameDataVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.game.GetCardInfoVo;
import com.sy277.app.core.data.model.game.qa.GameQaListVo;
import com.sy277.app.core.data.model.share.InviteDataVo;
import com.sy277.app.core.data.model.transaction.TradeGoodDetailVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoListVo;
import com.sy277.app.core.data.model.game.GameAppointmentListVo;
import com.sy277.app.core.data.model.game.GameAppointmentOpVo;
import com.sy277.app1.model.game.GameBookVo;

import java.util.TreeMap;

import callback.DataCallback;
import callback.ForwardingCallback;
import callback.ResultCallback;
import e3.EventKeys;

/**
 * Requests of the game screens.
 */
public class GameRepository extends ResponseData {

    /**
     * Adds keyValues pair by pair to the base map from the one-argument api(name). For example,
     * ("gameid", "7", "page") puts gameid=7 and drops the unpaired "page". A repeated key keeps
     * its last value.
     */
    private static TreeMap<String, String> api(String name, String... keyValues) {
        TreeMap<String, String> map = api(name);
        for (int i = 0; i + 1 < keyValues.length; i += 2) map.put(keyValues[i], keyValues[i + 1]);
        return map;
    }

    /**
     * Used by the paged lists keyed by a game, which send gameid, page and pagecount as decimal
     * strings.
     */
    private static TreeMap<String, String> page(String name, int gameid, int page, int pageCount) {
        return api(name, "gameid", String.valueOf(gameid), "page", String.valueOf(page), "pagecount", String.valueOf(pageCount));
    }

    /** Also sets the detail page's state (tag: the game id): shown on an "ok" answer, else the error. */
    public void getGameDetail(int gameid, DataCallback callback) {
        // The game id as text is both the request's gameid and the page-state tag, so only that
        // game's detail page changes state.
        String tag = String.valueOf(gameid);
        post(api("game_detail", "gameid", tag), GameDataVo.class, new ForwardingCallback<GameDataVo>(callback) {
            @Override
            public void onSuccess(GameDataVo vo) {
                // A reply that parsed but is not "ok" still shows the error state. The state is
                // always set before the wrapped callback hears the reply.
                showPageState(EventKeys.GAME_DETAIL_STATE_KEY, tag, vo != null && vo.isStateOK() ? PageStateLayout.SUCCESS : PageStateLayout.ERROR);
                super.onSuccess(vo);
            }

            @Override
            public void onFailure(String message) {
                // A failed request shows the error state first, and then the caller's callback
                // gets the message.
                showPageState(EventKeys.GAME_DETAIL_STATE_KEY, tag, PageStateLayout.ERROR);
                super.onFailure(message);
            }
        });
    }

    public void getTradeGoodList(int gameid, int page, int pageCount, DataCallback callback) {
        post(page("trade_goods_list", gameid, page, pageCount), TradeGoodInfoListVo.class, callback);
    }

    public void getTradeGoodDetail(String gid, DataCallback callback) {
        post(api("trade_goods_detail", "gid", gid), TradeGoodDetailVo.class, callback);
    }

    public void getCommentList(int gameid, int page, int pageCount, DataCallback callback) {
        post(page("comment_list", gameid, page, pageCount), CommentListVo.class, callback);
    }

    public void writeComment(String gameid, String content, DataCallback callback) {
        post(api("comment_add", "gameid", gameid, "content", content), BaseVo.class, callback);
    }

    public void likeComment(int cid, DataCallback callback) {
        post(api("comment_like", "cid", String.valueOf(cid)), BaseVo.class, callback);
    }

    public void replyComment(int cid, String content, String gameName, DataCallback callback) {
        // String.valueOf turns a null gameName into the text "null" rather than leaving the key
        // out.
        post(api("comment_reply", "cid", String.valueOf(cid), "content", content, "gamename", String.valueOf(gameName)), BaseVo.class, callback);
    }

    /** gameStatus: 1 the user asked for it, 2 added on download. */
    public void addGameFavorite(int gameid, int gameStatus, DataCallback callback) {
        post(api("game_favorite_add", "gameid", String.valueOf(gameid), "game_status", String.valueOf(gameStatus)), BaseVo.class, callback);
    }

    public void cancelGameFavorite(int gameid, DataCallback callback) {
        post(api("game_favorite_cancel", "gameid", String.valueOf(gameid)), BaseVo.class, callback);
    }

    /** The user's favourite games, a page of them. */
    public void getFavoriteGameList(int page, int pageCount, DataCallback callback) {
        post(api("game_favorite_list", "page", String.valueOf(page), "pagecount", String.valueOf(pageCount)), GameListVo.class, callback);
    }

    public void getCardInfo(int gameid, int cardId, DataCallback callback) {
        post(api("card_get", "gameid", String.valueOf(gameid), "cardid", String.valueOf(cardId)), GetCardInfoVo.class, callback);
    }

    public void getTaoCardInfo(int gameid, int giftId, DataCallback callback) {
        // This uses the same reply model as card_get, and giftId goes out under the key cardid.
        post(api("card_tao", "gameid", String.valueOf(gameid), "cardid", String.valueOf(giftId)), GetCardInfoVo.class, callback);
    }

    public void buyCard(int gameid, int cardId, DataCallback callback) {
        post(api("card_buy", "gameid", String.valueOf(gameid), "cardid", String.valueOf(cardId)), GetCardInfoVo.class, callback);
    }

    public void getGameQaList(int gameid, DataCallback callback) {
        post(api("game_qa_list", "gameid", String.valueOf(gameid)), GameQaListVo.class, callback);
    }

    /** Asks for the invite data to share and posts its DataBean (null when refused) under key, tag "share". */
    public void getShareInfo(String key) {
        // Only onSuccess is overridden here, so this method posts nothing when the request fails.
        post(api("invite_info"), InviteDataVo.class, new ResultCallback<InviteDataVo>() {
            @Override
            public void onSuccess(InviteDataVo vo) {
                // Subscribers get null both when the reply is missing and when it is not "ok".
                LiveBus.getDefault().postEvent(key, "share", vo != null && vo.isStateOK() ? vo.getData() : null);
            }
        });
    }

    /** type: 1 a game detail was shared. */
    public void reportShare(int type) {
        // No callback is given, so the caller learns nothing of the answer.
        post(api("share_report", "type", String.valueOf(type)), BaseVo.class, null);
    }

    /** A page of bookable games; onlyBooked keeps only those the user has booked. */
    private static TreeMap<String, String> bookPage(String api, boolean onlyBooked, int page, int pageCount) {
        TreeMap<String, String> map = api(api);
        // only_booked is sent as "1" or "0", and page and pagecount as decimal strings.
        map.put("only_booked", onlyBooked ? "1" : "0");
        map.put("page", String.valueOf(page));
        map.put("pagecount", String.valueOf(pageCount));
        return map;
    }

    /** Grouped by the day the games come online. */
    public void getGameBookList(boolean onlyBooked, int page, int pageCount, DataCallback callback) {
        post(bookPage("game_book_list", onlyBooked, page, pageCount), GameBookVo.class, callback);
    }

    /** Needs a logged-in user. */
    public void getAppointmentList(boolean onlyBooked, int page, int pageCount, DataCallback callback) {
        // These are the same parameters as getGameBookList; only the API name and the reply model
        // differ.
        post(bookPage("game_appointment_list", onlyBooked, page, pageCount), GameAppointmentListVo.class, callback);
    }

    /** Books the game, or cancels its booking when the user has one. */
    public void bookOrCancel(String gameid, DataCallback callback) {
        // The client sends only the game id. Whether the request books or cancels is not sent, so
        // the server decides it.
        TreeMap<String, String> map = api("game_reserve");
        map.put("gameid", gameid);
        post(map, GameAppointmentOpVo.class, callback);
    }
}
