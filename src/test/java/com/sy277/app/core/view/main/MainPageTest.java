/*
 * Robolectric tests of the home page tabs in MainFragment, fed by the server kept by ServerTest.
 * open stores the activity and main fragment in fields that the other helpers read, so it must run
 * first. tap clicks a view in the main fragment and runs the looper. games waits for a tab's rows
 * and collects game ids. row lays out a tab's list so a row's views can be clicked. opened and
 * nextBrowserUrl report what a click opened: a fragment, or a BrowserActivity intent with its url.
 * The frame codes live on the AppModel singleton and are cleared after every test.
 */
package com.sy277.app.core.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.mainpage.tabgame.TabGameInfoVo;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.game.GameDetailInfoFragment;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app.testing.ServerTest;
import com.sy277.app1.AppModel;
import com.sy277.app1.core.view.game.GameBookFragment;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import helper.PackageKeyBuilder;

/** The home page's tabs, as MainActivity shows them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainPageTest extends ServerTest {
    private MainActivity activity;
    private MainFragment main;

    @After
    public void resetFrame() {
        // The frame is held on a singleton, so a value left by one test would change the tabs of
        // later tests in the same run.
        AppModel.INSTANCE.setFrame(null);
    }

    private void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // main stays null if no fragment was added under MainFragment's class-name tag.
        main = (MainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
    }

    private void tap(int id) {
        // Needs open() first, since main is read here.
        main.requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The ids of the games on the tab, once they have come. */
    private static List<Integer> games(Fragment tab) {
        // The wait ends once at least one game row has arrived, not all of them; tests that need
        // the full list also wait on the row count. Other row types, such as notices, cards and
        // tab headers, are skipped, and the ids keep list order.
        waitFor(() -> rows(tab).stream().anyMatch(r -> r instanceof GameInfoVo));
        List<Integer> ids = new ArrayList<>();
        for (Object r : rows(tab)) if (r instanceof GameInfoVo) ids.add(((GameInfoVo) r).getGameid());
        return ids;
    }

    private static View row(Fragment tab, int position) {
        RecyclerView rv = list(tab);
        // Measuring and laying out at 720 by 5000 pixels gives the rows under test room to be
        // bound, so a view holder exists to look up.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 5000);
        // An XRecyclerView keeps its refresh header at adapter position 0, so data row 0 is
        // adapter position 1. A row that is not bound gives a null holder and a
        // NullPointerException.
        return rv.findViewHolderForAdapterPosition(position + (rv instanceof XRecyclerView ? 1 : 0)).itemView;
    }

    /** The screen of that class opened over the main screen, or null. */
    private Fragment opened(Class<?> screen) {
        // Returns the first match in the manager's fragment order, or null when none is open.
        return activity.getSupportFragmentManager().getFragments().stream().filter(screen::isInstance).findFirst().orElse(null);
    }

    private String nextBrowserUrl() {
        // getNextStartedActivity takes the intent off the queue, so each call checks the next
        // start; it fails if nothing was started or the target is not BrowserActivity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("url");
    }

    @Test
    public void tabsComeFromTheFrameCodesAndMissingCodesHideTheirSlots() {
        // Three frame codes. The assertions expect the first and third to label tabs 1 and 3, and
        // slot 4 to be INVISIBLE, keeping its space, and disabled so it ignores taps, while tab 5
        // stays visible.
        AppModel.INSTANCE.setFrame(new ArrayList<>(Arrays.asList(1, 1234, 2)));
        open();
        assertEquals(activity.getString(R.string.tuijian), ((TextView) main.requireView().findViewById(R.id.tvTab1)).getText().toString());
        assertEquals(activity.getString(R.string.dizhisizhe), ((TextView) main.requireView().findViewById(R.id.tvTab3)).getText().toString());
        View h5 = main.requireView().findViewById(R.id.rlTab4);
        assertEquals(View.INVISIBLE, h5.getVisibility());
        assertFalse(h5.isEnabled());
        assertEquals(View.VISIBLE, main.requireView().findViewById(R.id.rlTab5).getVisibility());
    }

    @Test
    public void recommendedTabShowsNoticesCardsAndGamesAndFollowsTheirJumps() {
        open();
        // The first tab is read straight from MainFragment's field.
        Fragment tab = main.tabFragment1;
        assertEquals(Arrays.asList(101, 103, 104), games(tab));
        // Six rows in all: the notice row, two card rows and the three games 101, 103 and 104.
        waitFor(() -> rows(tab).size() == 6);
        assertEquals(View.VISIBLE, tab.requireView().findViewById(R.id.iv_search).getVisibility());

        ViewGroup notices = row(tab, 0).findViewById(R.id.gongGaoView);
        assertEquals(2, notices.getChildCount());
        // The second notice opens a browser at its own address.
        notices.getChildAt(1).performClick();
        assertEquals("https://example.com/notice/2", nextBrowserUrl());

        // Data row 1 is the first card; its title and push area open the card's page.
        View card = row(tab, 1);
        assertEquals("Summer festival: double gold", ((TextView) card.findViewById(R.id.tv_game_title)).getText().toString());
        card.findViewById(R.id.ll_game_figure_push).performClick();
        assertEquals("https://example.com/summer", nextBrowserUrl());

        // The second card opens the detail screen of game 108 rather than a browser.
        row(tab, 2).findViewById(R.id.ll_game_figure_push).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(108, opened(GameDetailInfoFragment.class).requireArguments().getInt("gameid"));
        // The notice row looked up earlier is reused; its first notice opens GameBookFragment.
        notices.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(opened(GameBookFragment.class));
    }

    @Test
    public void searchBarReadsWhiteAndATapOnItOpensTheSearch() {
        open();
        View title = main.tabFragment1.requireView().findViewById(R.id.tv_title);
        assertEquals(Color.WHITE, ((TextView) title).getCurrentTextColor());
        ((View) title.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(opened(GameSearchFragment.class));
    }

    @Test
    public void tabsAreMadeOnceAndKeepTheirListWhenShownAgain() {
        open();
        // The second tab is only reached through its tab button, so it is read from the field
        // after the tap.
        tap(R.id.rlTab2);
        Fragment bt = main.tabFragment2;
        assertEquals(Arrays.asList(101, 105, 102, 108), games(bt));
        // The first row is the tab's TabGameInfoVo header, ahead of the games.
        assertTrue(rows(bt).get(0) instanceof TabGameInfoVo);
        RecyclerView rv = list(bt);
        LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
        // Scrolls item 3 to the top, so first > 0 proves the list moved.
        lm.scrollToPositionWithOffset(3, 0);
        shadowOf(Looper.getMainLooper()).idle();
        int first = lm.findFirstVisibleItemPosition();
        assertTrue(first > 0);

        // Switching tabs hides the shown tab rather than removing it.
        tap(R.id.rlTab1);
        assertTrue(bt.isHidden());
        tap(R.id.rlTab2);
        // The same instance comes back, so its list and scroll position are kept, as the next
        // check shows.
        assertSame(bt, main.tabFragment2);
        assertTrue(bt.isVisible());
        assertEquals(first, lm.findFirstVisibleItemPosition());

        // Tabs 4 and 5 each load their own game lists when first shown.
        tap(R.id.rlTab4);
        assertEquals(Arrays.asList(104, 107), games(main.tabFragment4));
        tap(R.id.rlTab5);
        assertEquals(Arrays.asList(102, 106), games(main.tabFragment5));
    }

    @Test
    public void switchRowReloadsTheListNewestFirstAndShowsTheBadgeOnce() {
        open();
        tap(R.id.rlTab2);
        Fragment bt = main.tabFragment2;
        games(bt);
        // The badge flag key adds the tab number and the package key suffix.
        String key = "NEW_GAME_1_" + PackageKeyBuilder.INSTANCE.getKeySuffix();
        waitFor(() -> MMKV.defaultMMKV().getInt(key, 0) != 0);
        // 1 means the badge is due. MAX_GAME_ID_1 becomes 108, the largest id in 101, 105, 102 and
        // 108.
        assertEquals(1, MMKV.defaultMMKV().getInt(key, 0));
        assertEquals(108, MMKV.defaultMMKV().getInt("MAX_GAME_ID_1", 0));
        assertEquals(View.VISIBLE, row(bt, 0).findViewById(R.id.iv_new).getVisibility());

        // The switch in the header row reloads the list; the wait ends when row 1, the first game
        // after the header, is 108.
        row(bt, 0).findViewById(R.id.tv_tab_new).performClick();
        waitFor(() -> ((GameInfoVo) rows(bt).get(1)).getGameid() == 108);
        // After the reload the games run by id from highest to lowest, and the header no longer
        // reports hot.
        assertEquals(Arrays.asList(108, 105, 102, 101), games(bt));
        assertFalse(((TabGameInfoVo) rows(bt).get(0)).isHot());
    }

    @Test
    public void badgeStaysHiddenWhenTheNewestGameWasSeen() {
        // With 106 already stored as the largest id seen for tab 3, the flag comes out -1 and the
        // badge stays GONE.
        MMKV.defaultMMKV().putInt("MAX_GAME_ID_2", 106);
        open();
        tap(R.id.rlTab3);
        Fragment discount = main.tabFragment3;
        String key = "NEW_GAME_2_" + PackageKeyBuilder.INSTANCE.getKeySuffix();
        waitFor(() -> MMKV.defaultMMKV().getInt(key, 0) != 0);
        assertEquals(-1, MMKV.defaultMMKV().getInt(key, 0));
        assertEquals(View.GONE, row(discount, 0).findViewById(R.id.iv_new).getVisibility());
    }

    @Test
    public void homeTappedAgainScrollsTheShownTabToTopAndItsScrollColoursTheTabRow() {
        open();
        Fragment tab = main.tabFragment1;
        waitFor(() -> rows(tab).size() == 6);
        RecyclerView rv = list(tab);
        // Moves far enough down that the first visible row is past 1, and the tab row's background
        // turns white.
        rv.scrollToPosition(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition() > 1);
        View bg = main.requireView().findViewById(R.id.vBg);
        assertEquals(Color.WHITE, ((ColorDrawable) bg.getBackground()).getColor());

        // Tapping home while home is shown scrolls the shown tab back to the top and clears the
        // background.
        activity.findViewById(R.id.tv_main_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition()); // row 0: the refresh header, of no height
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) bg.getBackground()).getColor());
    }
}
