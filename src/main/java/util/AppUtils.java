package util;

import java.util.regex.Pattern;

/**
 * Static app helpers.
 */
public class AppUtils {

    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    /**
     * True when the text holds at least one Chinese character.
     */
    public static boolean containsChinese(String text) {
        return text != null && CHINESE.matcher(text).find();
    }

    /**
     * Trims the url, adds "http://" when it has no scheme, and ends a url that already carries a
     * query with "&" so that parameters appended next stay separate.
     */
    public static String formatUrl(String url) {
        if (url == null) return "";
        url = url.trim();
        if (!url.isEmpty() && !url.contains("://")) url = "http://" + url;
        if (url.contains("?") && !url.endsWith("?") && !url.endsWith("&")) url = url + "&";
        return url;
    }
}
