package util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.sy277.app.BaseApp;
import com.sy277.app.R;

import date.DateUtils;

import java.util.Locale;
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
     * Puts the text on the clipboard; false when there is no text or no clipboard.
     */
    public static boolean copyToClipboard(Context context, String text) {
        if (context == null || text == null || text.isEmpty()) return false;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return false;
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
        return true;
    }

    /**
     * True when the app with this package name is installed.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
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

    /**
     * millis formatted with the pattern (e.g. "yyyyMMdd") in the device's time zone.
     */
    public static String formatDate(long millis, String pattern) {
        return DateUtils.format(millis, pattern);
    }

    /** A count for display: as is below 10000, else in tens of thousands with one decimal ("1.2万"). */
    public static String formatCount(int count) {
        if (count < 10000) return String.valueOf(count);
        String value = String.format(Locale.US, "%.1f", count / 10000f);
        if (value.endsWith(".0")) value = value.substring(0, value.length() - 2);
        return value + BaseApp.getS(R.string.wan4);
    }

    /** True for an http or https URL with a host. */
    public static boolean isValidUrl(String url) {
        if (url == null) return false;
        Uri uri = Uri.parse(url.trim());
        return ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()))
                && uri.getHost() != null && !uri.getHost().isEmpty();
    }

    /** Shows the bitmap blurred: shrunk to a sixteenth and stretched back when drawn. */
    public static void setBlurBackground(ImageView imageView, Bitmap bitmap) {
        if (imageView == null || bitmap == null) return;
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 16), Math.max(1, bitmap.getHeight() / 16), true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageBitmap(small);
    }
}
