/*
 * Opens the me page's coupon and favourite-game lists against the fake server and checks their
 * rows. It covers the coupon usage dialog, removing a favourite with a long press, a game taken
 * off the platform, and the login screen shown to a logged-out user. Each test builds its server
 * data first, because open() loads the list as soon as the row is tapped.
 */
package com.sy277.app.core.view.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sy277.app.R;
import com.sy277.app.core.view.game.GameDetailInfoFragment;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.user.welfare.MyCouponsListFragment;
import com.sy277.app.core.view.user.welfare.MyFavouriteGameListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The me page's coupons and "my games" (favourites) rows. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest extends MallFlowTest {

    /**
     * The tester holds three coupons; only the third row shows the status icon.
     */
    @Test
    public void couponsShowTheirStateAndHowToUseThem() {
        login("tester", "test1234");
        RecyclerView rv = open(R.id.trCoupon, MyCouponsListFragment.class, 3);
        assertEquals("5 off 30", text(row(rv, 0), R.id.tv_coupon_title));
        assertEquals("有效期至：", text(row(rv, 0), R.id.tv_validity_period));
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.iv_funny_coupon_status).getVisibility());
        assertEquals(View.VISIBLE, row(rv, 2).findViewById(R.id.iv_funny_coupon_status).getVisibility());
        // Tapping a coupon shows its usage dialog with no download link; the range span opens the
        // restricted-games tip, and "get it" closes the dialog.
        row(rv, 0).findViewById(R.id.rootView).performClick();
        Dialog usage = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.shiyongfangfa), text(usage.getWindow().getDecorView(), R.id.tv_dialog_title));
        assertEquals(View.GONE, usage.findViewById(R.id.tv_go_download).getVisibility());
        TextView range = usage.findViewById(R.id.tv_available_range);
        ((Spanned) range.getText()).getSpans(0, range.length(), ClickableSpan.class)[0].onClick(range);
        assertEquals(activity.getString(R.string.string_un_limit_game_tips), text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_txt));
        usage.findViewById(R.id.tv_get_it).performClick();
        assertFalse(usage.isShowing());
    }

    @Test
    public void myGamesListsFavouritesAndALongPressRemovesOne() {
        login("tester", "test1234");
        // Dragon Realm, with three labels, comes first; Sword Legend, with none, then reuses its row.
        server.state.getAsJsonObject("game_details").getAsJsonObject("101")
                .add("first_label", JsonParser.parseString("{\"label_name\": \"Hot\", \"bgcolor\": \"#FF3787\"}"));
        // The first favourite becomes game 101 and game 103 is added after it, so the list shows
        // them in that order.
        JsonArray favourites = server.list("favorites");
        favourites.set(0, JsonParser.parseString("{\"uid\": 1001, \"gameid\": 101}"));
        favourites.add(JsonParser.parseString("{\"uid\": 1001, \"gameid\": 103}"));
        RecyclerView rv = open(R.id.trMyGame, MyFavouriteGameListFragment.class, 2);
        View game = row(rv, 0);
        assertEquals("Dragon Realm", text(game, R.id.tv_game_name));
        assertEquals(View.GONE, game.findViewById(R.id.tv_game_type).getVisibility());
        // The press is held for a second, longer than a long-press wait, so the release must not
        // count as a click that opens the game's detail screen.
        game.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        game.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
        assertFalse(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GameDetailInfoFragment));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming removes the favourite on the server and shows the success toast; the list
        // then reloads with one row.
        waitToast(activity.getString(R.string.string_game_cancel_favorite_success));
        assertEquals(1, server.list("favorites").size());
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // The remaining game reuses the removed game's row, so these checks catch a type label or
        // divider still hidden from the previous game.
        game = row(rv, 0);
        assertEquals("Sword Legend", text(game, R.id.tv_game_name));
        assertEquals("3.5折", text(game, R.id.tv_tag));
        assertEquals("Discount", text(game, R.id.tv_game_size));
        assertEquals("Action", text(game, R.id.tv_game_type));
        assertEquals(View.VISIBLE, game.findViewById(R.id.tv_game_type).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.view_mid_line).getVisibility());
    }

    @Test
    public void aGameTakenOffThePlatformShowsSoAndDoesNotOpen() {
        login("tester", "test1234");
        // Marking game 103 offline makes its row show the taken-off text and carry no click
        // listener.
        server.find("games", "gameid", "103").addProperty("offline", 1);
        RecyclerView rv = open(R.id.trMyGame, MyFavouriteGameListFragment.class, 1);
        assertEquals(activity.getString(R.string.yixiajia), text(row(rv, 0), R.id.tv_game_intro));
        assertFalse(row(rv, 0).findViewById(R.id.ll_rootview).hasOnClickListeners());
    }

    @Test
    public void loggedOutTheUserRowsAskForLogin() {
        // For each of these rows, a logged-out tap opens no coupon screen and starts the login
        // screen instead.
        for (int rowId : new int[]{R.id.trCoupon, R.id.trMyGame, R.id.trTask}) {
            assertNull(openFromMe(rowId, MyCouponsListFragment.class));
            assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
