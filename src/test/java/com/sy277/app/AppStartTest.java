/*
 * Runs the launch path in Robolectric with native graphics on a 360 by 640 dp xhdpi screen. The
 * launcher activity comes from the manifest, and the splash countdown runs on the paused main
 * looper until the splash starts something. MainActivity is then built from that same intent, and
 * its five tab titles are checked. The screenshot.dir system property changes where the picture is
 * saved.
 */
package com.sy277.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.sy277.apk.master.SplashActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.view.main.MainFragment;
import com.sy277.app.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start, as Android does it, against the server stand-in: the launcher intent, the splash and its countdown, then the main
 * screen, saved as target/screenshots/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest extends ServerTest {

    @Test
    public void launcherGoesThroughSplashToMainScreen() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms that the manifest's launcher entry is SplashActivity before the class is loaded
        // by that name.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // The activity is built from the class named in the intent's component and gets the
        // launcher intent itself, as a real launch would.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Right after setup the countdown shows its starting value of three seconds.
        assertEquals("3s", ((TextView) splash.findViewById(com.sy277.apk.master.R.id.tv_count_down)).getText().toString());

        Intent next = null;
        // Up to 100 rounds, each moving the looper clock on by 100 ms, allow 10 simulated seconds
        // for the 3 s countdown. The short real sleep gives work on other threads time to finish
        // and post back.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash opened nothing", next);
        // The splash must have finished itself once it started the next screen.
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idling runs the work posted during setup, such as fragment transactions, so the main
        // fragment is attached before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        MainFragment fragment = (MainFragment) main.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
        assertTrue(fragment.isVisible());
        int[] tabs = {R.id.tvTab1, R.id.tvTab2, R.id.tvTab3, R.id.tvTab4, R.id.tvTab5};
        String[] titles = {app.getString(R.string.tuijian), app.getString(R.string.fuliban),
                app.getString(R.string.dizhisizhe), "H5", app.getString(R.string.xianshizhekou)};
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = fragment.getView().findViewById(tabs[i]);
            assertEquals(titles[i], tab.getText().toString());
            // isShown holds only when the tab and all its parents are visible.
            assertTrue(tab.isShown());
        }

        View decor = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; at xhdpi each dp is two pixels, so the
        // 360 dp width comes to 720 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        // mkdirs also creates missing parent folders and does nothing when the folder exists.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "main.png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
