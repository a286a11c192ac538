/*
 * Checks the refusals and failure paths of the game detail. These cover download gating by login
 * and per-game status, a game removed from the server between its row showing and its tap, and a
 * comment under the length limit. They also cover an empty trade tab and a paid gift tried without
 * enough gold. Each case opens the detail from a home tab row and reads the outcome from toasts,
 * the page state and the server's lists.
 */
package com.sy277.app.core.view.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.sy277.app.R;
import com.sy277.app.base.PageStateLayout;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.view.PayCardInfoFragment;
import com.sy277.app.core.view.community.comment.WriteCommentsFragment;
import com.sy277.app.core.view.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules and refusals the game detail's actions rest on. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailRulesTest extends DetailTestBase {

    /**
     * openDetail builds a new MainActivity on each call, so the latest toast read right after the
     * click comes from that game's detail.
     */
    private void downloadToasts(int tabId, int gameid, String toast) {
        GameDetailInfoFragment d = openDetail(tabId, gameid);
        click(d, R.id.fl_download);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadNeedsLoginAndIsRefusedForBlockedIosOnlyAndClosedGames() {
        // Without a login the download tap starts LoginActivity instead. Once logged in, games
        // 102, 105 and 106 each answer with their own refusal toast.
        GameDetailInfoFragment d = openDetail(R.id.rlTab2, 102);
        click(d, R.id.fl_download);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        login("tester", "test1234");
        downloadToasts(R.id.rlTab2, 102, activity.getString(R.string.down1));
        downloadToasts(R.id.rlTab2, 105, activity.getString(R.string.down2));
        downloadToasts(R.id.rlTab5, 106, "Downloads are paused for maintenance");
    }

    @Test
    public void aGameGoneFromTheServerShowsTheErrorPage() {
        // The runnable runs after game 103's row is visible but before the tap, so the list still
        // shows the game while the detail fetch no longer finds it. The loop breaks right after
        // the removal so it stops iterating the list it just changed.
        GameDetailInfoFragment d = tapGame(R.id.rlTab1, 103, () -> {
            for (JsonElement g : server.list("games")) {
                if (g.getAsJsonObject().get("gameid").getAsInt() == 103) {
                    server.list("games").remove(g);
                    break;
                }
            }
        });
        waitFor(() -> "This game does not exist".equals(ShadowToast.getTextOfLatestToast()));
        // The error state is read from the PageStateLayout that is the parent of the fragment's
        // root view.
        assertEquals(PageStateLayout.ERROR, ((PageStateLayout) d.getRootView().getParent()).getState());
    }

    @Test
    public void aShortCommentIsRefusedAndTheScreenStays() {
        login("tester", "test1234");
        GameDetailInfoFragment d = openDetail(R.id.rlTab1, 101);
        click(d, R.id.tv_game_detail_share);
        WriteCommentsFragment w = top(WriteCommentsFragment.class);
        ((EditText) w.requireView().findViewById(R.id.et_comment)).setText("meh");
        // Three characters fall short of the five-character minimum, so the writer must stay on
        // top and must not be removing.
        click(w, R.id.tv_publish);
        waitFor(() -> "A comment needs at least 5 characters".equals(ShadowToast.getTextOfLatestToast()));
        assertSame(w, top(WriteCommentsFragment.class));
        assertFalse(w.isRemoving());
    }

    @Test
    public void aGameWithoutListingsShowsTheEmptyPlaceholder() {
        GameDetailInfoFragment d = openDetail(R.id.rlTab1, 103);
        // Game 103 has no trade listings, so tab 2 holds only the placeholder row.
        RecyclerView trades = page(d, 2, EmptyDataVo.class);
        assertEquals(1, rows(trades).size());
        assertEquals(activity.getString(R.string.lijixiazai), text(d, R.id.tv_download));
        assertEquals("3.5", text(d, R.id.tv_game_discount));
    }

    @Test
    public void aPaidGiftIsRefusedWithoutEnoughGold() {
        login("newbie", "newbie88");
        GameDetailInfoFragment d = openDetail(R.id.rlTab1, 101);
        giftAction(d, 1).performClick();
        idle();
        click(top(PayCardInfoFragment.class), R.id.btn_get_card);
        waitFor(() -> "Not enough gold".equals(ShadowToast.getTextOfLatestToast()));
        // The absence of a -50 entry in gold_records shows the refused purchase charged nothing.
        assertFalse(server.list("gold_records").toString().contains("-50"));
    }
}
