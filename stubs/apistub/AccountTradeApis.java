// Stands in for the API server's calls behind the rebate, recycle, server, splash, transaction,
// transfer and try-play view models (see ApiStubServer): rebates, recycle orders, game servers, the
// app's config and version, accounts for sale, gold transfers and try-play tasks.
package apistub;

import static apistub.ApiStubServer.answer;
import static apistub.ApiStubServer.fail;
import static apistub.ApiStubServer.num;
import static apistub.ApiStubServer.ok;
import static apistub.ApiStubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import apistub.ApiStubServer.Call;

class AccountTradeApis {
    private final ApiStubServer server;

    private AccountTradeApis(ApiStubServer server) {
        this.server = server;
    }

    static void register(ApiStubServer server) {
        AccountTradeApis a = new AccountTradeApis(server);
        server.api("rebate_game_list", c -> ok(page(a.where("rebate_games", g -> true), c, 10)));
        server.userApi("rebate_apply", a::rebateApply);
        server.userApi("rebate_detail", c -> a.answerOwn(a.own("rebates", "rebate_id", "uid", c), "No such rebate"));
        server.userApi("rebate_record", a::rebateRecord);
        server.userApi("rebate_claim", a::rebateClaim);
        server.userApi("rebate_status", a::rebateStatus);
        server.userApi("recycle_create", a::recycleCreate);
        server.userApi("recycle_orders", c -> otherUid(c) ? fail("These are not your orders")
                : ok(page(a.where("recycle_orders", o -> num(o, "uid") == uid(c)), c, 10)));
        server.userApi("recycle_submit", a::recycleSubmit);
        server.userApi("recycle_cancel", a::recycleCancel);
        server.api("recycle_price", a::recyclePrice);
        server.api("server_list", a::serverList);
        server.api("app_config", c -> ok(server.state.get("app_config")));
        server.api("app_version", a::appVersion);
        server.api("transaction_list", a::transactionList);
        server.api("transaction_detail", c -> a.answerOwn(server.find("transactions", "id", c.str("id")), "No such transaction"));
        server.userApi("transaction_create", a::transactionCreate);
        server.userApi("transaction_update", a::transactionUpdate);
        server.userApi("transaction_cancel", c -> a.move(c, "uid", "selling", "cancelled"));
        server.userApi("transaction_pay", a::transactionPay);
        server.userApi("transaction_confirm", a::transactionConfirm);
        server.userApi("transaction_refund", a::transactionRefund);
        server.userApi("transaction_summary", a::transactionSummary);
        server.userApi("transaction_mine", c -> ok(page(a.where("transactions",
                t -> num(t, "uid") == uid(c) || num(t, "buyer") == uid(c)), c, 10)));
        server.userApi("transaction_proof", a::transactionProof);
        server.userApi("transfer_submit", a::transferSubmit);
        server.userApi("transfer_record", a::transferRecord);
        server.userApi("transfer_cancel", a::transferCancel);
        server.userApi("transfer_confirm", a::transferConfirm);
        server.api("try_game_list", c -> ok(page(a.where("try_games", t -> true), c, 10)));
        server.api("try_game_info", c -> a.answerOwn(server.find("try_games", "tid", c.str("tid")), "No such task"));
        server.userApi("try_game_apply", a::tryGameApply);
        server.api("try_game_categories", a::tryGameCategories);
        server.userApi("try_game_report", a::tryGameReport);
    }

    /** A whole-number parameter, or the fallback when it is absent or not a number. */
    private static int param(Call c, String key, int fallback) {
        return c.str(key).matches("-?\\d{1,9}") ? Integer.parseInt(c.str(key)) : fallback;
    }

    private static int uid(Call c) {
        return num(c.user, "uid");
    }

    /** A uid parameter, when sent, must be the user's own. */
    private static boolean otherUid(Call c) {
        return !c.str("uid").isEmpty() && param(c, "uid", -1) != uid(c);
    }

    private static boolean isOk(JsonObject answer) {
        return "ok".equals(str(answer, "state"));
    }

    /** Page (from 1) of pagecount items; all of them when no page is sent. */
    private static JsonArray page(List<JsonObject> items, Call c, int count) {
        int size = c.str("page").isEmpty() ? Integer.MAX_VALUE : Math.max(1, param(c, "pagecount", count));
        long from = (Math.max(1, param(c, "page", 1)) - 1L) * size;
        JsonArray page = new JsonArray();
        for (long i = from; i < items.size() && i < from + size; i++) page.add(items.get((int) i));
        return page;
    }

