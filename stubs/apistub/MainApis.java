// Stands in for the API server's main-page calls (see ApiStubServer): the game lists by kind and
// page, the picture cards, the notices, the app's pop-up and the returning-player gift.
package apistub;

import static apistub.ApiStubServer.fail;
import static apistub.ApiStubServer.num;
import static apistub.ApiStubServer.ok;
import static apistub.ApiStubServer.param;
import static apistub.ApiStubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class MainApis {
    private final ApiStubServer server;

    private MainApis(ApiStubServer server) {
        this.server = server;
    }

    static void register(ApiStubServer server) {
        MainApis m = new MainApis(server);
        server.api("game_list", m::gameList);
        server.api("figure_push", c -> ok(server.list("figure_push")));
        server.api("notice_list", c -> ok(server.list("notices")));
        server.api("app_pop", c -> ok(server.state.get("app_pop")));
        server.userApi("old_user_back", m::oldUserBack);
        server.userApi("old_user_back_receive", m::oldUserBackReceive);
    }

    /**
     * list_type recommend / flash (limited-time discounts) in the seed's order, hot (most played
     * first) or new (newest id first); game_type filters when given; page and pagecount pick the
     * page.
     */
    JsonObject gameList(ApiStubServer.Call c) {
        String type = c.str("list_type");
        if (!type.matches("recommend|flash|hot|new")) return fail("Unknown list type");
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement e : server.list("games")) {
            JsonObject g = e.getAsJsonObject();
            if (!c.str("game_type").isEmpty() && !c.str("game_type").equals(str(g, "game_type"))) continue;
            if (type.equals("recommend") && !g.get("recommend").getAsBoolean()) continue;
            if (type.equals("flash") && g.get("flash_discount").getAsFloat() <= 0) continue;
            games.add(g);
        }
        if (type.equals("hot")) games.sort(Comparator.comparingInt((JsonObject g) -> num(g, "play_count")).reversed());
        if (type.equals("new")) games.sort(Comparator.comparingInt((JsonObject g) -> num(g, "gameid")).reversed());
        int count = Math.max(1, param(c, "pagecount", 12));
        int from = (Math.max(1, param(c, "page", 1)) - 1) * count;
        JsonArray page = new JsonArray();
        for (int i = from; i < games.size() && i < from + count; i++) page.add(games.get(i));
        return ok(page);
    }

    private JsonObject giftOf(ApiStubServer.Call c, String recordId) {
        for (JsonElement e : server.list("old_user_gifts")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("uid").equals(c.user.get("uid")) && (recordId == null || recordId.equals(str(g, "mt_record_id")))) return g;
        }
        return null;
    }

    /** The user's returning-player gift not yet received, or no data. */
    JsonObject oldUserBack(ApiStubServer.Call c) {
        JsonObject gift = giftOf(c, null);
        if (gift == null || gift.get("received").getAsBoolean()) return ok(null);
        JsonObject data = new JsonObject();
        data.add("mt_record_id", gift.get("mt_record_id"));
        data.add("content", gift.get("content"));
        return ok(data);
    }

    JsonObject oldUserBackReceive(ApiStubServer.Call c) {
        JsonObject gift = giftOf(c, c.str("mt_record_id"));
        if (gift == null) return fail("No such gift");
        if (gift.get("received").getAsBoolean()) return fail("This gift was already received");
        gift.addProperty("received", true);
        return ok(null);
    }
}
