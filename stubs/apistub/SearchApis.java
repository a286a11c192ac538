// Stands in for the API server's search, booking and comment calls (see ApiStubServer): the search
// suggestions, the search by keyword for games / gift cards / activities / new servers, the games
// to book and the user's bookings, booking or cancelling, and a comment with pictures.
package apistub;

import static apistub.ApiStubServer.answer;
import static apistub.ApiStubServer.fail;
import static apistub.ApiStubServer.ok;
import static apistub.ApiStubServer.param;
import static apistub.ApiStubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

class SearchApis {
    private final ApiStubServer server;

    private SearchApis(ApiStubServer server) {
        this.server = server;
    }

    static void register(ApiStubServer server) {
        SearchApis a = new SearchApis(server);
        server.api("search_data", c -> ok(server.state.get("search_data")));
        server.api("search", a::search);
        server.api("game_book_list", a::bookList);
        server.userApi("game_appointment_list", a::appointmentList);
        server.userApi("game_reserve", a::reserve);
        server.api("comment_add_pic", a::commentAdd);
    }

    /** The page asked for by page and pagecount. */
    private static <T> List<T> page(List<T> all, ApiStubServer.Call c) {
        int count = Math.max(1, param(c, "pagecount", 12));
        int from = Math.min(all.size(), (Math.max(1, param(c, "page", 1)) - 1) * count);
        return all.subList(from, Math.min(all.size(), from + count));
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private JsonObject game(String gameid) {
        return server.find("games", "gameid", gameid);
    }

    /** A copy of the game's fields named, with these others added. */
    private static JsonObject row(JsonObject game, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) o.add(f, game.get(f));
        return o;
    }

    /** kw is matched in game names (and activity titles), in any case. */
    JsonObject search(ApiStubServer.Call c) {
        if (!"search".equals(c.str("list_type"))) return fail("Unknown list type");
        String kw = c.str("kw").trim().toLowerCase(Locale.ROOT);
        if (kw.isEmpty()) return fail("No keyword");
        String type = c.str("search_type");
        if (!type.matches("game|card|server|activity")) return fail("Unknown search type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.list("games")) {
            JsonObject g = e.getAsJsonObject();
            boolean match = str(g, "gamename").toLowerCase(Locale.ROOT).contains(kw);
            if (type.equals("game") && match) found.add(g);
            if (type.equals("card") && match) {
                int cards = 0;
                for (JsonElement card : server.list("cards")) if (card.getAsJsonObject().get("gameid").equals(g.get("gameid"))) cards++;
                JsonObject o = row(g, "gameid", "gamename", "gameicon", "game_type");
                o.addProperty("card_num", cards);
                if (cards > 0) found.add(o);
            }
            if (type.equals("server") && match) {
                for (JsonElement se : server.list("new_servers")) {
                    JsonObject server = se.getAsJsonObject();
                    if (!server.get("gameid").equals(g.get("gameid"))) continue;
                    JsonObject o = row(g, "gameid", "gamename", "gameicon", "game_type");
                    o.add("server_name", server.get("server_name"));
                    o.addProperty("server_begintime", LocalDate.now().plusDays(server.get("begin_day").getAsInt())
                            .atTime(server.get("begin_hour").getAsInt(), 0).atZone(ZoneId.systemDefault()).toEpochSecond());
                    found.add(o);
                }
            }
            if (type.equals("activity")) {
                for (JsonElement ae : server.list("activities")) {
                    JsonObject act = ae.getAsJsonObject();
                    if (!act.get("gameid").equals(g.get("gameid"))
                            || !(match || str(act, "title").toLowerCase(Locale.ROOT).contains(kw))) continue;
                    JsonObject o = row(act, "title", "pic", "fabutime");
                    o.add("gameid", g.get("gameid"));
                    o.add("gamename", g.get("gamename"));
                    o.add("game_type", g.get("game_type"));
                    found.add(o);
                }
            }
        }
        return ok(array(page(found, c)));
    }

    /** The user's booking of the game, or null. */
    private JsonElement booking(JsonObject user, JsonElement gameid) {
        for (JsonElement b : server.list("bookings")) {
            JsonObject o = b.getAsJsonObject();
            if (user != null && o.get("uid").equals(user.get("uid")) && o.get("gameid").equals(gameid)) return b;
        }
        return null;
    }

