// Stands in for the API server's account calls of the login pages (see ApiStubServer): SMS codes,
// and registration by user name or by mobile with its code. Login itself is in UserApis.
package apistub;

import static apistub.ApiStubServer.fail;
import static apistub.ApiStubServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;
import java.util.UUID;

class LoginApis {
    private final ApiStubServer server;
    private final Random random = new Random();

    private LoginApis(ApiStubServer server) {
        this.server = server;
    }

    static void register(ApiStubServer server) {
        LoginApis l = new LoginApis(server);
        server.api("send_code", l::sendCode);
        server.api("register", l::register);
        server.api("register_mobile", l::registerMobile);
    }

    /** type 1: a code to register a new mobile; 2: a code for the mobile of an account. */
    JsonObject sendCode(ApiStubServer.Call c) {
        String mobile = c.str("mobile");
        if (!mobile.matches("\\d{5,15}")) return fail("Wrong mobile number");
        boolean known = server.find("users", "mobile", mobile) != null;
        if ("1".equals(c.str("type")) && known) return fail("This mobile is already registered");
        if ("2".equals(c.str("type")) && !known) return fail("No account is bound to this mobile");
        String code = String.format("%06d", random.nextInt(1000000));
        server.state.getAsJsonObject("sms_codes").addProperty(mobile, code);
        return ApiStubServer.answer("ok", "The code was sent", null);
    }

    /** A user name of 6 to 16 letters, digits or _ (or an e-mail address) and a 6 to 18 character password. */
    JsonObject register(ApiStubServer.Call c) {
        String username = c.str("username");
        if (!username.matches("[A-Za-z][A-Za-z0-9_]{5,15}|[^@\\s]+@[^@\\s]+")) return fail("This user name is not allowed");
        if (server.find("users", "username", username) != null) return fail("This user name is taken");
        return newUser(username, "", c.str("password"));
    }

    /** The mobile's code from send_code (used once); the user name is made from the mobile. */
    JsonObject registerMobile(ApiStubServer.Call c) {
        String mobile = c.str("mobile");
        JsonObject codes = server.state.getAsJsonObject("sms_codes");
        if (!server.codeOk(mobile, c.str("code"))) return fail("Wrong verification code");
        if (server.find("users", "mobile", mobile) != null) return fail("This mobile is already registered");
        JsonObject answer = newUser("m" + mobile, mobile, c.str("password"));
        if (answer.get("state").getAsString().equals("ok")) codes.remove(mobile);
        return answer;
    }

    private JsonObject newUser(String username, String mobile, String password) {
        if (password.length() < 6 || password.length() > 18) return fail("The password needs 6 to 18 characters");
        int uid = 1000;
        for (JsonElement e : server.list("users")) uid = Math.max(uid, e.getAsJsonObject().get("uid").getAsInt());
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid + 1);
        user.addProperty("username", username);
        user.addProperty("password", password);
        user.addProperty("user_nickname", username);
        user.addProperty("user_icon", "");
        user.addProperty("integral", 0);
        user.addProperty("mobile", mobile);
        user.addProperty("real_name", "");
        user.addProperty("idcard", "");
        user.addProperty("token", UUID.randomUUID().toString());
        server.list("users").add(user);
        JsonObject data = user.deepCopy();
        data.remove("password");
        return ok(data);
    }
}