    private List<JsonObject> where(String list, Predicate<JsonObject> p) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.list(list)) {
            if (p.test(e.getAsJsonObject())) found.add(e.getAsJsonObject());
        }
        return found;
    }

    /** The object of the list whose field is the parameter of that name, if the user is its owner. */
    private JsonObject own(String list, String field, String owner, Call c) {
        JsonObject o = server.find(list, field, c.str(field));
        return o != null && num(o, owner) == uid(c) ? o : null;
    }

    private JsonObject answerOwn(JsonObject o, String missing) {
        return o == null ? fail(missing) : ok(o);
    }

    private int balance(int uid) {
        int sum = 0;
        for (JsonObject r : where("gold_records", r -> num(r, "uid") == uid)) sum += num(r, "amount");
        return sum;
    }

    private void gold(int uid, int amount, String remark) {
        JsonObject r = new JsonObject();
        r.addProperty("uid", uid);
        r.addProperty("type", amount > 0 ? 1 : 2);
        r.addProperty("amount", amount);
        r.addProperty("remark", remark);
        r.addProperty("add_time", System.currentTimeMillis() / 1000);
        server.list("gold_records").add(r);
    }

    // Rebates: status 1 applied, 2 approved (by review), 3 claimed, 4 cancelled.

    /** gameid, with amount (the top-up, at least the game's least) and role_name from a form. */
    JsonObject rebateApply(Call c) {
        if (otherUid(c)) return fail("Not your account");
        JsonObject game = server.find("rebate_games", "gameid", c.str("gameid"));
        if (game == null) return fail("This game pays no rebate");
        int amount = param(c, "amount", 0);
        if (!c.str("amount").isEmpty() && amount < num(game, "min_amount")) return fail("The top-up must be at least " + num(game, "min_amount"));
        if (!where("rebates", r -> num(r, "uid") == uid(c) && num(r, "gameid") == num(game, "gameid") && num(r, "status") == 1).isEmpty()) {
            return fail("A rebate for this game is waiting for review");
        }
        JsonObject r = new JsonObject();
        r.addProperty("rebate_id", server.list("rebates").size() + 1);
        r.addProperty("uid", uid(c));
        r.add("gameid", game.get("gameid"));
        r.add("gamename", game.get("gamename"));
        r.addProperty("amount", amount);
        r.addProperty("rebate", amount * num(game, "rebate_rate") / 100);
        r.addProperty("role_name", c.str("role_name"));
        r.addProperty("status", 1);
        server.list("rebates").add(r);
        return ok(r);
    }

    /** The user's rebates of a status (0: all), page of 10. */
    JsonObject rebateRecord(Call c) {
        if (otherUid(c)) return fail("These are not your records");
        int status = param(c, "status", 0);
        return ok(page(where("rebates", r -> num(r, "uid") == uid(c) && (status == 0 || num(r, "status") == status)), c, 10));
    }

    JsonObject rebateClaim(Call c) {
        List<JsonObject> approved = where("rebates", r -> num(r, "uid") == uid(c) && str(r, "gameid").equals(c.str("gameid")) && num(r, "status") == 2);
        if (approved.isEmpty()) return fail("No approved rebate for this game");
        approved.get(0).addProperty("status", 3);
        return ok(approved.get(0));
    }

    /** The user may only cancel (4) a rebate still waiting for review. */
    JsonObject rebateStatus(Call c) {
        JsonObject r = own("rebates", "rebate_id", "uid", c);
        if (r == null) return fail("No such rebate");
        if (param(c, "status", 0) != 4 || num(r, "status") != 1) return fail("This rebate cannot change to that status");
        r.addProperty("status", 4);
        return ok(r);
    }

    // Recycle orders: "new", then "submitted" with the account's description, or "cancelled".

    JsonObject recycleCreate(Call c) {
        if (otherUid(c)) return fail("Not your account");
        JsonObject o = new JsonObject();
        o.addProperty("order_id", "R" + (server.list("recycle_orders").size() + 1));
        o.addProperty("uid", uid(c));
        o.addProperty("info", "");
        o.addProperty("status", "new");
        server.list("recycle_orders").add(o);
        return ok(o);
    }

    JsonObject recycleSubmit(Call c) {
        JsonObject o = own("recycle_orders", "order_id", "uid", c);
        if (o == null) return fail("No such order");
        if (!"new".equals(str(o, "status"))) return fail("This order is " + str(o, "status"));
        if (c.str("info").trim().isEmpty()) return fail("Please describe the account");
        o.addProperty("info", c.str("info").trim());
        o.addProperty("status", "submitted");
        return ok(o);
    }

    JsonObject recycleCancel(Call c) {
        JsonObject o = own("recycle_orders", "order_id", "uid", c);
        if (o == null) return fail("No such order");
        if (!str(o, "status").matches("new|submitted")) return fail("This order is " + str(o, "status"));
        o.addProperty("status", "cancelled");
        return ok(o);
    }

    JsonObject recyclePrice(Call c) {
        JsonElement price = server.state.getAsJsonObject("recycle_prices").get(c.str("gameid"));
        if (price == null) return fail("Accounts of this game are not bought back");
        JsonObject o = new JsonObject();
        o.addProperty("gameid", c.str("gameid"));
        o.add("price", price);
        return ok(o);
    }

    /** A game's servers by opening time; type 1: open already, 2: opening later, other: all. */
    JsonObject serverList(Call c) {
        if (server.find("games", "gameid", c.str("gameid")) == null) return fail("No such game");
        if (!c.str("page").matches("\\d{0,6}")) return fail("Wrong page");
        long now = System.currentTimeMillis() / 1000;
        int type = param(c, "type", 0);
        return ok(page(where("game_servers", o -> str(o, "gameid").equals(c.str("gameid"))
                && (type != 1 || o.get("begintime").getAsLong() <= now) && (type != 2 || o.get("begintime").getAsLong() > now)), c, 10));
    }

    /** The newer version's download URL as data, or no data when the sent version is the newest. */
    JsonObject appVersion(Call c) {
        if (!c.str("version").matches("\\d{1,6}(\\.\\d{1,6})*")) return fail("Wrong version");
        JsonObject latest = server.state.getAsJsonObject("app_version");
        String[] mine = c.str("version").split("\\."), newest = str(latest, "version").split("\\.");
        for (int i = 0; i < Math.max(mine.length, newest.length); i++) {
            int d = Integer.compare(i < newest.length ? Integer.parseInt(newest[i]) : 0, i < mine.length ? Integer.parseInt(mine[i]) : 0);
            if (d > 0) return answer("ok", "Version " + str(latest, "version") + " is out", latest.get("url"));
            if (d < 0) break;
        }
        return answer("ok", "This is the newest version", null);
    }

    // Accounts for sale: "selling", then "paid" by a buyer, "done" once confirmed or "refunded";
    // a seller may cancel ("cancelled") while on sale.

    /** On sale, with kw in the title or description and a price up to max_price. */
    JsonObject transactionList(Call c) {
        String kw = c.str("kw").toLowerCase();
        int max = param(c, "max_price", Integer.MAX_VALUE);
        return ok(page(where("transactions", t -> "selling".equals(str(t, "status")) && num(t, "price") <= max
                && (str(t, "title") + " " + str(t, "desc")).toLowerCase().contains(kw)), c, 10));
    }

    JsonObject transactionCreate(Call c) {
        if (c.str("title").trim().isEmpty()) return fail("Please enter a title");
        if (param(c, "price", 0) <= 0) return fail("Wrong price");
        JsonObject t = new JsonObject();
        t.addProperty("id", "T" + (server.list("transactions").size() + 1));
        t.addProperty("uid", uid(c));
        t.addProperty("title", c.str("title").trim());
        t.addProperty("price", param(c, "price", 0));
        t.addProperty("desc", c.str("desc"));
        t.addProperty("status", "selling");
        server.list("transactions").add(t);
        return ok(t);
    }

    JsonObject transactionUpdate(Call c) {
        JsonObject t = own("transactions", "id", "uid", c);
        if (t == null) return fail("No such transaction of yours");
        if (!"selling".equals(str(t, "status"))) return fail("This transaction is " + str(t, "status"));
        if (!c.str("price").isEmpty() && param(c, "price", 0) <= 0) return fail("Wrong price");
        if (!c.str("price").isEmpty()) t.addProperty("price", param(c, "price", 0));
        for (String key : new String[]{"title", "desc"}) {
            if (!c.str(key).trim().isEmpty()) t.addProperty(key, c.str(key).trim());
        }
        return ok(t);
    }

    /** Moves the transaction whose seller ("uid") or buyer ("buyer") is the user between statuses. */
    private JsonObject move(Call c, String role, String from, String to) {
        JsonObject t = own("transactions", "id", role, c);
        if (t == null) return fail("No such transaction of yours");
        if (!from.equals(str(t, "status"))) return fail("This transaction is " + str(t, "status"));
        t.addProperty("status", to);
        return ok(t);
    }

    /** Paid from the buyer's gold; the seller gets it once the buyer confirms. */
    JsonObject transactionPay(Call c) {
        JsonObject t = server.find("transactions", "id", c.str("id"));
        if (t == null) return fail("No such transaction");
        if (num(t, "uid") == uid(c)) return fail("You cannot buy your own account");
        if (!"selling".equals(str(t, "status"))) return fail("This transaction is " + str(t, "status"));
        if (balance(uid(c)) < num(t, "price")) return fail("Not enough gold");
        gold(uid(c), -num(t, "price"), "Bought " + str(t, "id"));
        t.addProperty("buyer", uid(c));
        t.addProperty("status", "paid");
        return ok(t);
    }

    JsonObject transactionConfirm(Call c) {
        if (!c.str("password").equals(str(c.user, "password"))) return fail("Wrong password");
        JsonObject a = move(c, "buyer", "paid", "done");
        if (isOk(a)) gold(num(a.getAsJsonObject("data"), "uid"), num(a.getAsJsonObject("data"), "price"), "Sold " + c.str("id"));
        return a;
    }

    JsonObject transactionRefund(Call c) {
        JsonObject a = move(c, "buyer", "paid", "refunded");
        if (isOk(a)) gold(uid(c), num(a.getAsJsonObject("data"), "price"), "Refund of " + c.str("id"));
        return a;
    }

    JsonObject transactionSummary(Call c) {
        int selling = 0, sold = 0, bought = 0, income = 0;
        for (JsonObject t : where("transactions", t -> true)) {
            boolean done = "done".equals(str(t, "status"));
            if (num(t, "uid") == uid(c) && "selling".equals(str(t, "status"))) selling++;
            if (num(t, "uid") == uid(c) && done) {
                sold++;
                income += num(t, "price");
            }
            if (num(t, "buyer") == uid(c) && done) bought++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("selling", selling);
        o.addProperty("sold", sold);
        o.addProperty("bought", bought);
        o.addProperty("income", income);
        return ok(o);
    }

    /** Files kept as proof on a transaction of the user (seller or buyer). */
    JsonObject transactionProof(Call c) {
        JsonObject t = server.find("transactions", "id", c.str("id"));
        if (t == null || num(t, "uid") != uid(c) && num(t, "buyer") != uid(c)) return fail("No such transaction of yours");
        if (c.files.isEmpty()) return fail("Please choose a proof image");
        if (!t.has("proofs")) t.add("proofs", new JsonArray());
        for (Map.Entry<String, byte[]> f : c.files.entrySet()) {
            JsonObject p = new JsonObject();
            p.addProperty("name", f.getKey());
            p.addProperty("size", f.getValue().length);
            t.getAsJsonArray("proofs").add(p);
        }
        return ok(t);
    }

    // Gold transfers: pay_status 1 submitted, 2 confirmed (the gold moves), 3 cancelled.

    JsonObject transferSubmit(Call c) {
        if (!c.str("password").equals(str(c.user, "password"))) return fail("Wrong password");
        JsonObject to = server.find("users", "uid", c.str("to_uid"));
        if (to == null || to == c.user) return fail("No such receiver");
        int amount = c.str("amount").matches("[1-9]\\d{0,5}") ? Integer.parseInt(c.str("amount")) : 0;
        if (amount == 0) return fail("Wrong amount");
        if (amount > balance(uid(c))) return fail("Not enough gold");
        JsonObject t = new JsonObject();
        t.addProperty("order_id", "Z" + (server.list("transfers").size() + 1));
        t.addProperty("from_uid", uid(c));
        t.addProperty("to_uid", num(to, "uid"));
        t.addProperty("amount", amount);
        t.addProperty("info", c.str("info"));
        t.addProperty("pic", c.str("pic"));
        t.addProperty("pay_status", 1);
        server.list("transfers").add(t);
        return ok(t);
    }

    /** The user's transfers; type 1 sent, 2 received; pay_status and from_uid filter when sent. */
    JsonObject transferRecord(Call c) {
        int type = param(c, "type", 0), status = param(c, "pay_status", 0), from = param(c, "from_uid", 0);
        return ok(page(where("transfers", t -> (type != 2 && num(t, "from_uid") == uid(c) || type != 1 && num(t, "to_uid") == uid(c))
                && (status == 0 || num(t, "pay_status") == status) && (from == 0 || num(t, "from_uid") == from)), c, 10));
    }

    JsonObject transferCancel(Call c) {
        JsonObject t = own("transfers", "order_id", "from_uid", c);
        if (t == null) return fail("No such transfer");
        if (num(t, "pay_status") != 1) return fail("This transfer can no longer be cancelled");
        t.addProperty("pay_status", 3);
        return ok(t);
    }

    /** Confirms the user's oldest submitted transfer of the amount. */
    JsonObject transferConfirm(Call c) {
        List<JsonObject> open = where("transfers", t -> num(t, "from_uid") == uid(c) && num(t, "pay_status") == 1
                && str(t, "amount").equals(c.str("amount")));
        if (open.isEmpty()) return fail("No unconfirmed transfer of this amount");
        JsonObject t = open.get(0);
        if (num(t, "amount") > balance(uid(c))) return fail("Not enough gold");
        t.addProperty("pay_status", 2);
        gold(uid(c), -num(t, "amount"), "Transfer to " + num(t, "to_uid"));
        gold(num(t, "to_uid"), num(t, "amount"), "Transfer from " + uid(c));
        return ok(t);
    }

    // Try-play: sign-ups "applied", then "done" (the task's points are paid) or "withdrawn".

    /** tids: comma-separated task ids, none already signed up for. */
    JsonObject tryGameApply(Call c) {
        if (otherUid(c)) return fail("Not your account");
        if (c.str("tids").isEmpty()) return fail("Please choose a task");
        List<JsonObject> tasks = new ArrayList<>();
        for (String tid : c.str("tids").split(",")) {
            JsonObject task = server.find("try_games", "tid", tid);
            if (task == null) return fail("No such task: " + tid);
            if (!where("try_applies", a -> num(a, "uid") == uid(c) && str(a, "tid").equals(tid) && "applied".equals(str(a, "status"))).isEmpty()) {
                return fail("Already signed up for " + str(task, "title"));
            }
            tasks.add(task);
        }
        JsonArray applies = new JsonArray();
        for (JsonObject task : tasks) {
            JsonObject a = new JsonObject();
            a.addProperty("uid", uid(c));
            a.add("tid", task.get("tid"));
            a.add("gameid", task.get("gameid"));
            a.addProperty("status", "applied");
            server.list("try_applies").add(a);
            applies.add(a);
        }
        return ok(applies);
    }

    JsonObject tryGameCategories(Call c) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject t : where("try_games", t -> true)) counts.merge(str(t, "category"), 1, Integer::sum);
        JsonArray list = new JsonArray();
        counts.forEach((name, count) -> {
            JsonObject o = new JsonObject();
            o.addProperty("category", name);
            o.addProperty("count", count);
            list.add(o);
        });
        return ok(list);
    }

    JsonObject tryGameReport(Call c) {
        if (!c.str("is_apply").matches("[01]")) return fail("Wrong is_apply");
        List<JsonObject> applied = where("try_applies", a -> num(a, "uid") == uid(c) && str(a, "gameid").equals(c.str("gameid"))
                && "applied".equals(str(a, "status")));
        if (applied.isEmpty()) return fail("Not signed up for this game");
        JsonObject a = applied.get(0);
        if ("0".equals(c.str("is_apply"))) {
            a.addProperty("status", "withdrawn");
        } else {
            a.addProperty("status", "done");
            int reward = num(server.find("try_games", "tid", str(a, "tid")), "reward");
            c.user.addProperty("integral", num(c.user, "integral") + reward);
        }
        return ok(a);
    }
}
