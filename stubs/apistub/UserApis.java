// Stands in for the API server's user account calls (see ApiStubServer): login, gold top-up,
// password reset, mobile binding, real-name certification, gift codes, records, nickname and avatar.
package apistub;

import static apistub.ApiStubServer.fail;
import static apistub.ApiStubServer.ok;
import static apistub.ApiStubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

class UserApis {
    private final ApiStubServer server;

    private UserApis(ApiStubServer server) {
        this.server = server;
    }

    static void register(ApiStubServer server) {
        UserApis u = new UserApis(server);
        server.api("login", u::login);
        server.api("modify_pwd", u::modifyPwd);
        server.userApi("pay_gold", u::payGold);
        server.userApi("bound_mobile", u::boundMobile);
        server.userApi("cert_add", u::certAdd);
        server.userApi("user_exchange_gift_code", u::exchangeGiftCode);
        server.userApi("user_gift_code_record", u::giftCodeRecord);
        server.userApi("coupon_record", u::couponRecord);
        server.userApi("gold_record", u::goldRecord);
        server.api("get_extend_list", u::extendList);
        server.userApi("user_nick_apply", u::nickApply);
        server.userApi("user_icon_apply", u::iconApply);
    }

    /** username (or bound mobile) and password; a match gets a new token and the user's info. */
    JsonObject login(ApiStubServer.Call c) {
        JsonObject user = server.find("users", "username", c.str("username"));
        if (user == null && !c.str("username").isEmpty()) user = server.find("users", "mobile", c.str("username"));
        if (user == null || !str(user, "password").equals(c.str("password"))) return fail("Wrong account or password");
        user.addProperty("token", UUID.randomUUID().toString());
        JsonObject data = user.deepCopy();
        data.remove("password");
        return ok(data);
    }

    JsonObject modifyPwd(ApiStubServer.Call c) {
        JsonObject user = c.str("mobile").isEmpty() ? null : server.find("users", "mobile", c.str("mobile"));
        if (user == null) return fail("No account is bound to this mobile");
        if (!server.codeOk(c.str("mobile"), c.str("code"))) return fail("Wrong verification code");
        if (c.str("password").length() < 6) return fail("The password needs at least 6 characters");
        user.addProperty("password", c.str("password"));
        user.remove("token");
        server.state.getAsJsonObject("sms_codes").remove(c.str("mobile"));
        return ApiStubServer.answer("ok", "The password was changed", null);
    }

    JsonObject payGold(ApiStubServer.Call c) {
        if (str(c.user, "idcard").isEmpty()) return fail("no_idcard");
        if (!c.str("paytype").matches("alipay|wechat")) return fail("Unknown pay type");
        if (!c.str("amount").matches("[1-9]\\d{0,5}")) return fail("Wrong amount");
        JsonArray orders = server.list("orders");
        JsonObject order = new JsonObject();
        order.addProperty("out_trade_no", "G" + (100000 + orders.size() + 1));
        order.addProperty("uid", c.user.get("uid").getAsInt());
        order.addProperty("amount", Integer.parseInt(c.str("amount")));
        order.addProperty("status", "unpaid");
        orders.add(order);
        JsonObject data = new JsonObject();
        data.addProperty("out_trade_no", str(order, "out_trade_no"));
        data.addProperty("version", "v2");
        data.addProperty("pay_str", "paytype=" + c.str("paytype") + "&amount=" + c.str("amount")
                + "&out_trade_no=" + str(order, "out_trade_no"));
        return ok(data);
    }

    /** type 1 binds the mobile to the user, type 2 unbinds the user's mobile; both need its code. */
    JsonObject boundMobile(ApiStubServer.Call c) {
        String mobile = c.str("mobile");
        if (!server.codeOk(mobile, c.str("code"))) return fail("Wrong verification code");
        if ("1".equals(c.str("type"))) {
            if (!str(c.user, "mobile").isEmpty()) return fail("A mobile is already bound");
            if (server.find("users", "mobile", mobile) != null) return fail("This mobile is bound to another account");
            c.user.addProperty("mobile", mobile);
        } else if ("2".equals(c.str("type"))) {
            if (!mobile.equals(str(c.user, "mobile"))) return fail("This mobile is not bound to the account");
            c.user.addProperty("mobile", "");
        } else {
            return fail("Unknown type");
        }
        return ok(null);
    }

