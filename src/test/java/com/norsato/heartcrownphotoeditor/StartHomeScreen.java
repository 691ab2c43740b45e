/*
 * Builds MainActivity under Robolectric, then alternates short real sleeps with draining the main
 * looper until the activity's userName field is filled or ten seconds pass, so data delivered from
 * another thread gets handled. Once the data is there, the window's decor view is drawn into a
 * bitmap and written out as a PNG. The fixed 360x640 dp xhdpi qualifier sets the screen size, and
 * native graphics mode makes the drawing produce real pixels.
 */
package com.norsato.heartcrownphotoeditor;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.norsato.heartcrownphotoeditor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command: with stubs/serve-db.sh serving the database, launches the home
 * screen, waits for its app15 data and writes the screen to target/home.png. Its name is outside
 * surefire's default includes, so only -Dtest=StartHomeScreen runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartHomeScreen {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        long end = System.currentTimeMillis() + 10000;
        while (activity.userName == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Failing here keeps a half-loaded screen from being written, and the message names the
        // local address the data comes from.
        assertNotNull("no app15 data from 127.0.0.1:8765 (is stubs/serve-db.sh running?)", activity.userName);
        View decor = activity.getWindow().getDecorView();
        // The decor view has already been laid out by setup(), so its width and height give the
        // bitmap the full screen size.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
