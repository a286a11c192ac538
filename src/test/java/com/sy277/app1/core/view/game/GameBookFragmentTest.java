package com.sy277.app1.core.view.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;
import com.sy277.app.core.data.model.game.GameAppointmentListVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.GameAppointmentListFragment;
import com.sy277.app.core.view.game.MyGameAppointmentListFragment;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.view.main.MainFragment;
import com.sy277.app.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import apistub.ApiStubServer;

/** The booking screen, opened from the search screen's banner, and "my bookings", against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GameBookFragmentTest extends ServerTest {
    /**
     * Kept between open() and the helpers, because myBookings() reads the activity it started from
     * this activity's shadow.
     */
    private FragmentActivity activity;
    private GameBookFragment book;

    private void open() {
        // Idling after setup lets the main screen attach its child fragments before the search
        // button is looked up.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
        home.getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.iv_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View ad = activity.findViewById(R.id.iv_ad);
        waitFor(() -> ad.getVisibility() == View.VISIBLE);
        ad.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The booking fragment is found by its class name used as the fragment tag.
        book = (GameBookFragment) activity.getSupportFragmentManager().findFragmentByTag(GameBookFragment.class.getName());
    }

    /**
     * The list mixes game rows with other entries, such as the label string at row 0, so only
     * GameAppointmentListVo.DataBean rows are compared. The id is matched as a string. Gives null
     * when the game is not loaded yet, which bookList() polls for.
     */
    private static GameAppointmentListVo.DataBean game(Fragment f, String gameid) {
        for (Object r : rows(f)) {
            if (r instanceof GameAppointmentListVo.DataBean && gameid.equals(((GameAppointmentListVo.DataBean) r).getGameid())) {
                return (GameAppointmentListVo.DataBean) r;
            }
        }
        return null;
    }

    /** The row view of the game, laid out. */
    private static View row(Fragment f, String gameid) {
        // Lays the list out at 720 by 4000 pixels so the row's view holder exists and is bound
        // before it is looked up.
        RecyclerView rv = list(f);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
        // XRecyclerView puts its refresh header at adapter position 0, so data index n is adapter
        // position n + 1.
        return rv.findViewHolderForAdapterPosition(rows(f).indexOf(game(f, gameid)) + (rv instanceof XRecyclerView ? 1 : 0)).itemView;
    }

    /**
     * Reads the standard message view of the latest dialog, which holds the text set as the
     * dialog's message.
     */
    private static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    private Fragment myBookings() {
        // The "my bookings" button starts a FragmentHolderActivity and does not switch fragments,
        // so the intent it started is replayed into a new activity.
        book.getBd().tvMyBook.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyGameAppointmentListFragment.class.getName(), next.getStringExtra("fragment"));
        FragmentHolderActivity mine = Robolectric.buildActivity(FragmentHolderActivity.class, next).setup().get();
        Fragment my = mine.getSupportFragmentManager().getFragments().get(0);
        // Waits until the first page has arrived; an empty answer still fills one EmptyDataVo row,
        // so the wait also ends for a user with no bookings.
        waitFor(() -> !rows(my).isEmpty());
        return my;
    }

    private Fragment bookList() {
        Fragment f = book.getChildFragmentManager().getFragments().stream().filter(x -> x instanceof GameAppointmentListFragment).findFirst().get();
        // Game 106 is used as the sign that the list's first answer has been shown.
        waitFor(() -> game(f, "106") != null);
        return f;
    }

    @Test
    public void bannerOpensTheBookingListByDayAndBookingAGameShowsItsCoupon() {
        login("tester", "test1234");
        open();
        Fragment list = bookList();
        assertEquals("已上线", rows(list).get(0));
        // For the logged-in tester, 105 has status 10 and 108 has status 1. The later tests treat
        // 10 as online and 1 as booked.
        assertEquals(10, game(list, "105").getStatus());
        assertEquals(1, game(list, "108").getStatus());
        assertEquals(View.VISIBLE, book.getBd().tvMyBook.getVisibility());

        row(list, "106").findViewById(R.id.btnBook).performClick();
        // The status turns to 1 only after the server has answered; the count then goes up to 121.
        waitFor(() -> game(list, "106").getStatus() == 1);
        assertEquals(121, game(list, "106").getReserve_count());
        assertEquals("《Ninja Run》上线后将第一时间提醒您。\n预约奖励：5 off 30 coupon", dialogMessage());
        assertEquals("已预约", ((TextView) row(list, "106").findViewById(R.id.btnBook)).getText().toString());
    }

    @Test
    public void aReusedRowShowsOnlyItsOwnGamesLabels() {
        open();
        Fragment list = bookList();
        View row = row(list, "108");
        assertEquals("Open world", ((TextView) row.findViewById(R.id.tvBtTag2)).getText().toString());
        RecyclerView rv = list(list);
        // Rebinding the same holder to game 105 checks that tags set for 108 are hidden and not
        // carried over by the recycled view.
        rv.getAdapter().bindViewHolder(rv.getChildViewHolder(row), rows(list).indexOf(game(list, "105")));
        assertEquals(View.GONE, row.findViewById(R.id.tvBtTag1).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tvBtTag2).getVisibility());
    }

    @Test
    public void cancellingABookingAsksFirst() {
        login("tester", "test1234");
        open();
        Fragment list = bookList();
        row(list, "108").findViewById(R.id.btnBook).performClick();
        // The first tap on a booked game only opens a confirmation; the status stays 1 until the
        // positive button is pressed.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, game(list, "108").getStatus());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> game(list, "108").getStatus() == 0);
        assertEquals(57, game(list, "108").getReserve_count());
        // Cancelling removes the booking from the server's list, not only from the screen.
        assertTrue(server.list("bookings").isEmpty());
    }

    @Test
    public void myBookingsListsTheBookedGamesAndTheSecondTabTheNewestGames() {
        login("tester", "test1234");
        open();
        Fragment my = myBookings();
        shadowOf(Looper.getMainLooper()).idle();
        // Two children means the refresh header plus exactly one booked game.
        assertEquals(2, list(my).getChildCount()); // the refresh header row and the booked game
        assertEquals("已预约", ((TextView) row(my, "108").findViewById(R.id.btnBook)).getText().toString());

        book.getBd().tvTab2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second tab switches the pager to page 1, hides "my bookings" and disables its own
        // tab.
        assertEquals(1, book.getBd().vp.getCurrentItem());
        assertEquals(View.GONE, book.getBd().tvMyBook.getVisibility());
        assertFalse(book.getBd().tvTab2.isEnabled());
        Fragment newest = book.getChildFragmentManager().getFragments().stream().filter(x -> x instanceof GameNewGameFirstOnlineFragment).findFirst().get();
        waitFor(() -> !rows(newest).isEmpty());
        assertEquals(108, ((com.sy277.app.core.data.model.game.GameInfoVo) rows(newest).get(0)).getGameid());
    }

    @Test
    public void bookingNeedsALoginAndAnOnlineGameOpensItsDetail() {
        open();
        Fragment list = bookList();
        // Without a login, game 108 shows status 0, so bookings are per user.
        assertEquals(0, game(list, "108").getStatus());
        row(list, "106").findViewById(R.id.btnBook).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // An online game's button opens its detail page, passing the game id as an int in the
        // "arguments" bundle.
        row(list, "105").findViewById(R.id.btnBook).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(FragmentHolderActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(105, detail.getBundleExtra("arguments").getInt("gameid"));
    }

    @Test
    public void aRefreshThatFindsNoGamesLeavesOnlyTheEmptyRow() {
        open();
        Fragment list = bookList();
        JsonArray games = server.list("book_games");
        while (games.size() > 0) games.remove(0);
        ((XRecyclerView) list(list)).refresh();
        waitFor(() -> rows(list).get(0) instanceof EmptyDataVo);
        assertEquals(1, rows(list).size());
    }

    @Test
    public void aLaterPageOfMyBookingsThatFailedIsAskedForAgain() {
        login("tester", "test1234");
        open();
        MyGameAppointmentListFragment my = (MyGameAppointmentListFragment) myBookings();
        List<String> pages = new CopyOnWriteArrayList<>();
        // Replaces the handler: the first later-page call fails with "busy" and the second gets an
        // empty page. The list is thread-safe because the handler and the test's waits both touch
        // it.
        server.userApi("game_appointment_list", c -> {
            pages.add(c.str("page"));
            return pages.size() == 1 ? ApiStubServer.fail("busy") : ApiStubServer.ok(new JsonArray());
        });
        my.onLoadMore();
        waitFor(() -> "busy".equals(ShadowToast.getTextOfLatestToast()));
        my.onLoadMore();
        waitFor(() -> pages.size() == 2);
        // Both calls asked for page 2, so a failed page is not counted as loaded and is requested
        // again.
        assertEquals(Arrays.asList("2", "2"), pages);
    }

    @Test
    public void myBookingsWithoutAnyShowTheEmptyRow() {
        login("newbie", "newbie88");
        open();
        assertTrue(rows(myBookings()).get(0) instanceof EmptyDataVo);
    }
}
