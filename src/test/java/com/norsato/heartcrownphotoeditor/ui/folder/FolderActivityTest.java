/*
 * Robolectric tests that drive FolderActivity through its picture grid and the DetailFragment it
 * slides in over the grid. Each test writes real files into StoragePaths.picturesPath, launches
 * the activity with or without the storage permissions, and then polls with await for the adapter,
 * the cells or a toast, so nothing assumes the list or the detail work is ready right after setup.
 * The helpers open a cell, tap a detail button and idle the main looper so that debounced clicks,
 * fragment transactions and slide animations finish before the asserts. The @Before step clears
 * the folder and the static wallpaper so that every test starts empty, and WallpaperShadow records
 * the bitmap that would become the wallpaper.
 */
package com.norsato.heartcrownphotoeditor.ui.folder;

import static com.norsato.heartcrownphotoeditor.TestUtil.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.config.StoragePaths;
import com.norsato.heartcrownphotoeditor.TestUtil;
import com.google.android.gms.ads.AdView;
import com.norsato.heartcrownphotoeditor.R;
import com.norsato.heartcrownphotoeditor.ui.crop.CropActivity;
import com.norsato.heartcrownphotoeditor.ui.edit.EditActivity;
import com.norsato.heartcrownphotoeditor.ui.folder.detail.DetailFragment;
import common.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FolderActivityTest.WallpaperShadow.class)
public class FolderActivityTest {
    /**
     * Both permissions are granted together by launch and answered together by answer, which sends
     * a result array with one entry for each of the two.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Reset by emptyFolder before every test; picture writes PNGs here and the undecodable-file
     * test writes a text file here.
     */
    private File folder;

