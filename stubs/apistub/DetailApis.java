// Stands in for the API server's game detail calls (see ApiStubServer): the detail with its
// computed counts and the user's favourite state, comments (page, write, like, reply), trade
// listings, favourites, gifts (claim, search a handed-out code, buy with gold), Q&A, the share
// report, and the game files a download fetches (the share data is KefuApis' invite_info).
package apistub;

import static apistub.ApiStubServer.fail;
import static apistub.ApiStubServer.num;
import static apistub.ApiStubServer.ok;
import static apistub.ApiStubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

class DetailApis {
    /** Size of every game file served under /download/. */
    static final int FILE_SIZE = 256 * 1024;
    private final ApiStubServer server;

    private DetailApis(ApiStubServer server) {
        this.server = server;
    }

    static void register(ApiStubServer server) {
        DetailApis d = new DetailApis(server);
        server.api("game_detail", d::detail);
        server.api("comment_list", d::commentList);
        server.userApi("comment_add", d::commentAdd);
        server.userApi("comment_like", d::commentLike);
        server.userApi("comment_reply", d::commentReply);
        server.api("trade_goods_list", d::tradeList);
        server.api("trade_goods_detail", d::tradeDetail);
        server.userApi("game_favorite_add", d::favoriteAdd);
        server.userApi("game_favorite_cancel", d::favoriteCancel);
        server.userApi("card_get", c -> d.claim(c, false));
        server.userApi("card_buy", c -> d.claim(c, true));
        server.userApi("card_tao", d::cardTao);
        server.api("game_qa_list", c -> ok(d.page(c, d.of("game_qa", "gameid", c.str("gameid")))));
        server.userApi("share_report", c -> ok(null));
    }

    /** Serves a game file: FILE_SIZE bytes, for any name ending in .apk. */
    static void serveDownload(HttpExchange ex) throws IOException {
        boolean apk = ex.getRequestURI().getPath().endsWith(".apk");
        ex.sendResponseHeaders(apk ? 200 : 404, apk ? FILE_SIZE : -1);
        try (OutputStream os = ex.getResponseBody()) {
            if (apk) os.write(new byte[FILE_SIZE]);
        }
    }

    private int uid(ApiStubServer.Call c) {
        return c.user == null ? 0 : num(c.user, "uid");
    }

