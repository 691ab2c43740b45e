/*
 * Robolectric tests for ImageUtils against a 720 by 1280 xhdpi screen. The jpeg helper writes a
 * solid-colour JPEG and stamps an EXIF orientation on it. The tests then check the decoded size
 * after sampling and rotation, calculateInSampleSize on hand-filled options, and the null result
 * for a missing file.
 */
package com.app.editor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The decoding every screen loads its pictures through: sampling, EXIF orientation, failure. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ImageUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private String jpeg(int width, int height, int orientation) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        // Each file is named by its orientation, so the two files of one test do not overwrite
        // each other.
        File file = new File(context.getCacheDir(), "photo" + orientation + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The tag is written after compress, because compress itself stores no orientation.
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        exif.saveAttributes();
        return file.getPath();
    }

    @Test
    public void loadBitmapSamplesToTheScreenAndTurnsByExif() throws Exception {
        // 720x1280 screen: a 3000x2800 picture is halved once (both sides stay above the screen's),
        // then turned upright.
        Bitmap upright = ImageUtils.getInstance().loadBitmap(context, jpeg(3000, 2800, ExifInterface.ORIENTATION_NORMAL));
        // Sample 4 would give 750 by 700, which falls below the screen's 1280 height, so halving
        // stops at 2.
        assertEquals(1500, upright.getWidth());
        assertEquals(1400, upright.getHeight());
        Bitmap turned = ImageUtils.getInstance().loadBitmap(context, jpeg(3000, 2800, ExifInterface.ORIENTATION_ROTATE_90));
        // ORIENTATION_ROTATE_90 swaps the sides of the sampled 1500 by 1400 bitmap.
        assertEquals(1400, turned.getWidth());
        assertEquals(1500, turned.getHeight());
    }

    @Test
    public void sampleSizeKeepsBothSidesAtLeastTheRequest() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 4000;
        options.outHeight = 3000;
        // Halving 4000 by 3000 gives 2000 by 1500, then 1000 by 750. One more step would leave a
        // height of 375, below the requested 480, so the answer is 4.
        assertEquals(4, ImageUtils.getInstance().calculateInSampleSize(options, 60, 60 * 8));
        // A request equal to the picture's size allows no halving.
        assertEquals(1, ImageUtils.getInstance().calculateInSampleSize(options, 4000, 3000));
    }

    @Test
    public void loadBitmapOfAMissingFileIsNull() {
        assertNull(ImageUtils.getInstance().loadBitmap(context, new File(context.getCacheDir(), "none.jpg").getPath()));
    }
}