    /** picturesPath was fixed by the first test: empty it, and put external storage around it as on a device. */
    @Before
    public void emptyFolder() {
        // The field is static, so a bitmap from an earlier test would otherwise survive and break
        // the assertNull in setBackgroundOfUndecodableFileShowsError.
        WallpaperShadow.wallpaper = null;
        // With invalid data disallowed, decoding bytes that are not an image gives no bitmap,
        // which is what leads the set-background path to its error toast.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        folder = new File(StoragePaths.picturesPath);
        // On the first run the folder may not exist yet; without mkdirs, listFiles would return
        // null and the loop would throw.
        folder.mkdirs();
        for (File file : folder.listFiles()) {
            file.delete();
        }
        // Two levels above the pictures folder becomes the external storage root, so paths
        // resolved from Environment end up in the folder this test filled.
        ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().getParentFile().toPath());
    }

    private String picture(String name) throws Exception {
        // Writes a 40x40 image through TestUtil; the returned path is what adapter items and
        // DetailFragment.fileName are compared against.
        return TestUtil.picture(new File(folder, name), 40, 40);
    }

    private FolderActivity launch(boolean granted) {
        if (granted) {
            // Granting before buildActivity means the activity's first check already sees the
            // permissions; launch(false) leaves a request pending for answer to resolve.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        }
        // setup runs create, start and resume, so whatever loading the activity starts during
        // those steps is already under way when this returns.
        return Robolectric.buildActivity(FolderActivity.class).setup().get();
    }

    private View cell(FolderActivity activity, int index) {
        // Cells exist only after the adapter is set and the RecyclerView has laid them out, so
        // this polls for index + 1 children: index 1 waits for two cells.
        await(() -> activity.recyclerView.getChildCount() > index);
        return activity.recyclerView.getChildAt(index);
    }

    /** Taps the cell and lets the fragment and the slide-in run. */
    private DetailFragment openDetail(FolderActivity activity, int index) {
        cell(activity, index).performClick();
        idle();
        // The fragment is looked up only after idling, because the transaction and its animation
        // run when the main looper does.
        return (DetailFragment) AppUtils.getCurrentFragment(activity);
    }

    private void idle() {
        // idleFor moves the paused main looper's clock forward 500 ms and runs delayed posts such
        // as the slide animation; plain idle would run only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Clicks, then runs the main looper so Butter Knife's debounce lets the next click through. */
    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(DetailFragment detail, int id) {
        // requireView throws when the fragment has no view, so this helper is only used on a
        // fragment returned by openDetail.
        click(detail.requireView().findViewById(id));
    }

    /** Robolectric's own WallpaperManager shadow names an API 36 class and cannot load on 35: keeps the bitmap set. */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        /**
         * Static because Robolectric creates the shadow instances itself; tests read the field
         * directly and emptyFolder clears it.
         */
        static Bitmap wallpaper;

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect visibleCrop, boolean allowBackup, int which) {
            // Only this four-argument setBitmap is intercepted; the tests check just the captured
            // bitmap, never the returned id.
            wallpaper = bitmap;
            return 1;
        }
    }

    @Test
    public void listsPicturesInFourColumnGrid() throws Exception {
        picture("a.png");
        picture("b.png");
        FolderActivity activity = launch(true);
        await(() -> activity.adapter != null);
        assertEquals(View.GONE, activity.progress.getVisibility());
        assertEquals(4, ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(2, activity.adapter.getItemCount());
        for (int i = 0; i < 2; i++) {
            // getDrawable is non-null only once a thumbnail has been bound, so this checks that
            // each file decoded, not merely that a cell exists.
            assertNotNull(((ImageView) cell(activity, i).findViewById(R.id.imPreview)).getDrawable());
        }
    }

    @Test
    public void emptyFolderShowsEmpty() {
        FolderActivity activity = launch(true);
        // An empty folder gives no cells to wait for, so the test waits on the empty view becoming
        // visible instead.
        await(() -> activity.empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
        assertEquals(View.GONE, activity.progress.getVisibility());
    }

    /** Answers the pending permission request the way the system does, through the activity result. */
    private void answer(FolderActivity activity, int result) {
        // The permission dialog is an activity started for result; taking it off the queue keeps
        // later getNextStartedActivityForResult calls pointing at newer requests.
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        // RESULT_OK with the names and per-permission results extras is how the framework reports
        // the outcome; both entries carry the same answer.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", PERMISSIONS)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result, result}));
    }

    @Test
    public void deniedPermissionShowsErrorAndRefreshAsksAgainAndLoadsOnGrant() throws Exception {
        picture("a.png");
        FolderActivity activity = launch(false);
        answer(activity, PackageManager.PERMISSION_DENIED);
        assertEquals(View.VISIBLE, activity.llErrorPermission.getVisibility());
        assertEquals(View.GONE, activity.progress.getVisibility());
        // Refresh must start a second permission request for the next answer to consume; if it did
        // not, getNextStartedActivityForResult would return null and answer would fail on .intent.
        click(activity.findViewById(R.id.btnRefresh));
        // Granting at the application level as well keeps later permission checks consistent with
        // the GRANTED answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals(View.GONE, activity.llErrorPermission.getVisibility());
        await(() -> activity.adapter != null && activity.adapter.getItemCount() == 1);
    }

    @Test
    public void detailSlidesInWithPictureAndOutThenBackFinishes() throws Exception {
        String path = picture("a.png");
        FolderActivity activity = launch(true);
        DetailFragment detail = openDetail(activity, 0);
        assertEquals(View.VISIBLE, activity.frReplace.getVisibility());
        // fileName holds the full path returned by picture, not just a.png.
        assertEquals(path, detail.fileName);
        assertNotNull(detail.imPreview.getDrawable());
        click(detail, R.id.imDetailBack);
        idle();
        // The detail back button only hides frReplace; the activity finishes on the next back,
        // when no detail is open.
        assertEquals(View.GONE, activity.frReplace.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editCropsThenOpensEditor() throws Exception {
        String path = picture("a.png");
        FolderActivity activity = launch(true);
        click(openDetail(activity, 0), R.id.edit);
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The request code is asserted as a literal, so changing the crop request code in
        // FolderActivity breaks this test.
        assertEquals(13, crop.requestCode);
        assertEquals(path, crop.intent.getStringExtra("data"));
        // Feeding the crop result back must start EditActivity directly, passing the cropped path
        // under EditActivity-Path.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", "/cropped.jpg"));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("/cropped.jpg", edit.getStringExtra("EditActivity-Path"));
    }

    @Test
    public void deleteRemovesFileAndCell() throws Exception {
        picture("a.png");
        picture("b.png");
        FolderActivity activity = launch(true);
        // Waiting for the second cell ensures both items are in adapter.items; the order is the
        // adapter's own, so the names are read from it and not assumed to be a then b.
        cell(activity, 1);
        String first = (String) activity.adapter.items.get(0);
        String second = (String) activity.adapter.items.get(1);
        click(openDetail(activity, 0), R.id.delete);
        // Deleting closes the detail; idling lets the slide-out finish before frReplace is
        // checked.
        idle();
        assertFalse(new File(first).exists());
        assertTrue(new File(second).exists());
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals(second, activity.adapter.items.get(0));
        // The item count is checked straight after idling, but the removed child is awaited, since
        // the RecyclerView may update its children after the data changes.
        await(() -> activity.recyclerView.getChildCount() == 1);
        assertEquals(View.GONE, activity.frReplace.getVisibility());
    }

    @Test
    public void shareSendsImageThroughChooser() throws Exception {
        String path = picture("a.png");
        FolderActivity activity = launch(true);
        click(openDetail(activity, 0), R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI under the app's FileProvider authority, not a file URI; only
        // the end of its path, the file name, is compared.
        assertEquals(AppUtils.PROVIDER_AUTHORITY, uri.getAuthority());
        assertTrue(uri.getPath().endsWith(new File(path).getName()));
    }

    @Test
    public void setBackgroundSetsWallpaperAndSaysSo() throws Exception {
        picture("a.png");
        FolderActivity activity = launch(true);
        DetailFragment detail = openDetail(activity, 0);
        click(detail, R.id.setBackground);
        // Progress is still visible right after the click, so the wallpaper work ends later and
        // the toast has to be awaited.
        assertEquals(View.VISIBLE, detail.progress.getVisibility());
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.success_set_background), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, detail.progress.getVisibility());
        assertNotNull(WallpaperShadow.wallpaper);
    }

    @Test
    public void setBackgroundOfUndecodableFileShowsError() throws Exception {
        // A text file named .png fails to decode, because emptyFolder disallowed invalid image
        // data.
        try (FileWriter writer = new FileWriter(new File(folder, "bad.png"))) {
            writer.write("not an image");
        }
        FolderActivity activity = launch(true);
        DetailFragment detail = openDetail(activity, 0);
        click(detail, R.id.setBackground);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.error_set_background), ShadowToast.getTextOfLatestToast());
        // llAction must be enabled again after the failure so that the detail actions stay usable.
        assertTrue(detail.llAction.isEnabled());
        assertNull(WallpaperShadow.wallpaper);
    }

    @Test
    public void bannerIsAddedAndShownOnline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // Adding Wi-Fi transport to the active network's capabilities makes the device look online
        // before the activity is launched.
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
        FolderActivity activity = launch(true);
        FrameLayout container = activity.findViewById(R.id.ad_view_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        // The AdView is created at runtime and added as the container's first child.
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void bannerIsHiddenOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active NetworkInfo is the offline case; the banner container must then be GONE.
        shadowOf(cm).setActiveNetworkInfo(null);
        FolderActivity activity = launch(true);
        assertEquals(View.GONE, activity.findViewById(R.id.ad_view_container).getVisibility());
    }
}
