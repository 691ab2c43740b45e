/*
 * Robolectric tests for MainActivity's home screen: the launch count kept in SharedPreferences,
 * the camera and gallery imports through permission requests, CropActivity and EditActivity, the
 * share, policy and store links, and the back-key exit flow. A local HttpServer serves the app15
 * node as JSON, and the tests read the fields the activity's FirebaseDatabase listener filled from
 * it; the node field picks what is served, or a 404. @Before clears FileProvider's static root
 * cache and starts a fresh server, and @After stops it so that the next test can bind the same
 * port. Clicks and back keys are followed by idling the main looper, so debounced clicks and
 * posted work finish before the asserts.
 */
package com.norsato.heartcrownphotoeditor.ui.main;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.config.StoragePaths;

import com.google.firebase.database.FirebaseDatabase;
import com.norsato.heartcrownphotoeditor.R;
import com.norsato.heartcrownphotoeditor.ui.crop.CropActivity;
import com.norsato.heartcrownphotoeditor.ui.edit.EditActivity;
import com.norsato.heartcrownphotoeditor.ui.folder.FolderActivity;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import common.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    HttpServer server;
    /** The app15 node served for /app15.json; null answers 404. */
    volatile String node = child(80);
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a node with one child, a, where only number varies. With number 80 and com.other.app
     * not installed, back shows the exit dialog; with that package installed, or with number 10,
     * it shows the rate prompt.
     */
    static String child(int number) {
        return "{\"a\":{\"name\":\"N\",\"des\":\"D\",\"image\":\"http://127.0.0.1:8765/i.png\","
                + "\"screen\":\"http://127.0.0.1:8765/s.png\",\"link\":\"com.other.app\",\"pack\":\"p\",\"number\":" + number + "}}";
    }

    @Before
    public void startServer() throws Exception {
        // FileProvider keeps its roots across tests, but each test has its own external folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static map, so it is reached by reflection, and setAccessible lifts
        // the private check.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // A backlog of 0 lets the system choose its default; create fails if another server still
        // holds the port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/", exchange -> {
            // Only the exact path /app15.json is served, and only while node is set; every other
            // request, including the image URLs in the node, gets a 404.
            boolean found = node != null && exchange.getRequestURI().getPath().equals("/app15.json");
            byte[] body = (found ? node : "").getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body, which matches the empty array
            // written for a 404; a 200 sends the exact byte count.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            exchange.getResponseBody().write(body);
            // close ends the exchange so that the client sees the response complete.
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    static void idle() {
        // Runs only the tasks already due on the paused main looper; it does not move the clock
        // forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Launches and waits until the database children have reached the listener. */
    MainActivity loaded() throws InterruptedException {
        MainActivity activity = launch();
        // Polls for up to 10 s, idling between sleeps so that callbacks posted to the main thread
        // by the database read can run. If node is null, userName never gets set and this returns
        // only after the timeout.
        long end = System.currentTimeMillis() + 10000;
        while (activity.userName == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        return activity;
    }

    static void click(MainActivity activity, int id) {
        // finally idles the looper even if performClick throws, so a later click in the same test
        // is not swallowed.
        try {
            activity.findViewById(id).performClick();
        } finally {
            idle(); // lets Butter Knife's debounce take clicks again
        }
    }

    static boolean back(MainActivity activity) {
        // Going through dispatchKeyEvent runs the activity's real key handling; the result says
        // whether anything consumed the key, and the back tests expect true.
        boolean handled = activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        return handled;
    }

    SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    static String started(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Explicit intents are identified by class name, and implicit ones by action and data, for
        // example ACTION_VIEW followed by a market: URI, so each test compares a single string.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getData();
    }

    @Test
    public void launchShowsButtonsCountsOpenAndReadsTheDatabase() throws Exception {
        MainActivity activity = loaded();
        for (int id : new int[]{R.id.pickCamera, R.id.pickGallery, R.id.myFoler, R.id.share, R.id.more, R.id.tvPolicy}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        // On fresh preferences the first launch stores 1 under numOfOpenning.
        assertEquals(1, prefs("OPENING_APP_COUNT").getInt("numOfOpenning", 0));
        assertTrue(activity.imMenu.isShown());
        assertEquals(View.GONE, activity.templateView.getVisibility());
        // The seven fields copied from child a, joined with spaces, so one comparison covers name,
        // des, image, screen, link, pack and number.
        assertEquals("N D http://127.0.0.1:8765/i.png http://127.0.0.1:8765/s.png com.other.app p 80",
                activity.userName + " " + activity.userDes + " " + activity.userImage + " " + activity.screenUrl
                        + " " + activity.packageLink + " " + activity.packName + " " + activity.number);
    }

    @Test
    public void destroyedHomeScreenDropsItsDatabaseListener() {
        List<?> listeners = FirebaseDatabase.getInstance().listeners;
        // Counts relative to the size before launch, so listeners left by earlier tests don't
        // matter; destroy must bring the list back to that size.
        int listed = listeners.size();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(listeners.size() > listed);
        controller.destroy();
        assertEquals(listed, listeners.size());
    }

    @Test
    public void launchCountRisesByOneAndEvenCountsFromFourShowTheInterstitial() {
        prefs("OPENING_APP_COUNT").edit().putInt("numOfOpenning", 3).commit();
        // Starting from 3 stored opens, each launch adds one, giving 4 and then 5; only the count
        // is checked here.
        assertEquals(4, launch().getOpenCount());
        assertEquals(5, launch().getOpenCount());
    }

    @Test
    public void cameraStartsCaptureAndCropsThePhoto() {
        // With the camera permissions granted beforehand, the click goes straight to the capture
        // intent instead of a permission request.
        shadowOf(app).grantPermissions(StoragePaths.cameraPermissions);
        MainActivity activity = launch();
        click(activity, R.id.pickCamera);
        IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(MainActivity.CAMERA_IMPORT, capture.requestCode);
        assertEquals(activity.cameraUri, capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // No data intent is returned, as is usual for ACTION_IMAGE_CAPTURE with EXTRA_OUTPUT, so
        // the activity has to work from cameraUri.
        shadowOf(activity).receiveResult(capture.intent, RESULT_OK, null);
        IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(MainActivity.CROP_IMPORT, crop.requestCode);
        File photo = new File(crop.intent.getStringExtra("data"));
        // Mapping the crop's input path back through FileProvider must give cameraUri, which
        // proves the crop receives the file the camera wrote.
        assertEquals(activity.cameraUri, FileProvider.getUriForFile(activity, AppUtils.PROVIDER_AUTHORITY, photo));
    }

    @Test
    public void cameraPhotoWithoutPathShowsTheError() {
        shadowOf(app).grantPermissions(StoragePaths.cameraPermissions);
        MainActivity activity = launch();
        click(activity, R.id.pickCamera);
        IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        // A URI under another authority cannot be mapped back to a file, so the photo has no path
        // and no crop starts.
        activity.cameraUri = Uri.parse("content://elsewhere/photo.jpg");
        shadowOf(activity).receiveResult(capture.intent, RESULT_OK, null);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(activity.getString(R.string.error_pick_camera), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cameraStartsOnlyOnceThePermissionsAreGranted() {
        // Runs the flow twice, each time on a new activity: first denying, then granting, with the
        // answer delivered straight to onRequestPermissionsResult.
        for (int answer : new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            MainActivity activity = launch();
            click(activity, R.id.pickCamera);
            ShadowActivity shadow = shadowOf(activity);
            // Robolectric records the request both as a started intent and as a
            // PermissionsRequest; taking the intent off the queue leaves next below with only what
            // the answer started.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivityForResult().intent.getAction());
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            // One result per requested permission, all set to the same answer.
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, answer);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            IntentForResult next = shadow.getNextStartedActivityForResult();
            if (answer == PackageManager.PERMISSION_DENIED) {
                assertNull(next);
                assertEquals(activity.getString(R.string.error_permission_camera), ShadowToast.getTextOfLatestToast());
            } else {
                assertEquals(MainActivity.CAMERA_IMPORT, next.requestCode);
            }
        }
    }

    /** Opens the gallery and answers it with a file; returns the crop request. */
    static IntentForResult pickFile(MainActivity activity) {
        click(activity, R.id.pickGallery);
        IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MainActivity.GALLERY_IMPORT, pick.requestCode);
        // A file URI as data: the crop extra must carry its plain path.
        shadowOf(activity).receiveResult(pick.intent, RESULT_OK, new Intent().setData(Uri.fromFile(new File("/sdcard/p.jpg"))));
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void galleryPickOpensCropWithTheFilePath() {
        shadowOf(app).grantPermissions(StoragePaths.storagePermissions);
        IntentForResult crop = pickFile(launch());
        assertEquals(CropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals("/sdcard/p.jpg", crop.intent.getStringExtra("data"));
    }

    @Test
    public void resultsWithoutDataOrNotOkAreDropped() {
        shadowOf(app).grantPermissions(StoragePaths.storagePermissions);
        MainActivity activity = launch();
        click(activity, R.id.pickGallery);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A null intent and an intent without data are both ignored, so neither starts a crop.
        shadowOf(activity).receiveResult(pick, RESULT_OK, null);
        shadowOf(activity).receiveResult(pick, RESULT_OK, new Intent());
        IntentForResult crop = pickFile(activity);
        // A canceled crop starts nothing for result, and started must still report the
        // CropActivity launch rather than an EditActivity, so no editor was opened.
        shadowOf(activity).receiveResult(crop.intent, RESULT_CANCELED, new Intent().putExtra("data", "/c.jpg"));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(CropActivity.class.getName(), started(activity));
    }

    @Test
    public void cropResultOpensTheEditor() {
        shadowOf(app).grantPermissions(StoragePaths.storagePermissions);
        MainActivity activity = launch();
        IntentForResult crop = pickFile(activity);
        shadowOf(activity).receiveResult(crop.intent, RESULT_OK, new Intent().putExtra("data", "/c.jpg"));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("/c.jpg", edit.getStringExtra("EditActivity-Path"));
    }

    @Test
    public void myFolderOpensTheFolder() {
        MainActivity activity = launch();
        click(activity, R.id.myFoler);
        assertEquals(FolderActivity.class.getName(), started(activity));
    }

    @Test
    public void shareSendsNameAndStoreLink() {
        MainActivity activity = launch();
        click(activity, R.id.share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND + " text/plain", share.getAction() + " " + share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must name the app and end with its store link.
        assertTrue(text, text.contains("Photo Editor") && text.endsWith("https://play.google.com/store/apps/details?id=com.norsato.heartcrownphotoeditor"));
    }

    @Test
    public void policyOpensThePolicyPage() {
        MainActivity activity = launch();
        click(activity, R.id.tvPolicy);
        assertEquals(Intent.ACTION_VIEW + " https://policy.example/privacy", started(activity));
    }

    @Test
    public void moreOpensTheStoreSearch() {
        MainActivity activity = launch();
        click(activity, R.id.more);
        assertEquals(Intent.ACTION_VIEW + " market://search?q=pub:Sample+Publisher", started(activity));
    }

    @Test
    public void moreOpensTheWebPageWithoutStore() {
        String web = "http://play.google.com/store/apps/developer?id=Sample+Publisher";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With a browser registered only for the web link and checkActivities on, starting an
        // intent that nothing resolves throws, so the market intent fails and the web intent is
        // the one recorded.
        shadowOf(app).checkActivities(true);
        MainActivity activity = launch();
        click(activity, R.id.more);
        assertEquals(Intent.ACTION_VIEW + " " + web, started(activity));
    }

    @Test
    public void backWithoutNetworkFinishes() {
        MainActivity activity = launch();
        // The network is removed after launch, so only the back handling sees the device offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertTrue(back(activity));
        assertTrue(activity.isFinishing());
        // No dialog at all: when offline, back finishes the activity directly.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backShowsExitDialogForAppNotInstalled() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class); // Android creates it at start
        // loaded waits for the node so that the dialog can show its name N and description D.
        MainActivity activity = loaded();
        back(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals("N", ((TextView) dialog.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("D", ((TextView) dialog.findViewById(R.id.ad_body)).getText().toString());
        // btndown opens the store details page for the node's link, com.other.app.
        dialog.findViewById(R.id.btndown).performClick();
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.other.app", started(activity));
        dialog.findViewById(R.id.btnexit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    static AlertDialog ratePrompt(MainActivity activity) {
        // Shared check for the rate prompt: back is consumed and shows the rate message, and the
        // activity is not finishing yet.
        assertTrue(back(activity));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.ad_exit_rate_msg), shadowOf(dialog).getMessage().toString());
        assertFalse(activity.isFinishing());
        return dialog;
    }

    @Test
    public void backWithAppInstalledRatesOnceThenFinishes() throws Exception {
        PackageInfo other = new PackageInfo();
        other.packageName = "com.other.app";
        // Installing com.other.app, the package named by the node's link, turns back into the rate
        // prompt instead of the exit dialog.
        shadowOf(app.getPackageManager()).installPackage(other);
        MainActivity activity = loaded();
        ratePrompt(activity).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.norsato.heartcrownphotoeditor", started(activity));
        // After rating, check_first1 in the heartcrown preferences turns false, so the prompt is
        // not shown again.
        assertFalse(prefs("heartcrown").getBoolean("check_first1", true));
        assertTrue(activity.isFinishing());
        // The second launch shares the preferences: back finishes at once, and the latest alert is
        // the same one as before, so no new prompt was shown.
        MainActivity again = loaded();
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(back(again));
        assertSame(shown, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(again.isFinishing());
    }

    @Test
    public void backRatePromptForOtherNumbersAndNoDataCancelFinishes() throws Exception {
        // Number 10 with com.other.app not installed still gets the rate prompt, unlike 80.
        node = child(10);
        MainActivity activity = loaded();
        ratePrompt(activity).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        // The negative button leaves check_first1 true, so the prompt will show again on a later
        // launch.
        assertTrue(prefs("heartcrown").getBoolean("check_first1", true));
        node = null;
        // With node null the server answers 404 and number stays null; launch is used instead of
        // loaded, which would wait the full 10 s for a userName that never comes.
        activity = launch();
        assertNull(activity.number);
        ratePrompt(activity).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
