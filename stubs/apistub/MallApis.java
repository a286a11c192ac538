// Stands in for the API server's points and membership calls (see ApiStubServer): the points mall
// and its exchanges, points records, the user's coupons, rookie tasks, the daily sign-in, and the
// PLUS offer, free trial and orders (an order stays unpaid: nothing here takes a payment).
package apistub;

import static apistub.ApiStubServer.fail;
import static apistub.ApiStubServer.num;
import static apistub.ApiStubServer.ok;
import static apistub.ApiStubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

class MallApis {
    private static final String[] COUPON_STATES = {"unused", "used", "expired"};
    private final ApiStubServer server;

    private MallApis(ApiStubServer server) {
        this.server = server;
    }

    static void register(ApiStubServer server) {
        MallApis m = new MallApis(server);
        server.userApi("user_integral", c -> ok(integralOf(c.user)));
        server.api("integral_mall", m::mall);
        server.userApi("integral_exchange_coupon", m::exchangeCoupon);
        server.userApi("integral_exchange_vip", m::exchangeVip);
        server.userApi("integral_record", m::records);
        server.userApi("my_coupon_list", m::myCoupons);
        server.userApi("game_favorite_list", m::favoriteGames);
        server.userApi("task_rookie", m::rookieTasks);
        server.userApi("task_reward", c -> m.taskReward(c, false));
        server.userApi("task_know_reward", c -> m.taskReward(c, true));
        server.userApi("sign_info", m::signInfo);
        server.userApi("sign_today", m::signToday);
        server.api("vip_info", m::vipInfo);
        server.userApi("vip_tester", m::vipTester);
        server.userApi("vip_order", m::vipOrder);
    }

    private static JsonObject integralOf(JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("integral", user == null ? 0 : user.get("integral").getAsInt());
        return data;
    }

