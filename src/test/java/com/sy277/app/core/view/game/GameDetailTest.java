/*
 * Exercises the game detail end to end: header fields and tab badges, the welfare tab's block
 * order, and comment paging, likes and replies. It also covers trade listings, favourites,
 * downloads, gifts, questions, feedback, similar games and the in-app browser for events, H5 games
 * and a pay page. Each test opens the detail from a home tab row through DetailTestBase and acts
 * on views or on a WebView's clients and bridge. It then checks the views and the server's lists.
 * badge reads a tab's count, dialogCode reads the gift dialog's code, eventPage opens the browser
 * from the event block, and shows searches a view tree for visible text.
 */
package com.sy277.app.core.view.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.sy277.app.R;
import com.sy277.app.core.data.model.community.comment.CommentInfoVo;
import com.sy277.app.core.data.model.game.detail.GameActivityVo;
import com.sy277.app.core.data.model.game.detail.GameCardListVo;
import com.sy277.app.core.data.model.game.detail.GameDesVo;
import com.sy277.app.core.data.model.game.detail.GameLikeListVo;
import com.sy277.app.core.data.model.game.detail.GameRebateVo;
import com.sy277.app.core.data.model.game.detail.GameServerListVo;
import com.sy277.app.core.data.model.game.detail.GameWelfareVo;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.core.data.model.tryplay.TryGameItemVo;
import com.sy277.app.core.view.PayCardInfoFragment;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.browser.JavaScriptInterface;
import com.sy277.app.core.view.community.comment.WriteCommentsFragment;
import com.sy277.app.core.view.community.qa.GameQaCollListFragment;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.transaction.TransactionGoodDetailFragment;
import com.sy277.app1.core.view.game.GameFeedbackFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.stream.Collectors;

