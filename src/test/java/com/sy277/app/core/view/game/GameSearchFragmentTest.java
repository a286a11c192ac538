/*
 * Drives the game search page inside a Robolectric-built MainActivity. open() taps the home page's
 * search icon, and the other helpers read hints, texts, visibilities and adapter rows from that
 * page. Tests type keywords, move the main looper's clock forward, and then check both the request
 * the test server received and what the page shows. View holders exist only because each
 * RecyclerView is measured and laid out by hand. Search history is read back through
 * SearchHistoryManager, so a tapped result, server row or chip can be checked against it.
 */
package com.sy277.app.core.view.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.game.search.GameSimpleInfoVo;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.view.main.MainFragment;
import com.sy277.app.testing.ServerTest;
import com.sy277.app1.model.search.SearchCardVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import t4.SearchHistoryManager;

/** The search screen, opened from the home page's search icon, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GameSearchFragmentTest extends ServerTest {
    /**
     * Set by open(). page is the search fragment's root view, and every helper looks its views up
     * there, so open() must run first.
     */
    private MainActivity activity;
    private View page;

    private void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idle(0) runs only tasks already due on the main looper, without moving its clock, so the
        // home fragments exist before the tag lookup.
        idle(0);
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
        // Taps the search icon in the home fragment's first child fragment; this relies on that
        // child holding R.id.iv_search.
        home.getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.iv_search).performClick();
        idle(0);
        page = activity.getSupportFragmentManager().findFragmentByTag(GameSearchFragment.class.getName()).requireView();
        // The page counts as ready once its search field has a non-empty hint, which comes from
        // the server's search data.
        waitFor(() -> text(R.id.et_search, true).length() > 0);
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward by millis and runs whatever falls due; with 0 it
        // only flushes what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String text(int id, boolean hint) {
        TextView tv = page.findViewById(id);
        // hint picks the hint over the text. null becomes "" so callers can call length() or
        // equals without a null check.
        CharSequence s = hint ? tv.getHint() : tv.getText();
        return s == null ? "" : s.toString();
    }

    private void type(String s) {
        ((EditText) page.findViewById(R.id.et_search)).setText(s);
        // 500 ms is past the typing pause after which the page searches; 400 ms is not, as the
        // typing test shows.
        idle(500);
    }

    private int visibility(int id) {
        return page.findViewById(id).getVisibility();
    }

    private List<?> rows(int id) {
        // Returns the adapter's data list, not view rows, so it holds models such as
        // GameSimpleInfoVo or SearchCardVo.
        return ((BaseRecyclerAdapter) ((RecyclerView) page.findViewById(id)).getAdapter()).getData();
    }

    private View row(int id, int position) {
        RecyclerView rv = page.findViewById(id);
        // Without a measure and layout at a fixed 720x3000 size the RecyclerView binds no view
        // holders, and findViewHolderForAdapterPosition would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 3000);
        // An XRecyclerView has one extra item before the data, so data position p is adapter
        // position p + 1; p = -1 therefore reaches that first item, which the card tab test
        // watches after refresh().
        return rv.findViewHolderForAdapterPosition(position + (rv instanceof XRecyclerView ? 1 : 0)).itemView;
    }

    private List<String> history() {
        // Maps the stored history entries to game names, in the order queryAll returns them.
        return SearchHistoryManager.getInstance().queryAll(1).stream().map(h -> h.getGameName()).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void searchIconOpensSearchWithHintAndHotWords() {
        open();
        // The hint is a fixed prefix plus the server's s_best_title; the last test empties that
        // title to leave no hint word.
        assertEquals("大家都在搜：Dragon Realm", text(R.id.et_search, true));
        assertEquals(4, rows(R.id.recycler_view).size());
        assertEquals("热", ((TextView) row(R.id.recycler_view, 0).findViewById(R.id.tv_tag)).getText().toString());
        assertEquals("Fruit Party", ((TextView) row(R.id.recycler_view, 1).findViewById(R.id.tv_game_name)).getText().toString());
        // Of the four hot words, the first shows its tag and the fourth has its tag hidden.
        assertEquals(View.GONE, row(R.id.recycler_view, 3).findViewById(R.id.tv_tag).getVisibility());
        assertEquals(View.VISIBLE, visibility(R.id.iv_ad));
        // No history is stored yet, so the history block stays hidden.
        assertEquals(View.GONE, visibility(R.id.ll_search_history));

        // The detail page opened by the tap is the newest fragment in the activity's list and
        // carries the first hot word's gameid, 101.
        row(R.id.recycler_view, 0).performClick();
        idle(0);
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        Fragment detail = shown.get(shown.size() - 1);
        assertTrue(detail instanceof GameDetailInfoFragment);
        assertEquals(101, detail.requireArguments().getInt("gameid"));
    }

    @Test
    public void typingSearchesGamesAfterAPauseAndATappedGameJoinsTheHistory() {
        open();
        ((EditText) page.findViewById(R.id.et_search)).setText("star");
        // After 400 ms no search has run; 100 ms more crosses the pause, so the delay lies between
        // 400 and 500 ms.
        idle(400);
        assertTrue(rows(R.id.xRlvGame).isEmpty());
        idle(100);
        waitFor(() -> !rows(R.id.xRlvGame).isEmpty());
        assertEquals(102, ((GameSimpleInfoVo) rows(R.id.xRlvGame).get(0)).getGame().getGameid());
        // A search from the game tab sends search_type "game" to the "search" endpoint.
        assertEquals("game", server.lastData("search").get("search_type").getAsString());
        assertEquals(View.VISIBLE, visibility(R.id.fl_search_container));
        assertEquals(View.GONE, visibility(R.id.ll_search_layout));

        // The history is checked with no idle, so tapping a result stores its name at once.
        row(R.id.xRlvGame, 0).performClick();
        assertEquals(List.of("Star Fleet"), history());
    }

    @Test
    public void searchButtonUsesTheHintWordAndHistoryChipsCanBeDeleted() {
        open();
        // With the field empty, the search button copies the hint's title, "Dragon Realm", into
        // the field and searches it.
        page.findViewById(R.id.btn_search).performClick();
        assertEquals("Dragon Realm", text(R.id.et_search, false));
        waitFor(() -> !rows(R.id.xRlvGame).isEmpty());
        assertEquals(101, ((GameSimpleInfoVo) rows(R.id.xRlvGame).get(0)).getGame().getGameid());

        // Clearing returns to the suggestion layout, where the one history entry appears as a chip
        // whose 12-character label shows as its first 6 characters plus "...".
        page.findViewById(R.id.iv_clear_search).performClick();
        idle(500);
        assertEquals(View.VISIBLE, visibility(R.id.ll_search_layout));
        ViewGroup chips = page.findViewById(R.id.flex_box_layout);
        assertEquals(1, chips.getChildCount());
        assertEquals("Dragon...", ((TextView) ((ViewGroup) chips.getChildAt(0)).getChildAt(0)).getText().toString());

        // The delete icon switches to edit mode, which shows the operation layout; the chip's
        // second child then removes its entry, and with none left the history block hides.
        page.findViewById(R.id.iv_delete_search).performClick();
        assertEquals(View.VISIBLE, visibility(R.id.ll_operation_layout));
        ((ViewGroup) chips.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(View.GONE, visibility(R.id.ll_search_history));
        assertTrue(history().isEmpty());
    }

    @Test
    public void tabsSearchGiftCardsNewServersAndActivities() {
        open();
        // type() waits long enough that the game search for "dragon" has already been sent.
        type("dragon");
        waitFor(() -> !rows(R.id.xRlvGame).isEmpty());

        // The selected tab disables itself and the game list hides; the first card's card_num 3 is
        // shown as "3".
        page.findViewById(R.id.tvCard).performClick();
        idle(500);
        waitFor(() -> !rows(R.id.xRlvCard).isEmpty());
        assertFalse(page.findViewById(R.id.tvCard).isEnabled());
        assertEquals(View.GONE, visibility(R.id.xRlvGame));
        assertEquals(3, ((SearchCardVo) rows(R.id.xRlvCard).get(0)).getCard_num());
        assertEquals("3", ((TextView) row(R.id.xRlvCard, 0).findViewById(R.id.tv_card_count)).getText().toString());
        assertEquals("BT", ((TextView) row(R.id.xRlvCard, 0).findViewById(R.id.tv_game_tag)).getText().toString());
        ((XRecyclerView) page.findViewById(R.id.xRlvCard)).refresh();
        waitFor(() -> row(R.id.xRlvCard, -1).getVisibility() == View.GONE);

        page.findViewById(R.id.tvServer).performClick();
        idle(500);
        waitFor(() -> !rows(R.id.xRlvServer).isEmpty());
        View server = row(R.id.xRlvServer, 0);
        // Tapping the server row's ll_item stores its game in history, which is then the only
        // entry.
        assertEquals("今日-23:00", ((TextView) server.findViewById(R.id.tv_game_time)).getText().toString());
        server.findViewById(R.id.ll_item).performClick();
        assertEquals(List.of("Dragon Realm"), history());

        page.findViewById(R.id.tvActive).performClick();
        idle(500);
        waitFor(() -> !rows(R.id.xRlvActive).isEmpty());
        assertEquals("Dragon Realm top-up rebate", ((TextView) row(R.id.xRlvActive, 0).findViewById(R.id.tv_game_name)).getText().toString());
    }

    @Test
    public void nothingFoundShowsTheEmptyViewAndBlankTextSearchesNothing() {
        open();
        // before is the last request body sent to "search". assertSame checks identity, so a
        // spaces-only keyword must send no request at all.
        Object before = server.lastData("search");
        type("   ");
        assertSame(before, server.lastData("search"));
        // "zzz" has no match: the page shows a toast and the empty view, brings back the
        // suggestion layout and hides the result container.
        type("zzz");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.meiyousousuodaoninxiangyaodeneirong), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, visibility(R.id.ll_search_empty));
        assertEquals(View.VISIBLE, visibility(R.id.ll_search_layout));
        assertEquals(View.GONE, visibility(R.id.fl_search_container));
    }

    @Test
    public void searchButtonWithoutKeywordOrHintAsksForOne() {
        // Emptying s_best_title before open() leaves no hint word, so the search button has
        // nothing to search: it shows a toast and stores no history.
        server.state.getAsJsonObject("search_data").addProperty("s_best_title", "");
        open();
        page.findViewById(R.id.btn_search).performClick();
        assertEquals(activity.getString(R.string.qingshuruyaosousuodeyouximingchengo), ShadowToast.getTextOfLatestToast());
        assertTrue(history().isEmpty());
    }
}
