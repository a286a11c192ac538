package com.sy277.app1.core.view.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sy277.app.R;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.community.comment.ImageSelectActivity;
import com.sy277.app.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/** Game feedback, opened for a game as its caller does (FragmentHolderActivity), against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameFeedbackFragmentTest extends ServerTest {
    /**
     * Set by open() and used by pick() to catch the picker intent and deliver its result.
     */
    private FragmentHolderActivity activity;
    private View page;

    private void open() {
        // The game is set on the fragment's companion before the fragment is created; 101 and
        // "Dragon Realm" reappear in the title and in the sent content.
        GameFeedbackFragment.Companion.setVo(new Gson().fromJson("{\"gameid\":101,\"gamename\":\"Dragon Realm\"}", GameInfoVo.class));
        FragmentHolderActivity.startFragmentInActivity(RuntimeEnvironment.getApplication(), new GameFeedbackFragment());
        // startFragmentInActivity only records the intent under Robolectric, so the activity is
        // built from that recorded intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(FragmentHolderActivity.class, intent).setup().get();
        page = activity.getSupportFragmentManager().getFragments().get(0).requireView();
    }

    private View tile(int position) {
        RecyclerView rv = page.findViewById(R.id.rlvPic);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 2000);
        // The picture grid has no header row, so the position is used as it is. The last position
        // is the add tile while fewer than four pictures are chosen.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the add tile and answers the picker with these files. */
    private void pick(File... files) {
        // Taps the last tile, which is the add tile when there is still room.
        tile(((RecyclerView) page.findViewById(R.id.rlvPic)).getAdapter().getItemCount() - 1).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageSelectActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        for (File f : files) paths.add(f.getPath());
        // The picker's answer is a string list of file paths under "select_result".
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File picture(String name, int w, int h) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Sets every 7th column of every 5th row to a color derived from its position, so the PNG
        // is not one flat color. The channels stay in 0 to 255 through % 256.
        for (int x = 0; x < w; x += 7) for (int y = 0; y < h; y += 5) b.setPixel(x, y, Color.rgb(x % 256, y % 256, (x * y) % 256));
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private int comments() {
        return server.list("comments").size();
    }

    @Test
    public void feedbackWithProblemContactAndTwoPicturesIsSent() throws IOException {
        open();
        assertEquals("游戏: Dragon Realm", ((TextView) page.findViewById(R.id.tvGameName)).getText().toString());
        RecyclerView problems = page.findViewById(R.id.rlv);
        problems.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        problems.layout(0, 0, 720, 2000);
        // Problem item 5 adds its bracketed label to the problem text field.
        problems.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.tv).performClick();
        assertEquals("[无法安装]", ((TextView) page.findViewById(R.id.et)).getText().toString());
        ((TextView) page.findViewById(R.id.etContact)).setText("qq 12345");

        pick(picture("a.png", 1600, 1200), picture("b.png", 800, 600));
        // Two pictures plus the add tile make three items.
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.rlvPic)).getAdapter().getItemCount());
        int before = comments();
        page.findViewById(R.id.tvCommit).performClick();
        waitFor(() -> comments() > before);
        JsonObject sent = server.list("comments").get(before).getAsJsonObject();
        // The comment is filed under gameid 383, while the game's own id 101 travels inside the
        // content.
        assertEquals("383", sent.get("gameid").getAsString());
        String content = sent.get("content").getAsString();
        // Content is '#'-joined label and value pairs; the phone model in the middle varies, so
        // only the start and end are compared.
        assertTrue(content, content.startsWith("游戏名#Dragon Realm#游戏id#101#手机型号#"));
        assertTrue(content, content.endsWith("#问题#[无法安装]#联系方式#qq 12345"));
        assertEquals(2, sent.getAsJsonArray("pics").size());
        for (JsonElement size : sent.getAsJsonArray("pics")) assertTrue(size.getAsInt() > 0 && size.getAsInt() <= 200 * 1024);
        waitFor(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDeletedPictureBringsTheAddTileBackAndFourIsTheMost() throws IOException {
        open();
        File p = picture("c.png", 100, 100);
        // The same file picked three and then one more times fills all four slots, and no add tile
        // is left.
        pick(p, p, p);
        pick(p);
        assertEquals(4, ((RecyclerView) page.findViewById(R.id.rlvPic)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tile(3).findViewById(R.id.iv_delete).getVisibility());
        tile(0).findViewById(R.id.iv_delete).performClick();
        // Deleting one picture keeps four items, because the add tile returns at the end.
        assertEquals(4, ((RecyclerView) page.findViewById(R.id.rlvPic)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tile(3).findViewById(R.id.tv_add).getVisibility());
    }

    @Test
    public void emptyProblemOrTooLargePictureSendNothingAndOneThatWontCompressGoesAsItIs() throws IOException {
        open();
        int before = comments();
        page.findViewById(R.id.tvCommit).performClick();
        assertEquals(activity.getString(R.string.qingshuruyouxiwenti), ShadowToast.getTextOfLatestToast());

        ((TextView) page.findViewById(R.id.et)).setText("Crashes on start");
        File big = new File(activity.getCacheDir(), "big.png");
        try (FileOutputStream out = new FileOutputStream(big)) {
            // 4 MiB of zero bytes is over the 3 MB limit; the message counts pictures from 1.
            out.write(new byte[4 * 1024 * 1024]);
        }
        pick(big);
        page.findViewById(R.id.tvCommit).performClick();
        assertEquals("第1张图片大小超过了3MB", ShadowToast.getTextOfLatestToast());

        tile(0).findViewById(R.id.iv_delete).performClick();
        File broken = new File(activity.getCacheDir(), "broken.png");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("not a picture".getBytes());
        }
        pick(broken);
        page.findViewById(R.id.tvCommit).performClick();
        waitFor(() -> comments() > before);
        // A file that does not decode is sent unchanged, so the one recorded size equals the
        // file's length.
        assertEquals("[" + broken.length() + "]", server.list("comments").get(before).getAsJsonObject().getAsJsonArray("pics").toString());
        // Submitting still closes the page after the upload.
        waitFor(activity::isFinishing);
    }
}
