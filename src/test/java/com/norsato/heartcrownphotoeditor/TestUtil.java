/*
 * Helpers shared by the Robolectric tests: one pumps the paused main looper while background
 * threads finish their work, and the other writes a solid-colour PNG to use as an input photo.
 */
package com.norsato.heartcrownphotoeditor;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waits for work of other threads and writes test pictures. */
public final class TestUtil {
    private TestUtil() {
    }

    /** Runs the main looper (10 ms steps) until the condition holds; fails after 10 s. */
    public static void await(BooleanSupplier condition) {
        // Each round moves the looper clock forward 10 ms so delayed posts run, checks the
        // condition, then sleeps 5 ms of real time so worker threads can progress. An interrupt
        // becomes a test failure rather than an early return.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    /** Writes a width x height red PNG to the file and returns its path. */
    public static String picture(File file, int width, int height) throws IOException {
        // Creates any missing parent folders so the stream below can open the file.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