    JsonObject certAdd(ApiStubServer.Call c) {
        if (c.str("real_name").length() < 2) return fail("Please enter the real name");
        if (!c.str("idcard").matches("\\d{17}[\\dXx]")) return fail("Wrong ID card number");
        c.user.addProperty("real_name", c.str("real_name"));
        c.user.addProperty("idcard", c.str("idcard"));
        return ok(null);
    }

    JsonObject exchangeGiftCode(ApiStubServer.Call c) {
        JsonObject code = server.find("gift_codes", "code_v", c.str("code_v"));
        if (code == null) return fail("This gift code does not exist");
        if (code.has("used_by")) return fail("This gift code has been used");
        code.add("used_by", c.user.get("uid"));
        JsonObject record = new JsonObject();
        record.add("uid", c.user.get("uid"));
        record.add("code_v", code.get("code_v"));
        record.add("name", code.get("name"));
        record.addProperty("add_time", System.currentTimeMillis() / 1000);
        server.list("exchanges").add(record);
        return ok(record);
    }

    private JsonArray ofUser(String list, ApiStubServer.Call c) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : server.list(list)) {
            if (e.getAsJsonObject().get("uid").equals(c.user.get("uid"))) mine.add(e);
        }
        return mine;
    }

    JsonObject giftCodeRecord(ApiStubServer.Call c) {
        return ok(ofUser("exchanges", c));
    }

    /** The coupons of a list_type (unused, used, expired); with need_count=1 only their count. */
    JsonObject couponRecord(ApiStubServer.Call c) {
        JsonArray coupons = new JsonArray();
        for (JsonElement e : ofUser("coupons", c)) {
            if (c.str("list_type").equals(str(e.getAsJsonObject(), "status"))) coupons.add(e);
        }
        if (!"1".equals(c.str("need_count"))) return ok(coupons);
        JsonObject count = new JsonObject();
        count.addProperty("count", coupons.size());
        return ok(count);
    }

    /** Gold records of a type (0: all), newest first, page (from 1) of pagecount (10). */
    JsonObject goldRecord(ApiStubServer.Call c) {
        int page = c.str("page").isEmpty() ? 1 : Integer.parseInt(c.str("page"));
        int size = c.str("pagecount").isEmpty() ? 10 : Integer.parseInt(c.str("pagecount"));
        JsonArray all = new JsonArray();
        for (JsonElement e : ofUser("gold_records", c)) {
            String type = str(e.getAsJsonObject(), "type");
            if (c.str("type").matches("0?") || c.str("type").equals(type)) all.add(e);
        }
        JsonArray pageList = new JsonArray();
        for (int i = all.size() - 1 - (page - 1) * size; i >= 0 && pageList.size() < size; i--) pageList.add(all.get(i));
        return ok(pageList);
    }

    JsonObject extendList(ApiStubServer.Call c) {
        JsonElement list = server.state.getAsJsonObject("extends").get(c.str("e_id"));
        return ok(list == null ? new JsonArray() : list);
    }

    /** A new nickname waits for review; it must be 2 to 16 characters and not another user's. */
    JsonObject nickApply(ApiStubServer.Call c) {
        String nickname = c.str("nickname").trim();
        if (nickname.length() < 2 || nickname.length() > 16) return fail("The nickname needs 2 to 16 characters");
        JsonObject other = server.find("users", "user_nickname", nickname);
        if (other != null && other != c.user) return fail("This nickname is taken");
        c.user.addProperty("nick_apply", nickname);
        return ApiStubServer.answer("ok", "Submitted for review", null);
    }

    /** The image of part upload_user_icon waits for review. */
    JsonObject iconApply(ApiStubServer.Call c) {
        byte[] image = c.files.get("upload_user_icon");
        if (image == null || image.length == 0) return fail("Please choose an image");
        c.user.addProperty("icon_apply_bytes", image.length);
        return ApiStubServer.answer("ok", "Submitted for review", null);
    }
}