    /** The objects of a state list whose field has the value. */
    private List<JsonObject> of(String list, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.list(list)) {
            if (value.equals(str(e.getAsJsonObject(), field))) found.add(e.getAsJsonObject());
        }
        return found;
    }

    private JsonArray page(ApiStubServer.Call c, List<JsonObject> rows) {
        int count = c.str("pagecount").matches("\\d{1,4}") ? Math.max(1, Integer.parseInt(c.str("pagecount"))) : 12;
        int from = ((c.str("page").matches("\\d{1,4}") ? Math.max(1, Integer.parseInt(c.str("page"))) : 1) - 1) * count;
        JsonArray page = new JsonArray();
        for (int i = from; i < rows.size() && i < from + count; i++) page.add(rows.get(i));
        return page;
    }

    JsonObject detail(ApiStubServer.Call c) {
        JsonObject game = server.find("games", "gameid", c.str("gameid"));
        if (game == null) return fail("This game does not exist");
        JsonObject g = server.fullGame(game);
        String id = c.str("gameid");
        int uid = uid(c);
        boolean favorite = false;
        for (JsonObject f : of("favorites", "gameid", id)) favorite |= num(f, "uid") == uid;
        g.addProperty("is_favorite", favorite ? 1 : 0);
        if (!g.has("top_labels")) g.add("top_labels", new JsonArray());
        g.addProperty("comment_count", of("comments", "gameid", id).size());
        g.addProperty("goods_count", of("trade_goods", "gameid", id).size());
        int answers = 0;
        List<JsonObject> qa = of("game_qa", "gameid", id);
        for (JsonObject q : qa) answers += num(q, "answer_count");
        g.addProperty("question_count", qa.size());
        g.addProperty("answer_count", answers);
        if (num(g, "game_type") == 3) g.addProperty("game_download_url", "https://h5.example.com/play/" + id);
        else if (!g.has("game_download_url")) g.addProperty("game_download_url", server.baseUrl() + "download/" + id + ".apk");
        JsonArray servers = new JsonArray();
        for (JsonObject server : of("game_servers", "gameid", id)) servers.add(server);
        g.add("serverlist", servers);
        List<JsonObject> trials = of("try_games", "gameid", id);
        if (!trials.isEmpty()) g.add("trial_info", trials.get(0));
        JsonArray cards = new JsonArray();
        for (JsonObject card : of("cards", "gameid", id)) cards.add(card);
        g.add("cardlist", cards);
        JsonArray like = new JsonArray();
        for (JsonElement e : server.list("games")) {
            JsonObject other = e.getAsJsonObject();
            if (like.size() < 4 && !str(other, "gameid").equals(id) && str(other, "game_type").equals(str(game, "game_type"))) like.add(server.fullGame(other));
        }
        g.add("like_game_list", like);
        return ok(g);
    }

    private JsonObject person(int uid) {
        JsonObject user = server.find("users", "uid", String.valueOf(uid));
        JsonObject p = new JsonObject();
        p.addProperty("user_id", uid);
        p.addProperty("user_nickname", user == null ? "" : str(user, "user_nickname"));
        p.addProperty("user_icon", user == null ? "" : str(user, "user_icon"));
        return p;
    }

    /** Newest first, each with its author, replies, counts and whether the caller liked it. */
    JsonObject commentList(ApiStubServer.Call c) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject game = server.find("games", "gameid", c.str("gameid"));
        for (JsonObject cm : of("comments", "gameid", c.str("gameid"))) {
            JsonObject row = new JsonObject();
            row.add("cid", cm.get("cid"));
            row.addProperty("gamename", game == null ? "" : str(game, "gamename"));
            row.add("content", cm.get("content"));
            row.add("community_info", person(num(cm, "uid")));
            JsonArray likes = cm.getAsJsonArray("likes");
            row.addProperty("like_count", likes.size());
            boolean mine = false;
            for (JsonElement l : likes) mine |= l.getAsInt() == uid(c) && uid(c) != 0;
            row.addProperty("me_like", mine ? 1 : 0);
            JsonArray replies = new JsonArray();
            for (JsonElement e : cm.getAsJsonArray("replies")) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                r.add("cid", cm.get("cid"));
                r.add("community_info", person(num(r, "uid")));
                replies.add(r);
            }
            row.addProperty("reply_count", replies.size());
            row.add("reply_list", replies);
            rows.add(0, row);
        }
        return ok(page(c, rows));
    }

    JsonObject commentAdd(ApiStubServer.Call c) {
        if (server.find("games", "gameid", c.str("gameid")) == null) return fail("This game does not exist");
        String content = c.str("content").trim();
        if (content.length() < 5) return fail("A comment needs at least 5 characters");
        JsonArray comments = server.list("comments");
        JsonObject cm = new JsonObject();
        int cid = 1;
        for (JsonElement e : comments) cid = Math.max(cid, num(e.getAsJsonObject(), "cid") + 1);
        cm.addProperty("cid", cid);
        cm.addProperty("gameid", Integer.parseInt(c.str("gameid")));
        cm.addProperty("uid", uid(c));
        cm.addProperty("content", content);
        cm.add("likes", new JsonArray());
        cm.add("replies", new JsonArray());
        comments.add(cm);
        return ok(null);
    }

    JsonObject commentLike(ApiStubServer.Call c) {
        JsonObject cm = server.find("comments", "cid", c.str("cid"));
        if (cm == null) return fail("This comment does not exist");
        JsonArray likes = cm.getAsJsonArray("likes");
        for (JsonElement l : likes) if (l.getAsInt() == uid(c)) return fail("You already liked this comment");
        likes.add(uid(c));
        return ok(null);
    }

    JsonObject commentReply(ApiStubServer.Call c) {
        JsonObject cm = server.find("comments", "cid", c.str("cid"));
        if (cm == null) return fail("This comment does not exist");
        if (c.str("content").trim().isEmpty()) return fail("Please write a reply");
        JsonObject r = new JsonObject();
        r.addProperty("uid", uid(c));
        r.addProperty("content", c.str("content").trim());
        cm.getAsJsonArray("replies").add(r);
        return ok(null);
    }

    JsonObject tradeList(ApiStubServer.Call c) {
        return ok(page(c, of("trade_goods", "gameid", c.str("gameid"))));
    }

    JsonObject tradeDetail(ApiStubServer.Call c) {
        JsonObject goods = server.find("trade_goods", "gid", c.str("gid"));
        return goods == null ? fail("This listing is no longer on sale") : ok(goods);
    }

    JsonObject favoriteAdd(ApiStubServer.Call c) {
        if (server.find("games", "gameid", c.str("gameid")) == null) return fail("This game does not exist");
        for (JsonObject f : of("favorites", "gameid", c.str("gameid"))) if (num(f, "uid") == uid(c)) return ok(null);
        JsonObject f = new JsonObject();
        f.addProperty("uid", uid(c));
        f.addProperty("gameid", Integer.parseInt(c.str("gameid")));
        server.list("favorites").add(f);
        return ok(null);
    }

    JsonObject favoriteCancel(ApiStubServer.Call c) {
        for (JsonObject f : of("favorites", "gameid", c.str("gameid"))) {
            if (num(f, "uid") == uid(c)) {
                server.list("favorites").remove(f);
                return ok(null);
            }
        }
        return fail("This game is not in your favourites");
    }

    private JsonObject card(ApiStubServer.Call c) {
        for (JsonObject card : of("cards", "gameid", c.str("gameid"))) if (str(card, "cardid").equals(c.str("cardid"))) return card;
        return null;
    }

    private static JsonObject code(String code) {
        JsonObject data = new JsonObject();
        data.addProperty("card", code);
        return data;
    }

    /** Hands the user a code of the gift (the same one again if they have it); paid gifts cost gold. */
    JsonObject claim(ApiStubServer.Call c, boolean buy) {
        JsonObject card = card(c);
        if (card == null) return fail("This gift does not exist");
        int price = num(card, "price");
        if (buy != price > 0) return fail(buy ? "This gift is free" : "This gift must be bought");
        for (JsonObject k : of("card_codes", "cardid", c.str("cardid"))) {
            if (num(k, "uid") == uid(c)) return ok(code(str(k, "code")));
        }
        if (num(card, "remain") <= 0) return fail("All codes of this gift are taken");
        if (buy) {
            int gold = 0;
            for (JsonObject r : of("gold_records", "uid", String.valueOf(uid(c)))) gold += num(r, "amount");
            if (gold < price) return fail("Not enough gold");
            JsonObject r = new JsonObject();
            r.addProperty("uid", uid(c));
            r.addProperty("type", 2);
            r.addProperty("amount", -price);
            r.addProperty("remark", "Gift: " + str(card, "cardname"));
            r.addProperty("add_time", System.currentTimeMillis() / 1000);
            server.list("gold_records").add(r);
        }
        card.addProperty("remain", num(card, "remain") - 1);
        JsonObject k = new JsonObject();
        k.add("cardid", card.get("cardid"));
        k.addProperty("uid", uid(c));
        k.addProperty("code", str(card, "code_prefix") + "-" + uid(c) + "-" + (of("card_codes", "cardid", c.str("cardid")).size() + 1));
        server.list("card_codes").add(k);
        return ok(code(str(k, "code")));
    }

    /** A code of the gift already handed to another user (it may still work), the latest first. */
    JsonObject cardTao(ApiStubServer.Call c) {
        if (card(c) == null) return fail("This gift does not exist");
        List<JsonObject> codes = of("card_codes", "cardid", c.str("cardid"));
        for (int i = codes.size() - 1; i >= 0; i--) {
            if (num(codes.get(i), "uid") != uid(c)) return ok(code(str(codes.get(i), "code")));
        }
        return fail("No codes to search yet");
    }
}
