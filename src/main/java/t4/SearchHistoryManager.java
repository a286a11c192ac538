/*
 * Keeps all history entries as one JSON array under a single key. Each public method loads the
 * whole list, changes it and saves it back while holding the singleton's lock, so two calls cannot
 * interleave their read and write. Entries of every type share the one list and are told apart by
 * type.
 */
package t4;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.BaseApp;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The search history, kept on the device (SharedPreferences, as JSON). One entry per name and type:
 * inserting a name again moves it to the front.
 */
public class SearchHistoryManager {
    private static final SearchHistoryManager INSTANCE = new SearchHistoryManager();
    private static final String KEY = "entries";

    public static SearchHistoryManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return BaseApp.instance().getSharedPreferences("search_history", Context.MODE_PRIVATE);
    }

    private List<SearchHistory> load() {
        List<SearchHistory> all = new Gson().fromJson(prefs().getString(KEY, "[]"), new TypeToken<List<SearchHistory>>() {
        }.getType());
        // Gson yields null for a stored value that parses to nothing, so an empty list is used
        // instead.
        return all == null ? new ArrayList<>() : all;
    }

    private void save(List<SearchHistory> all) {
        prefs().edit().putString(KEY, new Gson().toJson(all)).apply();
    }

    private static boolean same(SearchHistory a, SearchHistory b) {
        // String.valueOf turns a null name into text, so two entries of the same type with null
        // names count as the same.
        return a.getType() == b.getType() && String.valueOf(a.getGameName()).equals(String.valueOf(b.getGameName()));
    }

    public synchronized void insert(SearchHistory history) {
        List<SearchHistory> all = load();
        all.removeIf(h -> same(h, history));
        // The entry is appended after any old copy is dropped. queryAll orders by time, so the
        // entry comes first there only if its time is the newest.
        all.add(history);
        save(all);
    }

    /** The entries of the type, newest first. */
    public synchronized List<SearchHistory> queryAll(int type) {
        List<SearchHistory> list = new ArrayList<>();
        for (SearchHistory h : load()) if (h.getType() == type) list.add(h);
        list.sort(Comparator.comparingLong(SearchHistory::getTime).reversed());
        return list;
    }

    public synchronized void delete(SearchHistory history) {
        List<SearchHistory> all = load();
        all.removeIf(h -> same(h, history));
        save(all);
    }

    public synchronized void deleteAll(int type) {
        List<SearchHistory> all = load();
        all.removeIf(h -> h.getType() == type);
        save(all);
    }
}