    private static int param(ApiStubServer.Call c, String key, int fallback) {
        return c.str(key).matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(c.str(key))) : fallback;
    }

    private static JsonArray array(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static boolean isUsers(JsonObject row, ApiStubServer.Call c) {
        return row.get("uid").equals(c.user.get("uid"));
    }

    /** Changes the user's points and keeps a record of it. */
    private void addIntegral(ApiStubServer.Call c, int integral, String remark) {
        c.user.addProperty("integral", num(c.user, "integral") + integral);
        JsonObject record = new JsonObject();
        record.add("uid", c.user.get("uid"));
        record.addProperty("integral", integral);
        record.addProperty("remark", remark);
        record.addProperty("add_time", System.currentTimeMillis() / 1000);
        server.list("integral_records").add(record);
    }

    private JsonObject mallItem(String list, String idKey, String id) {
        for (JsonElement e : server.state.getAsJsonObject("integral_mall").getAsJsonArray(list)) {
            if (id.equals(str(e.getAsJsonObject(), idKey))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The mall's lists as kept (a missing list stays null) and the caller's balance. */
    JsonObject mall(ApiStubServer.Call c) {
        JsonObject data = server.state.getAsJsonObject("integral_mall").deepCopy();
        data.add("integral", integralOf(c.user).get("integral"));
        return ok(data);
    }

    /** Why an item cannot be had for the user's points now, or null. */
    private String refusal(ApiStubServer.Call c, JsonObject item) {
        if (item == null) return "No such item";
        if (num(item, "total_count") > 0 && num(item, "get_count") >= num(item, "total_count")) return "Out of stock";
        if (num(c.user, "integral") < num(item, "integral")) return "Not enough points";
        return null;
    }

    JsonObject exchangeCoupon(ApiStubServer.Call c) {
        JsonObject item = mallItem("coupon_list", "coupon_id", c.str("coupon_id"));
        String refusal = refusal(c, item);
        if (refusal != null) return fail(refusal);
        if (num(item, "goods_type") == 4) return fail("This item is not exchanged for points");
        int taken = 0;
        for (JsonElement e : server.list("coupons")) {
            if (isUsers(e.getAsJsonObject(), c) && item.get("coupon_id").equals(e.getAsJsonObject().get("coupon_id"))) taken++;
        }
        if (num(item, "user_limit_count") > 0 && taken >= num(item, "user_limit_count")) return fail("You have reached the limit for this item");
        item.addProperty("get_count", num(item, "get_count") + 1);
        addIntegral(c, -num(item, "integral"), "Exchanged: " + str(item, "coupon_name"));
        if (num(item, "goods_type") <= 2) {
            JsonObject coupon = new JsonObject();
            coupon.add("uid", c.user.get("uid"));
            coupon.addProperty("status", "unused");
            for (String key : Arrays.asList("coupon_id", "coupon_name", "amount", "expiry", "use_cdt", "range", "gameid", "game_type")) {
                coupon.add(key, item.get(key));
            }
            server.list("coupons").add(coupon);
        }
        return ok(null);
    }

    /** Adds the item's days to the user's PLUS membership (from now, or from its end if later). */
    JsonObject exchangeVip(ApiStubServer.Call c) {
        JsonObject item = mallItem("vip_list", "g_id", c.str("g_id"));
        String refusal = refusal(c, item);
        if (refusal != null) return fail(refusal);
        item.addProperty("get_count", num(item, "get_count") + 1);
        addIntegral(c, -num(item, "integral"), "Exchanged: " + num(item, "days") + " days of PLUS");
        addVipDays(c.user, num(item, "days"));
        return ok(null);
    }

    private static void addVipDays(JsonObject user, int days) {
        long now = System.currentTimeMillis() / 1000;
        long expire = user.has("vip_expire") ? user.get("vip_expire").getAsLong() : 0;
        user.addProperty("vip_expire", Math.max(now, expire) + days * 86400L);
    }

    /** The user's points records, newest first, page (from 1) of pagecount (12). */
    JsonObject records(ApiStubServer.Call c) {
        int page = param(c, "page", 1);
        int size = param(c, "pagecount", 12);
        JsonArray mine = new JsonArray();
        for (JsonElement e : server.list("integral_records")) {
            if (isUsers(e.getAsJsonObject(), c)) mine.add(e);
        }
        JsonArray list = new JsonArray();
        for (int i = mine.size() - 1 - (page - 1) * size; i >= 0 && list.size() < size; i--) list.add(mine.get(i));
        return ok(list);
    }

    /** The user's coupons, status 0 unused, 1 used, 2 expired. */
    JsonObject myCoupons(ApiStubServer.Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : server.list("coupons")) {
            if (!isUsers(e.getAsJsonObject(), c)) continue;
            JsonObject coupon = e.getAsJsonObject().deepCopy();
            coupon.addProperty("status", Arrays.asList(COUPON_STATES).indexOf(str(coupon, "status")));
            list.add(coupon);
        }
        return ok(list);
    }

    /** The user's favourite games (with their detail fields), page (from 1) of pagecount (12). */
    JsonObject favoriteGames(ApiStubServer.Call c) {
        int page = param(c, "page", 1);
        int size = param(c, "pagecount", 12);
        JsonArray list = new JsonArray();
        int skip = (page - 1) * size;
        for (JsonElement e : server.list("favorites")) {
            JsonObject game = server.find("games", "gameid", str(e.getAsJsonObject(), "gameid"));
            if (!isUsers(e.getAsJsonObject(), c) || game == null || skip-- > 0 || list.size() >= size) continue;
            list.add(server.fullGame(game));
        }
        return ok(list);
    }

    /** Whether the user has done an account task: 1 a nickname applied, 2 certified, 3 a mobile bound. */
    private static boolean taskDone(JsonObject user, int taskId) {
        switch (taskId) {
            case 1: return user.has("nick_apply");
            case 2: return !str(user, "idcard").isEmpty();
            case 3: return !str(user, "mobile").isEmpty();
            default: return false;
        }
    }

    /** Each rookie task with status 0 to do, 1 reward to claim, 2 claimed. */
    JsonObject rookieTasks(ApiStubServer.Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : server.list("rookie_tasks")) {
            JsonObject task = e.getAsJsonObject().deepCopy();
            int id = num(task, "task_id");
            task.addProperty("status", array(c.user, "tasks_claimed").contains(task.get("task_id")) ? 2 : taskDone(c.user, id) ? 1 : 0);
            list.add(task);
        }
        return ok(list);
    }

    /** Claims a task's points once: an account task when done, a reading task (know) on its own. */
    JsonObject taskReward(ApiStubServer.Call c, boolean know) {
        JsonObject task = server.find("rookie_tasks", "task_id", c.str("task_id"));
        if (task == null || know != task.get("know").getAsBoolean()) return fail("No such task");
        JsonArray claimed = array(c.user, "tasks_claimed");
        if (claimed.contains(task.get("task_id"))) return fail("This reward was already claimed");
        if (!know && !taskDone(c.user, num(task, "task_id"))) return fail("Finish the task first");
        claimed.add(task.get("task_id"));
        addIntegral(c, num(task, "integral"), "Rookie task: " + str(task, "title"));
        return ok(null);
    }

    /** The streak up to today (or yesterday, before today's sign-in), the total, and five days from two days ago. */
    JsonObject signInfo(ApiStubServer.Call c) {
        JsonArray dates = array(c.user, "sign_dates");
        LocalDate today = LocalDate.now();
        LocalDate day = dates.contains(new JsonPrimitive(today.toString())) ? today : today.minusDays(1);
        int streak = 0;
        while (dates.contains(new JsonPrimitive(day.toString()))) {
            streak++;
            day = day.minusDays(1);
        }
        JsonArray list = new JsonArray();
        for (int i = -2; i <= 2; i++) {
            LocalDate d = today.plusDays(i);
            boolean signed = dates.contains(new JsonPrimitive(d.toString()));
            JsonObject bean = new JsonObject();
            bean.addProperty("day_time", d.format(DateTimeFormatter.ofPattern("MM-dd")));
            bean.addProperty("integral", num(server.state, "sign_integral"));
            bean.addProperty("is_sign", signed ? 1 : i < 0 ? -1 : 0);
            bean.addProperty("is_today", i == 0 ? 1 : i > 0 ? 2 : 0);
            list.add(bean);
        }
        JsonObject data = new JsonObject();
        data.addProperty("continued_days", streak);
        data.addProperty("signed_days", dates.size());
        data.add("sign_list", list);
        return ok(data);
    }

    JsonObject signToday(ApiStubServer.Call c) {
        String today = LocalDate.now().toString();
        JsonArray dates = array(c.user, "sign_dates");
        if (dates.contains(new JsonPrimitive(today))) return fail("You have signed in today");
        dates.add(today);
        addIntegral(c, num(server.state, "sign_integral"), "Daily sign-in");
        return ok(null);
    }

    /** The PLUS offer, and whether the caller has used the free trial. */
    JsonObject vipInfo(ApiStubServer.Call c) {
        JsonObject data = server.state.getAsJsonObject("plus").deepCopy();
        data.addProperty("trial_used", c.user != null && c.user.has("plus_trial"));
        return ok(data);
    }

    /** The free trial, once per user. */
    JsonObject vipTester(ApiStubServer.Call c) {
        if (c.user.has("plus_trial")) return fail("You have already used the free trial");
        c.user.addProperty("plus_trial", true);
        addVipDays(c.user, num(server.state.getAsJsonObject("plus"), "trial_days"));
        return vipInfo(c);
    }

    /**
     * An unpaid order of the PLUS package in a currency of the offer (the price in CNY over its
     * rate, rounded up); certification is needed first. It is paid by pay_type 2/3 through the SDK's
     * pay_str, 8 on a web page outside the app, others on a web page inside it.
     */
    JsonObject vipOrder(ApiStubServer.Call c) {
        if (str(c.user, "idcard").isEmpty()) return ApiStubServer.answer("id_check", "empty_idcard", null);
        JsonObject plus = server.state.getAsJsonObject("plus");
        if (!c.str("type").equals(str(plus, "type"))) return fail("No such PLUS package");
        if (!c.str("pay_type").matches("\\d{1,4}") || !plus.getAsJsonArray("pay_sort").contains(new JsonPrimitive(Integer.parseInt(c.str("pay_type"))))) {
            return fail("This payment method is not offered");
        }
        JsonElement rate = plus.getAsJsonObject("pay_rate").get(c.str("currency") + "_CNY");
        if (!c.str("currency").equals("CNY") && rate == null) return fail("This currency is not offered");
        JsonArray orders = server.list("orders");
        JsonObject order = new JsonObject();
        order.addProperty("out_trade_no", "P" + (100000 + orders.size() + 1));
        order.add("uid", c.user.get("uid"));
        order.addProperty("product", "plus");
        order.add("type", plus.get("type"));
        order.addProperty("pay_type", Integer.parseInt(c.str("pay_type")));
        order.addProperty("currency", c.str("currency"));
        order.addProperty("amount", rate == null ? num(plus, "rmb") : (int) Math.ceil(num(plus, "rmb") / rate.getAsDouble()));
        order.addProperty("status", "unpaid");
        orders.add(order);
        JsonObject data = new JsonObject();
        data.add("out_trade_no", order.get("out_trade_no"));
        String query = "out_trade_no=" + str(order, "out_trade_no") + "&amount=" + str(order, "amount") + "&currency=" + c.str("currency");
        if (c.str("pay_type").matches("[23]")) {
            data.addProperty("version", "v2");
            data.addProperty("pay_str", query);
        } else {
            data.addProperty("pay_url", "https://pay.example/" + (c.str("pay_type").equals("8") ? "h5" : "card") + "?" + query);
        }
        return ok(data);
    }
}