/** What the game detail does, opened from a home-page row, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailTest extends DetailTestBase {

    /**
     * Reads the count drawn on the sliding tab at that index. On game 101, tab 1 carries the
     * comment count and tab 2 the trade listing count.
     */
    private static String badge(GameDetailInfoFragment d, int tab) {
        return ((SlidingTabLayout) d.requireView().findViewById(R.id.sliding_tab_layout)).getMsgView(tab).getText().toString();
    }

    /** The code of the gift dialog, once it shows. */
    private static String dialogCode() {
        // A dismissed or not yet shown dialog can still be the latest one, so the wait demands a
        // showing dialog that already has the code view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_card_code) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return text(dialog.getWindow().getDecorView(), R.id.tv_card_code);
    }

    @Test
    public void detailShowsTheGameItsCountsAndWelfareBlocks() {
        GameDetailInfoFragment d = openDetail(R.id.rlTab1, 101);
        // Game 101's data gives size 512.5M, an intro wrapped in quotes, two type labels, two
        // flexbox tags, no discount block and a player count text holding 5200.
        assertEquals("512.5M", text(d, R.id.tv_game_size));
        assertEquals("\"Classic role-playing\"", text(d, R.id.tv_game_intro));
        assertEquals(2, ((ViewGroup) d.requireView().findViewById(R.id.ll_game_type)).getChildCount());
        assertEquals(2, ((ViewGroup) d.requireView().findViewById(R.id.flexbox_layout)).getChildCount());
        assertEquals(View.GONE, d.requireView().findViewById(R.id.fl_discount).getVisibility());
        // Badge 1 reads 13, the same number of comments the paging test walks through. Badge 2
        // reads 2, which the swipe test raises to 3 by adding a listing.
        assertEquals("13", badge(d, 1));
        assertEquals("2", badge(d, 2));
        assertEquals("已有2个提问，3个回答", text(d, R.id.tv_question_count_solved));
        assertTrue(text(d, R.id.tv_user_count_played_game).contains("5200"));
        assertEquals(activity.getString(R.string.shoucang), text(d, R.id.tv_game_detail_favorite));
        assertEquals(activity.getString(R.string.lijixiazai), text(d, R.id.tv_download));
        RecyclerView welfare = list(d, NoMoreDataVo.class);
        // The welfare blocks come in this order, ending with NoMoreDataVo. Position 5 is
        // GameServerListVo, which is why row 5 is read for the server list whose first entry
        // starts with S1 Dawn.
        assertEquals(Arrays.asList(TryGameItemVo.DataBean.class, GameWelfareVo.class, GameRebateVo.class, GameActivityVo.class,
                        GameDesVo.class, GameServerListVo.class, GameCardListVo.class, GameLikeListVo.class, NoMoreDataVo.class),
                rows(welfare).stream().map(Object::getClass).collect(Collectors.toList()));
        ViewGroup servers = row(welfare, 5).findViewById(R.id.ll_list_server);
        assertTrue(((android.widget.TextView) servers.getChildAt(0)).getText().toString().startsWith("S1 Dawn"));
    }

    @Test
    public void welfareTextUnfoldsAndFoldsWithItsHintAndArrow() {
        GameDetailInfoFragment d = openDetail(R.id.rlTab1, 101);
        RecyclerView welfare = list(d, GameWelfareVo.class);
        View row = row(welfare, indexOf(welfare, GameWelfareVo.class));
        // The arrow must carry a drawable with real width. Each tap on rl_show_more then toggles
        // the hint label, and a second tap restores the first label.
        assertTrue(((ImageView) row.findViewById(R.id.iv_arrow_more)).getDrawable().getIntrinsicWidth() > 0);
        row.findViewById(R.id.rl_show_more).performClick();
        assertEquals("收起", text(row, R.id.tv_more_hint));
        row.findViewById(R.id.rl_show_more).performClick();
        assertEquals("展开", text(row, R.id.tv_more_hint));
    }

    @Test
    public void swipeReloadsTheDetailAndTheLists() throws Exception {
        GameDetailInfoFragment d = openDetail(R.id.rlTab1, 101);
        RecyclerView trades = page(d, 2, TradeGoodInfoVo.class);
        // The deep copy of the first listing under gid T9 adds a third listing on the server,
        // leaving the original untouched.
        JsonObject goods = server.list("trade_goods").get(0).getAsJsonObject().deepCopy();
        goods.addProperty("gid", "T9");
        server.list("trade_goods").add(goods);
        SwipeRefreshLayout swipe = d.requireView().findViewById(R.id.swipe_refresh_layout);
        // No swipe gesture is run. Instead, SwipeRefreshLayout's private mListener is read by
        // reflection and its onRefresh is called directly. The badge moving from 2 to 3 and the
        // already loaded trade list growing to three rows show that both the detail and the list
        // reloaded.
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
        waitFor(() -> "3".equals(badge(d, 2)));
        waitFor(() -> rows(trades).size() == 3);
    }

    @Test
    public void reLoginReloadsTheFavouriteState() {
        GameDetailInfoFragment d = openDetail(R.id.rlTab1, 103);
        assertEquals(activity.getString(R.string.shoucang), text(d, R.id.tv_game_detail_favorite));
        // The pause and resume after logging in is what brings the favourite state back from the
        // server; tester's data has game 103 favourited.
        login("tester", "test1234");
        controller.pause().resume();
        waitFor(() -> activity.getString(R.string.yishoucang).equals(text(d, R.id.tv_game_detail_favorite)));
    }

    @Test
    public void commentsComeByPagesNewestFirst() {
        GameDetailInfoFragment d = openDetail(R.id.rlTab1, 101);
        RecyclerView comments = page(d, 1, CommentInfoVo.DataBean.class);
        // The first page holds 12 comments, newest first: cid 13 leads and cid 2 ends it.
        assertEquals(12, rows(comments).size());
        assertEquals(13, ((CommentInfoVo.DataBean) rows(comments).get(0)).getCid());
        comments.scrollToPosition(12); // the last comment: the refresh header row is row 0
        idle();
        // After scrolling to the end, calling onScrollStateChanged with idle asks for the next
        // page. That page brings the last comment, cid 1, at position 12 and a NoMoreDataVo at 13,
        // for 14 rows.
        comments.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> rows(comments).size() == 14);
        assertEquals(1, ((CommentInfoVo.DataBean) rows(comments).get(12)).getCid());
        assertTrue(rows(comments).get(13) instanceof NoMoreDataVo);
    }

    @Test
    public void tradeListingOpensItsDetail() {
        GameDetailInfoFragment d = openDetail(R.id.rlTab1, 101);
        RecyclerView trades = page(d, 2, TradeGoodInfoVo.class);
        // Row 0's title and row 1's detail come from the server's trade_goods. The description
        // loads only after the detail opens, hence the wait before reading it.
        assertEquals("Level 60 mage, 3 dragons", text(row(trades, 0), R.id.tv_goods_title));
        row(trades, 1).performClick();
        idle();
        TransactionGoodDetailFragment t = top(TransactionGoodDetailFragment.class);
        waitFor(() -> "Guild leader account.".equals(text(t, R.id.tv_goods_description)));
        assertEquals("￥30", text(t, R.id.tv_goods_price));
    }

    @Test
    public void downloadFetchesTheFileFavouritesTheGameAndShowsInTheManager() {
        login("tester", "test1234");
        GameDetailInfoFragment d = openDetail(R.id.rlTab1, 101);
        click(d, R.id.fl_download);
        waitFor(() -> activity.getString(R.string.anzhuangyouxi).equals(text(d, R.id.tv_download)));
        // The download writes 256 KiB to downloads/101.apk under the app's files directory and
        // switches the button to the anzhuangyouxi label. It also favourites game 101 on the
        // server for uid 1001.
        assertEquals(256 * 1024, new File(activity.getFilesDir(), "downloads/101.apk").length());
        waitFor(() -> activity.getString(R.string.yishoucang).equals(text(d, R.id.tv_game_detail_favorite)));
        assertTrue(server.list("favorites").toString().contains("{\"uid\":1001,\"gameid\":101}"));

        // The download manager's first task row must name the game and show the same install
        // label.
        click(d, R.id.iv_download_manager);
        GameDownloadManagerFragment m = top(GameDownloadManagerFragment.class);
        View task = row(m.requireView().findViewById(R.id.rv_download), 0);
        assertEquals("Dragon Realm", text(task, R.id.name));
        assertEquals(activity.getString(R.string.anzhuangyouxi), text(task, R.id.tv_download));
    }

    @Test
    public void h5GameOpensInTheBrowserAndItsTopUpResultClosesIt() throws InterruptedException {
        login("tester", "test1234");
        GameDetailInfoFragment d = openDetail(R.id.rlTab1, 104);
        // Game 104's button shows the kaishiwan label. The tap starts BrowserActivity instead of a
        // download, and the browser is then built from that intent.
        assertEquals(activity.getString(R.string.kaishiwan), text(d, R.id.tv_download));
        click(d, R.id.fl_download);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        // The page calls the bridge on the WebView's own thread, not the main one.
        JavaScriptInterface js = (JavaScriptInterface) shadowOf((WebView) browser.findViewById(R.id.webView)).getJavascriptInterface("sdkcall");
        Thread bridge = new Thread(() -> js.payCallBack("{\"state\":\"1\",\"msg\":\"\"}"));
        // join waits for the bridge call to end, and idle then runs what it posted to the main
        // looper. A state of 1 must give the top-up success toast and finish the browser.
        bridge.start();
        bridge.join();
        idle();
        assertEquals(activity.getString(R.string.chuzhichenggong), ShadowToast.getTextOfLatestToast());
        assertTrue(browser.isFinishing());
    }

    /** The in-app browser opened by the detail's event row (a plain page, not a game). */
    private BrowserActivity eventPage() {
        GameDetailInfoFragment d = openDetail(R.id.rlTab1, 101);
        RecyclerView welfare = list(d, GameActivityVo.class);
        ((ViewGroup) row(welfare, indexOf(welfare, GameActivityVo.class)).findViewById(R.id.ll_block_content)).getChildAt(0).performClick();
        // Tapping the first entry of the event block only records a start intent, so the browser
        // is built here from that intent.
        return Robolectric.buildActivity(BrowserActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    /** True when a shown text view under root has exactly this text. */
    private static boolean shows(View root, String text) {
        // Checks the view itself, then recurses into the children of any ViewGroup. isShown also
        // requires every ancestor to be visible, so text hidden inside a gone parent does not
        // count.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) return true;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void browserToolbarShowsThePageTitle() {
        BrowserActivity browser = eventPage();
        WebView web = browser.findViewById(R.id.webView);
        // The title goes in through the WebChromeClient's onReceivedTitle the way a loaded page
        // reports it, and it must then appear in a shown text view inside ll_toolbar.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Double drops");
        assertTrue(shows(browser.findViewById(R.id.ll_toolbar), "Double drops"));
    }

    @Test
    public void weChatPayPageShowsBackArrowTitleAndHidesTheLoadingBar() {
        BrowserActivity browser = eventPage();
        WebView web = browser.findViewById(R.id.webView);
        // shouldOverrideUrlLoading must return true for the pay URL, so the browser hands the URL
        // off. It starts a FragmentHolderActivity whose WebView then loads the same URL.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://wx.tenpay.com/pay?id=1"));
        FragmentHolderActivity pay = Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(browser).getNextStartedActivity()).setup().get();
        idle();
        WebView page = pay.findViewById(R.id.webView);
        assertEquals("https://wx.tenpay.com/pay?id=1", shadowOf(page).getLastLoadedUrl());
        // Progress 100 must hide the progress bar and the received title must be shown. The back
        // arrow must have a drawable and must finish the activity when tapped.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "WeChat Pay");
        assertEquals(View.GONE, pay.findViewById(R.id.progress).getVisibility());
        assertTrue(shows(pay.getWindow().getDecorView(), "WeChat Pay"));
        ImageView back = pay.findViewById(R.id.ic_actionbar_back);
        assertNotNull(back.getDrawable());
        back.performClick();
        assertTrue(pay.isFinishing());
    }

    @Test
    public void favouriteNeedsLoginThenTogglesOnTheServer() {
        GameDetailInfoFragment d = openDetail(R.id.rlTab1, 101);
        click(d, R.id.tv_game_detail_favorite);
        // Without a login the tap starts LoginActivity. Once logged in, the first tap favourites
        // the game with a success toast and the second tap removes it, leaving one entry in
        // favorites.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        login("tester", "test1234");
        click(d, R.id.tv_game_detail_favorite);
        waitFor(() -> activity.getString(R.string.yishoucang).equals(text(d, R.id.tv_game_detail_favorite)));
        assertEquals(activity.getString(R.string.string_game_favorite_success), ShadowToast.getTextOfLatestToast());
        click(d, R.id.tv_game_detail_favorite);
        waitFor(() -> activity.getString(R.string.shoucang).equals(text(d, R.id.tv_game_detail_favorite)));
        assertEquals(1, server.list("favorites").size());
    }

    @Test
    public void writtenCommentComesFirstOnReturn() {
        login("tester", "test1234");
        GameDetailInfoFragment d = openDetail(R.id.rlTab1, 101);
        // tv_game_detail_share opens the comment writer. After publishing, the comments tab must
        // list the new comment first, and the writer must be removing or already detached.
        click(d, R.id.tv_game_detail_share);
        WriteCommentsFragment w = top(WriteCommentsFragment.class);
        ((EditText) w.requireView().findViewById(R.id.et_comment)).setText("Lovely dragons here");
        click(w, R.id.tv_publish);
        RecyclerView comments = page(d, 1, CommentInfoVo.DataBean.class);
        waitFor(() -> "Lovely dragons here".equals(((CommentInfoVo.DataBean) rows(comments).get(0)).getContent()));
        assertTrue(w.isRemoving() || !w.isAdded());
    }

    @Test
    public void askQuestionsOpensTheGamesQuestions() {
        GameDetailInfoFragment d = openDetail(R.id.rlTab1, 101);
        click(d, R.id.tv_ask_questions);
        GameQaCollListFragment qa = top(GameQaCollListFragment.class);
        ViewGroup list = qa.requireView().findViewById(R.id.ll_content_layout);
        // Questions load into ll_content_layout as plain child views, two for game 101, so the
        // wait counts children rather than adapter rows.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("How do I hatch a dragon egg?", text(list.getChildAt(0), R.id.tv_card_name));
    }

    @Test
    public void problemRowOpensTheGamesFeedback() {
        GameDetailInfoFragment d = openDetail(R.id.rlTab1, 101);
        RecyclerView welfare = list(d, GameDesVo.class);
        // The feedback link sits in the GameDesVo block. The feedback screen's name line joins the
        // youxi string and the game's name.
        row(welfare, indexOf(welfare, GameDesVo.class)).findViewById(R.id.tvFeedback).performClick();
        idle();
        GameFeedbackFragment feedback = top(GameFeedbackFragment.class);
        assertEquals(activity.getString(R.string.youxi) + ": Dragon Realm", text(feedback, R.id.tvGameName));
    }

    @Test
    public void freeGiftIsClaimedAndATakenOneSearched() {
        login("tester", "test1234");
        GameDetailInfoFragment d = openDetail(R.id.rlTab1, 101);
        giftAction(d, 0).performClick();
        // The free gift at index 0 yields NEW101-1001-1. Dismissing that dialog before the next
        // tap keeps dialogCode from reading it again, and the gift at index 2 then yields
        // RARE101-1002-1.
        assertEquals("NEW101-1001-1", dialogCode());
        ShadowDialog.getLatestDialog().dismiss();
        giftAction(d, 2).performClick();
        assertEquals("RARE101-1002-1", dialogCode());
    }

    @Test
    public void paidGiftIsBoughtWithGold() {
        login("tester", "test1234");
        GameDetailInfoFragment d = openDetail(R.id.rlTab1, 101);
        giftAction(d, 1).performClick();
        idle();
        PayCardInfoFragment pay = top(PayCardInfoFragment.class);
        // The gift at index 1 opens PayCardInfoFragment priced at 50 gold. Confirming it returns a
        // code and records an amount of -50 in gold_records.
        assertEquals("价格：50金币", text(pay, R.id.tv_card_description));
        click(pay, R.id.btn_get_card);
        assertEquals("LUX101-1001-1", dialogCode());
        assertTrue(server.list("gold_records").toString().contains("\"amount\":-50"));
    }

    @Test
    public void commentIsLikedAndRepliedTo() {
        login("tester", "test1234");
        GameDetailInfoFragment d = openDetail(R.id.rlTab1, 101);
        RecyclerView comments = page(d, 1, CommentInfoVo.DataBean.class);
        CommentInfoVo.DataBean first = (CommentInfoVo.DataBean) rows(comments).get(0);
        row(comments, 0).findViewById(R.id.tv_like).performClick();
        // The like changes the row's data object itself, so the wait polls that object's
        // like_count until it reaches 2 before the label is read.
        waitFor(() -> first.getLike_count() == 2);
        assertEquals(activity.getString(R.string.detail_like, 2), text(row(comments, 0), R.id.tv_like));
        row(comments, 0).findViewById(R.id.tv_reply).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_answer_commit)).setText("Thanks");
        // Confirming the reply closes the dialog and shows the success toast. It also raises the
        // reply count to 2, puts a reply ending in Thanks first in ll_replies, and stores it on
        // the server under uid 1001.
        dialog.findViewById(R.id.tv_btn_confirm).performClick();
        waitFor(() -> !dialog.isShowing());
        assertEquals(activity.getString(R.string.huifuchenggong), ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.detail_reply, 2), text(row(comments, 0), R.id.tv_reply));
        assertTrue(((TextView) ((ViewGroup) row(comments, 0).findViewById(R.id.ll_replies)).getChildAt(0)).getText().toString().endsWith("Thanks"));
        assertTrue(server.list("comments").toString().contains("{\"uid\":1001,\"content\":\"Thanks\"}"));
    }

    @Test
    public void similarGameOpensItsDetail() {
        GameDetailInfoFragment d = openDetail(R.id.rlTab1, 101);
        RecyclerView welfare = list(d, GameLikeListVo.class);
        RecyclerView grid = row(welfare, indexOf(welfare, GameLikeListVo.class)).findViewById(R.id.recyclerView_youlike);
        // The grid is measured and laid out by hand at 720 by 400 so that its child views exist
        // before the first one is read and tapped.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 400);
        assertEquals("Star Fleet", text(grid.getChildAt(0), R.id.tv_game_name));
        grid.getChildAt(0).performClick();
        idle();
        // The tap opens a second detail on top, which must load Star Fleet's name.
        GameDetailInfoFragment other = top(GameDetailInfoFragment.class);
        waitFor(() -> "Star Fleet".equals(text(other, R.id.tv_game_name)));
    }
}
