package game;

import com.sy277.app.core.data.ResponseData;
import com.sy277.app.core.data.model.game.GameAppointmentListVo;
import com.sy277.app.core.data.model.game.GameAppointmentOpVo;
import com.sy277.app1.model.game.GameBookVo;

import java.util.TreeMap;

import callback.DataCallback;

/**
 * Requests of the game screens.
 */
public class GameRepository extends ResponseData {

    /** A page of bookable games; onlyBooked keeps only those the user has booked. */
    private static TreeMap<String, String> bookPage(String api, boolean onlyBooked, int page, int pageCount) {
        TreeMap<String, String> map = api(api);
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
        post(bookPage("game_appointment_list", onlyBooked, page, pageCount), GameAppointmentListVo.class, callback);
    }

    /** Books the game, or cancels its booking when the user has one. */
    public void bookOrCancel(String gameid, DataCallback callback) {
        TreeMap<String, String> map = api("game_reserve");
        map.put("gameid", gameid);
        post(map, GameAppointmentOpVo.class, callback);
    }
}
