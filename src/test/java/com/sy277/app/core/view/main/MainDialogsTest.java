/*
 * Robolectric tests that start MainActivity against the server kept by ServerTest and check the
 * main fragment's themed header, returning-player gift dialog and pop-up picture. Each test first
 * sets the server's "app_pop" state with pop, then builds the screen with open, and finds the
 * pop-up through Robolectric's record of shown dialogs. Tests that call open twice build a second
 * activity, so the second screen shows what the first one left behind in files or MMKV.
 */
package com.sy277.app.core.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sy277.app.R;
import com.sy277.app.core.view.game.GameDetailInfoFragment;
import com.sy277.app.testing.ServerTest;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import l5.StyleFileHelper;
import popup.PopupDialog;

/** The main screen's themed header, returning-player gift and pop-up picture. */
@RunWith(RobolectricTestRunner.class)
public class MainDialogsTest extends ServerTest {

    private static MainFragment open() {
        // setup() takes the activity through create, start and resume. Idling the main looper then
        // runs posted work such as the transaction that adds MainFragment, so the tag lookup can
        // find it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (MainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
    }

    private static void pop(String json) {
        // A null argument is stored as null without parsing; malformed JSON text makes JsonParser
        // throw.
        server.state.add("app_pop", json == null ? null : JsonParser.parseString(json));
    }

    /** The pop-up showing among the dialogs shown, if any. */
    private static Dialog popup() {
        // getShownDialogs still lists dialogs that have been dismissed, so isShowing is checked
        // and a closed pop-up counts as none; the first match wins.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof PopupDialog && d.isShowing()) return d;
        return null;
    }

    /** Lets the pop-up request be answered; the pop-up, once it shows. */
    private static Dialog popupShown() {
        // Waits until a showing pop-up exists, then looks it up again to return it.
        waitFor(() -> popup() != null);
        return popup();
    }

    /** Runs the main looper for 4 s, time for the pop-up request to be answered; none shows. */
    private static void noPopupShows() {
        // end is fixed once, so the condition below turns true only after four seconds of
        // wall-clock time; the waiting is what gives a late response its chance to show a pop-up.
        long end = System.currentTimeMillis() + 4000;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(null, popup());
    }

    @Test
    public void styleFileGivesTheHeaderItsPictureElseTheDefault() throws Exception {
        pop(null);
        // With no style files written yet, the header picture is GONE.
        assertEquals(View.GONE, open().requireView().findViewById(R.id.iv_top_bg).getVisibility());

        Context app = ApplicationProvider.getApplicationContext();
        File dir = StyleFileHelper.getStyleDir(app);
        // The config file is named by the decimal String.hashCode of the key text and written into
        // the directory StyleFileHelper gives; its JSON has an app_header_info object.
        Files.write(new File(dir, String.valueOf("APP_STYLE_CONFIGS_JSON_KEY".hashCode())).toPath(),
                "{\"app_header_info\": {\"title\": \"summer\"}}".getBytes(StandardCharsets.UTF_8));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "img_main_page_top_bg.png"))) {
            // A 200 by 100 PNG saved under the header picture's file name, so its width is twice
            // its height.
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A second activity is built so the header is read again with both files in place.
        View top = open().requireView().findViewById(R.id.iv_top_bg);
        assertEquals(View.VISIBLE, top.getVisibility());
        // The height is half the screen width, matching the picture's 100/200 ratio; a 1080 pixel
        // wide screen gives 540.
        assertEquals(app.getResources().getDisplayMetrics().widthPixels / 2, top.getLayoutParams().height);
    }

    @Test
    public void returningPlayerIsOfferedTheGiftOnceAndClaimsIt() {
        pop(null);
        // The user logs in before the screen opens, so the gift check is made for that account.
        login("tester", "test1234");
        open();
        // Polls until the newest dialog is an AlertDialog, the gift offer.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The MMKV flag reads true by the time the offer shows; false is only the default for a
        // missing key.
        assertTrue(MMKV.defaultMMKV().decodeBool("SHOW_OLD_USER_BACK", false));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait below rechecks the received field on this same server gift entry after the
        // positive button is clicked.
        JsonObject gift = server.list("old_user_gifts").get(0).getAsJsonObject();
        waitFor(() -> gift.get("received").getAsBoolean());
        String received = ApplicationProvider.getApplicationContext().getString(R.string.lingquchenggong);
        // The claim is judged done when the latest toast text equals the success string.
        waitFor(() -> received.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void dailyPopupClosedTodayStaysClosedToday() {
        // Model 1 without force, with an empty picture address.
        pop("{\"pop_model\": 1, \"pop_force\": 0, \"pic\": \"\"}");
        open();
        Dialog dialog = popupShown();
        View close = dialog.findViewById(R.id.iv_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        // Clicking the close button must dismiss the dialog at once, with no looper run in
        // between.
        close.performClick();
        assertFalse(dialog.isShowing());

        // Clears Robolectric's record of shown dialogs, so popup() can only find one from the
        // second screen.
        ShadowDialog.reset();
        open();
        noPopupShows();
    }

    @Test
    public void onceForcedPopupHasNoCloseAndNeverShowsAgain() {
        // Model 2 with force set; the second open below must show nothing.
        pop("{\"pop_model\": 2, \"pop_force\": 1, \"pic\": \"\"}");
        open();
        // The close button is GONE, not merely INVISIBLE.
        assertEquals(View.GONE, popupShown().findViewById(R.id.iv_close).getVisibility());

        ShadowDialog.reset();
        open();
        noPopupShows();
    }

    @Test
    public void popupPictureOpensTheGameItNames() {
        // The pop-up names a page type "game" and its param as the string "101"; the detail screen
        // is expected to get it as the int 101 under "gameid".
        pop("{\"pop_model\": 1, \"pop_force\": 0, \"pic\": \"\", \"page_type\": \"game\", \"param\": \"101\"}");
        MainFragment home = open();
        popupShown().findViewById(R.id.image).performClick();
        // idle comes from ServerTest and lets the click's fragment transaction finish.
        idle();
        List<Fragment> shown = home.getParentFragmentManager().getFragments();
        // The last fragment in the parent manager is taken to be the screen the click opened.
        Fragment detail = shown.get(shown.size() - 1);
        assertTrue(detail instanceof GameDetailInfoFragment && detail.isVisible());
        assertEquals(101, detail.requireArguments().getInt("gameid"));
    }
}
