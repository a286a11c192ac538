package e3;

import java.util.TreeMap;

/**
 * Builds the URL of an API call: the server's base URL, then "api/" and the call's "api" name.
 * The base comes from the system property api.base.url.
 */
public class ApiRouter {
    public static String baseUrl() {
        String base = System.getProperty("api.base.url", "http://localhost:8277/");
        return base.endsWith("/") ? base : base + "/";
    }

    public static String route(TreeMap<String, String> map) {
        return baseUrl() + "api/" + map.get("api");
    }
}
