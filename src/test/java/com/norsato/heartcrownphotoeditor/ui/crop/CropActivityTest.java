/*
 * Drives CropActivity under Robolectric. Each test launches it with an image path in the "data"
 * extra, waits for the crop view to load the picture, presses buttons, and checks the crop mode,
 * the selection highlight, the progress dialog and the activity's result. Failure paths are
 * provoked in two ways: a path where no file exists, and a plain file standing where the pictures
 * folder belongs.
 */
package com.norsato.heartcrownphotoeditor.ui.crop;

import static com.norsato.heartcrownphotoeditor.TestUtil.await;
import static com.norsato.heartcrownphotoeditor.TestUtil.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import app.config.StoragePaths;

import com.isseiaoki.simplecropview.CropImageView.CropMode;
import com.norsato.heartcrownphotoeditor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {
    /**
     * These are the ratio buttons in the same order as MODES. The first test pairs the two arrays
     * by index, so a new button needs its mode at the same position.
     */
    private static final int[] BUTTONS = {R.id.cropFree, R.id.crop11, R.id.crop32, R.id.crop169, R.id.crop916};
    private static final CropMode[] MODES = {CropMode.FREE, CropMode.SQUARE, CropMode.RATIO_4_3,
            CropMode.RATIO_16_9, CropMode.RATIO_9_16};

    @Before
    public void undecodableFilesGiveNull() {
        // Runs before each test so Robolectric's BitmapFactory gives null for a file it cannot
        // decode instead of a placeholder bitmap. The missing-file test relies on this.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
    }

    private CropActivity launch(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class).putExtra("data", path);
        return Robolectric.buildActivity(CropActivity.class, intent).setup().get();
    }

    private String source() throws Exception {
        // Makes a 400x400 picture in the app cache. The fixed name means each call overwrites the
        // previous file.
        return picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "source.png"), 400, 400);
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Butter Knife's debounce lets the next click through once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsImageAndEachRatioButtonSetsItsModeAndHighlight() throws Exception {
        CropActivity activity = launch(source());
        await(() -> activity.cropImageView.getDrawable() != null);
        assertEquals(400, activity.cropImageView.loadedBitmap.getWidth());
        for (int i = 0; i < BUTTONS.length; i++) {
            click(activity, BUTTONS[i]);
            assertEquals(MODES[i], activity.cropImageView.cropMode);
            for (int j = 0; j < BUTTONS.length; j++) {
                // Exactly one button is selected at a time, and it is the one just clicked.
                assertEquals("button " + j + " after " + i, i == j, activity.findViewById(BUTTONS[j]).isSelected());
            }
        }
    }

    @Test
    public void doneCropsToRatioSavesNewFileAndReturnsItsPath() throws Exception {
        String source = source();
        CropActivity activity = launch(source);
        await(() -> activity.cropImageView.getDrawable() != null);
        click(activity, R.id.crop32);
        click(activity, R.id.btnDone);
        // The progress dialog must be showing right after Done, before the work is allowed to
        // finish, and it must be gone once the activity finishes.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        await(activity::isFinishing);
        assertFalse(progress.isShowing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        String saved = shadow.getResultIntent().getStringExtra("data");
        // The crop is written to a new file, so the source stays as it was. The test deletes the
        // new file at the end.
        assertNotEquals(source, saved);
        Bitmap cropped = BitmapFactory.decodeFile(saved);
        // crop32 maps to RATIO_4_3 in MODES. On the 400x400 source that gives a width of 400 and a
        // height of 400 * 3 / 4 = 300.
        assertEquals(400, cropped.getWidth());
        assertEquals(300, cropped.getHeight());
        new File(saved).delete();
    }

    @Test
    public void failedCropDismissesProgressAndStaysOpen() {
        // No file exists at this path, so the picture never loads and the crop fails.
        CropActivity activity = launch(new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.png").getPath());
        click(activity, R.id.btnDone);
        Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> !progress.isShowing());
        // A failed crop only dismisses the dialog, and the activity keeps running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void failedSaveDismissesProgressAndFinishesWithoutResult() throws Exception {
        CropActivity activity = launch(source());
        await(() -> activity.cropImageView.getDrawable() != null);
        // A plain file where the pictures folder belongs makes the save fail.
        File folder = new File(StoragePaths.picturesPath);
        // Any existing folder is removed first, because createNewFile does nothing when the path
        // already exists.
        deleteAll(folder);
        folder.createNewFile();
        try {
            click(activity, R.id.btnDone);
            Dialog progress = ShadowDialog.getLatestDialog();
            await(activity::isFinishing);
            assertFalse(progress.isShowing());
            // A failed save still finishes the activity, but with RESULT_CANCELED.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        } finally {
            // Removes the plain file so the pictures folder can be created again later.
            folder.delete();
        }
    }

    /**
     * Deletes depth-first, removing children before their parent, because File.delete will not
     * remove a non-empty folder. A plain file lists as null and is simply deleted.
     */
    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }

    @Test
    public void backFinishesWithoutResult() throws Exception {
        CropActivity activity = launch(source());
        // Back is clicked without waiting for the image to load.
        click(activity, R.id.btnBack);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // Back sets no result intent at all.
        assertNull(shadowOf(activity).getResultIntent());
    }
}
