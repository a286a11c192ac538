/*
 * Wraps one private SharedPreferences file opened by name. Every read takes a default, and every
 * write goes through apply.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.sy277.app.BaseApp;

/**
 * A named SharedPreferences file of the app.
 */
public class SpHelper {
    private final SharedPreferences prefs;

    /**
     * Uses the application from BaseApp.instance(), so this can only be built once that instance
     * exists.
     */
    public SpHelper(String name) {
        this(BaseApp.instance(), name);
    }

    public SpHelper(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // failed disk write is not reported here.
        prefs.edit().putString(key, value).apply();
    }

    /** False when absent. */
    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
