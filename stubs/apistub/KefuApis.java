// Stands in for the API server's customer-service and invite calls (see ApiStubServer): the
// contacts, the user's VIP support, the agents and their ratings, the user's invite link and counts.
package apistub;

import static apistub.ApiStubServer.fail;
import static apistub.ApiStubServer.ok;
import static apistub.ApiStubServer.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class KefuApis {
    private final ApiStubServer server;

    private KefuApis(ApiStubServer server) {
        this.server = server;
    }

    static void register(ApiStubServer server) {
        KefuApis k = new KefuApis(server);
        server.api("kefu_info", c -> ok(k.kefu().get("contacts")));
        server.api("vip_kefu_info", k::vipKefuInfo);
        server.userApi("kefu_list", c -> ok(k.kefu().get("persons")));
        server.userApi("kefu_evaluate", k::evaluate);
        server.userApi("invite_info", k::inviteInfo);
    }

    private JsonObject kefu() {
        return server.state.getAsJsonObject("kefu");
    }

    /** The VIP support is offered from VIP level 1 on (none when logged out); the QQ number goes with it. */
    JsonObject vipKefuInfo(ApiStubServer.Call c) {
        int level = 0;
        for (JsonElement e : kefu().getAsJsonArray("vip_levels")) {
            if (c.user != null && e.getAsJsonObject().get("uid").equals(c.user.get("uid"))) level = e.getAsJsonObject().get("level").getAsInt();
        }
        JsonObject data = new JsonObject();
        data.addProperty("show_vip_kefu", level > 0);
        data.addProperty("level", level);
        data.addProperty("vip_qq", level > 0 ? str(kefu(), "vip_qq") : "");
        return ok(data);
    }

    /** Records a rating of a known agent: type 1, or -1 with a reason of at most 100 characters. */
    JsonObject evaluate(ApiStubServer.Call c) {
        boolean known = false;
        for (JsonElement e : kefu().getAsJsonArray("persons")) known |= c.str("kid").equals(str(e.getAsJsonObject(), "kid"));
        if (!known) return fail("No such agent");
        String type = c.str("type");
        if (!type.matches("1|-1")) return fail("Unknown rating");
        String msg = c.str("msg").trim();
        if (type.equals("-1") && (msg.isEmpty() || msg.length() > 100)) return fail("Please give a reason of at most 100 characters");
        JsonObject rating = new JsonObject();
        rating.add("uid", c.user.get("uid"));
        rating.addProperty("kid", c.str("kid"));
        rating.addProperty("type", Integer.parseInt(type));
        rating.addProperty("msg", msg);
        kefu().getAsJsonArray("evaluations").add(rating);
        JsonObject data = new JsonObject();
        data.addProperty("type", Integer.parseInt(type));
        return ok(data);
    }

    /** The user's invite link and text, the friends invited and those who paid 50 or more. */
    JsonObject inviteInfo(ApiStubServer.Call c) {
        JsonObject invite = server.state.getAsJsonObject("invite");
        int count = 0;
        int paid50 = 0;
        for (JsonElement e : invite.getAsJsonArray("friends")) {
            JsonObject f = e.getAsJsonObject();
            if (!f.get("inviter").equals(c.user.get("uid"))) continue;
            count++;
            if (f.get("paid").getAsInt() >= 50) paid50++;
        }
        JsonObject info = new JsonObject();
        info.addProperty("invite_count", String.valueOf(count));
        info.addProperty("pay_count_50", String.valueOf(paid50));
        JsonObject data = new JsonObject();
        data.addProperty("share_url", str(invite, "share_url") + str(c.user, "uid"));
        data.addProperty("share_intro", str(invite, "share_intro"));
        data.add("invite_info", info);
        return ok(data);
    }
}
