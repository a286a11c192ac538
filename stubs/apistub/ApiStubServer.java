// Stands in for the platform's API server, which cannot be had here: a small HTTP server on
// 127.0.0.1 that answers each api name from the request and its in-memory state (seeded from
// stubs/apistub/seed.json), in the server's answer shape {"state", "msg", "data"}.
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiStubServer {
    /** One API call: its name, its parameters ("data"), the token, its file parts and the token's user. */
    public static class Call {
        public final String api;
        public final JsonObject data;
        public final String token;
        public final Map<String, byte[]> files;
        public JsonObject user;

        Call(String api, JsonObject data, String token, Map<String, byte[]> files) {
            this.api = api;
            this.data = data;
            this.token = token;
            this.files = files;
        }

        /** A parameter as a string, "" when absent. */
        public String str(String key) {
            return ApiStubServer.str(data, key);
        }
    }

    /** Answers one api name. */
    public interface Api {
        JsonObject answer(Call call);
    }

    /** The server's state: the seed file's content, changed by the calls. */
    public final JsonObject state;
    private final Map<String, Api> apis = new HashMap<>();
    private final Set<String> userApis = new HashSet<>();
    private final Map<String, JsonObject> lastData = new HashMap<>();
    private HttpServer http;

    private ApiStubServer(JsonObject state) {
        this.state = state;
    }

    public static ApiStubServer start() {
        try {
            String seed = new String(Files.readAllBytes(Paths.get("stubs/apistub/seed.json")), StandardCharsets.UTF_8);
            ApiStubServer server = new ApiStubServer(JsonParser.parseString(seed).getAsJsonObject());
            UserApis.register(server);
            LoginApis.register(server);
            MainApis.register(server);
            MallApis.register(server);
            DetailApis.register(server);
            AccountTradeApis.register(server);
            KefuApis.register(server);
            SearchApis.register(server);
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.http.createContext("/api/", server::handle);
            server.http.createContext("/download/", DetailApis::serveDownload);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Adds an api anyone may call. */
    public void api(String name, Api api) {
        apis.put(name, api);
    }

    /** Adds an api that needs a logged-in user's token; others get state "no_login". */
    public void userApi(String name, Api api) {
        apis.put(name, api);
        userApis.add(name);
    }

    /** The parameters of the last call of an api, or null. */
    public synchronized JsonObject lastData(String api) {
        return lastData.get(api);
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] out;
        try {
            String api = ex.getRequestURI().getPath().substring("/api/".length());
            Map<String, byte[]> fields = fields(ex);
            byte[] data = fields.remove("data");
            byte[] token = fields.remove("token");
            Call call = new Call(api,
                    data == null ? new JsonObject() : JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject(),
                    token == null ? "" : new String(token, StandardCharsets.UTF_8), fields);
            JsonObject answer;
            synchronized (this) {
                lastData.put(api, call.data);
                call.user = call.token.isEmpty() ? null : find("users", "token", call.token);
                Api handler = apis.get(api);
                if (handler == null) answer = fail("Unknown api: " + api);
                else if (userApis.contains(api) && call.user == null) answer = answer("no_login", "no_login", null);
                else answer = handler.answer(call);
            }
            out = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
        } catch (RuntimeException e) {
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, out.length);
        }
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The form fields or multipart parts of a request, by name. */
    private static Map<String, byte[]> fields(HttpExchange ex) throws IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        Map<String, byte[]> fields = new LinkedHashMap<>();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && boundary.find()) {
            // ISO-8859-1 maps bytes one to one, so file parts come through unchanged.
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(Pattern.quote("--" + boundary.group(1)))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
                if (!name.find()) continue;
                String content = part.substring(head + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                fields.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            }
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) continue;
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8").getBytes(StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** The first object of a state list whose field has the value, or null. */
    public JsonObject find(String list, String field, String value) {
        for (JsonElement e : state.getAsJsonArray(list)) {
            if (value.equals(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    public JsonArray list(String name) {
        return state.getAsJsonArray(name);
    }

    /** A copy of the game with its detail fields (from game_details) added. */
    public JsonObject fullGame(JsonObject game) {
        JsonObject g = game.deepCopy();
        JsonObject more = state.getAsJsonObject("game_details").getAsJsonObject(str(game, "gameid"));
        if (more != null) for (Map.Entry<String, JsonElement> e : more.entrySet()) g.add(e.getKey(), e.getValue().deepCopy());
        return g;
    }

    /** Whether the code is the one send_code last sent to the mobile. */
    public boolean codeOk(String mobile, String code) {
        return !code.isEmpty() && code.equals(str(state.getAsJsonObject("sms_codes"), mobile));
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** A parameter of 1 to 6 digits as a number, or the fallback when it is anything else. */
    public static int param(Call c, String key, int fallback) {
        return c.str(key).matches("\\d{1,6}") ? Integer.parseInt(c.str(key)) : fallback;
    }

    public static JsonObject ok(JsonElement data) {
        return answer("ok", "", data);
    }

    public static JsonObject fail(String msg) {
        return answer("fail", msg, null);
    }

    public static JsonObject answer(String state, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("state", state);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }
}