    /** The bookable games in the order they come online, with the user's status of each (0, 1 booked, 10 online). */
    private List<JsonObject> bookRows(ApiStubServer.Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.list("book_games")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject g = game(str(b, "gameid"));
            boolean mine = booking(c.user, b.get("gameid")) != null;
            if (g == null || ("1".equals(c.str("only_booked")) && !mine)) continue;
            JsonObject o = row(g, "gamename", "gameicon", "genre_str");
            o.addProperty("gameid", str(g, "gameid"));
            o.addProperty("game_type", str(g, "game_type"));
            int day = b.get("online_day").getAsInt();
            o.addProperty("status", day <= 0 ? 10 : mine ? 1 : 0);
            for (String f : new String[]{"reserve_count", "top_labels", "top_labels_pre", "online_day"}) o.add(f, b.get(f));
            rows.add(o);
        }
        rows.sort(Comparator.comparingInt(o -> o.get("online_day").getAsInt()));
        return rows;
    }

    /** A page of bookable games (paged by games), grouped under the day they come online. */
    JsonObject bookList(ApiStubServer.Call c) {
        if ("1".equals(c.str("only_booked")) && c.user == null) return answer("no_login", "no_login", null);
        JsonArray groups = new JsonArray();
        JsonObject group = null;
        for (JsonObject o : page(bookRows(c), c)) {
            int day = o.remove("online_day").getAsInt();
            String label = day <= 0 ? "已上线" : LocalDate.now().plusDays(day).getMonthValue() + "月" + LocalDate.now().plusDays(day).getDayOfMonth() + "日";
            if (group == null || !label.equals(str(group, "time_lable"))) {
                group = new JsonObject();
                group.addProperty("time_lable", label);
                group.add("list", new JsonArray());
                groups.add(group);
            }
            group.getAsJsonArray("list").add(o);
        }
        return ok(groups);
    }

    JsonObject appointmentList(ApiStubServer.Call c) {
        List<JsonObject> rows = page(bookRows(c), c);
        rows.forEach(o -> o.remove("online_day"));
        return ok(array(rows));
    }

    /** Books the game for the user, or cancels the booking the user has. */
    JsonObject reserve(ApiStubServer.Call c) {
        JsonObject b = server.find("book_games", "gameid", c.str("gameid"));
        if (b == null) return fail("This game cannot be booked");
        if (b.get("online_day").getAsInt() <= 0) return fail("This game is already online");
        JsonObject data = new JsonObject();
        JsonElement booking = booking(c.user, b.get("gameid"));
        boolean cancel = booking != null;
        if (cancel) {
            server.list("bookings").remove(booking);
        } else {
            JsonObject added = new JsonObject();
            added.add("uid", c.user.get("uid"));
            added.add("gameid", b.get("gameid"));
            server.list("bookings").add(added);
            if (!str(b, "coupon_name").isEmpty()) {
                JsonObject coupon = new JsonObject();
                coupon.add("coupon_name", b.get("coupon_name"));
                data.add("coupon_info", coupon);
            }
        }
        b.addProperty("reserve_count", b.get("reserve_count").getAsInt() + (cancel ? -1 : 1));
        data.addProperty("op", cancel ? "cancel" : "reserve");
        return ok(data);
    }

    /** A comment with up to 4 pictures (also the way feedback is sent), kept with the pictures' sizes. */
    JsonObject commentAdd(ApiStubServer.Call c) {
        if (c.str("content").trim().isEmpty()) return fail("Please write your comment");
        if (c.files.size() > 4) return fail("At most 4 pictures");
        JsonObject comment = row(c.data, "gameid", "content", "title");
        int cid = 1;
        for (JsonElement e : server.list("comments")) cid = Math.max(cid, e.getAsJsonObject().get("cid").getAsInt() + 1);
        comment.addProperty("cid", cid);
        comment.add("uid", c.user == null ? null : c.user.get("uid"));
        comment.add("likes", new JsonArray());
        comment.add("replies", new JsonArray());
        JsonArray pics = new JsonArray();
        for (byte[] f : c.files.values()) pics.add(f.length);
        comment.add("pics", pics);
        server.list("comments").add(comment);
        return ok(null);
    }
}
