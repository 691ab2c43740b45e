/*
 * Static helpers shared by the screens, with their state held in static fields. A permission
 * request parks its listener in pendingListener, and the activity hands the system's answer back
 * through onRequestPermissionsResult, which resolves that listener once. The image helpers decode
 * bitmaps, blur them with repeated box passes over a pixel array, set the wallpaper on an I/O
 * thread and share files through the FileProvider authority. The rest wrap EventBus and the
 * fragment manager for the R.id.frReplace panel.
 */
package common.utils;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.editor.core.listener.StatusListener;
import com.app.editor.util.ImageUtils;
import com.editor.app.base.save.SaveTask;
import com.norsato.heartcrownphotoeditor.R;

import app.editor.core.base.util.SetBackgroundCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * The app's shared statics: the event bus, the fragment panel, permission requests and the image
 * helpers.
 */
public class AppUtils {
    /**
     * Authority of the app's FileProvider, as declared in the manifest.
     */
    public static final String PROVIDER_AUTHORITY = "com.norsato.heartcrownphotoeditor.provider";

    /**
     * The one request code every permission request uses.
     */
    public static final int PERMISSION_REQUEST_CODE = 100;

    /**
     * The save that was started last, so a new save can dispose it first.
     */
    public static SaveTask currentTask;

    /**
     * Waits for the answer to the permission request in progress.
     */
    public static StatusListener pendingListener;

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * Registering twice is skipped, since the bus refuses a subscriber it already has.
     */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /**
     * Shows the fragment in the activity's R.id.frReplace panel in place of the one there.
     */
    public static void replaceFragment(FragmentActivity activity, Fragment fragment) {
        // commit() only schedules the transaction, so getCurrentFragment called right after may
        // still return the previous fragment. commit() also throws if the activity has already
        // saved its state.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frReplace, fragment)
                .commit();
    }

    /**
     * The fragment shown in the R.id.frReplace panel, or null.
     */
    public static Fragment getCurrentFragment(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frReplace);
    }

    /**
     * Runs listener.retry() at once when every permission is already granted. Otherwise asks for
     * them, and the answer reaches the listener through onRequestPermissionsResult.
     */
    public static void requestPermissions(Activity activity, String[] permissions, StatusListener listener) {
        // An empty permission array leaves granted true and calls retry() straight away.
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            listener.retry();
        } else {
            // A second request made before the first is answered replaces this listener, so only
            // the latest one hears the answer.
            pendingListener = listener;
            ActivityCompat.requestPermissions(activity, permissions, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Called by the activities with the system's answer: retry() when everything was granted,
     * showPermissionError() otherwise.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Answers to requests made with another code, or arriving when no listener is waiting, are
        // ignored.
        if (requestCode != PERMISSION_REQUEST_CODE || pendingListener == null) {
            return;
        }
        StatusListener listener = pendingListener;
        // Cleared before the callback, so a retry() that asks again can park its own listener
        // without it being wiped afterwards.
        pendingListener = null;
        // An empty answer means the request was interrupted, which counts as not granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            listener.retry();
        } else {
            listener.showPermissionError();
        }
    }

    /**
     * Shows the image file in the view, decoded at once so the view holds a BitmapDrawable when
     * this returns.
     */
    public static void loadImage(ImageView imageView, String filePath) {
        // Decodes on the calling thread. ImageUtilsTest shows loadBitmap sampling to the screen
        // size, turning by EXIF orientation and giving null for a missing file, and that null
        // clears the view.
        imageView.setImageBitmap(ImageUtils.getInstance().loadBitmap(imageView.getContext(), filePath));
    }

    /**
     * Shows the image stored under the asset path; an unreadable asset clears the view.
     */
    public static void loadAssetImage(ImageView imageView, String assetPath) {
        try (InputStream in = imageView.getContext().getAssets().open(assetPath)) {
            // An undecodable asset makes decodeStream return null, which also clears the view.
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            imageView.setImageDrawable(null);
        }
    }

    /**
     * A blurred copy of the bitmap; the source is left as it is. Three box blur passes of the
     * rounded radius each way approximate a gaussian blur.
     */
    public static Bitmap blur(Context context, Bitmap bitmap, float radius) {
        // A mutable ARGB_8888 copy, so the pixels can be written back without touching the source.
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // Rounded and at least 1: radius 2.4 gives r = 2 and a 5-pixel window, and radius 0.2
        // still gives r = 1.
        int r = Math.max(1, Math.round(radius));
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        result.getPixels(pixels, 0, width, 0, 0, width, height);
        // Each pass goes from pixels to buffer across rows, then from buffer back to pixels down
        // columns, so after the last pass the result is in pixels again.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, r, true);
            boxBlur(buffer, pixels, width, height, r, false);
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * One box blur pass along rows (horizontal) or columns, with a running sum per channel. Pixels
     * past the edges repeat the edge pixel.
     */
    private static void boxBlur(int[] in, int[] out, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int step = horizontal ? 1 : width;
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int start = horizontal ? line * width : line;
            int last = start + (length - 1) * step;
            // Primes the sums for pixel 0 using clamped indices: with r = 2, the window holds
            // pixel 0 three times plus pixels 1 and 2.
            int a = 0, red = 0, green = 0, blue = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[start + Math.min(Math.max(i, 0), length - 1) * step];
                // Uses an unsigned shift, since a signed one would turn any alpha above 127
                // negative.
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                green += (p >> 8) & 0xff;
                blue += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                // Dividing by the full window is right even at the edges, because the clamped
                // samples fill it; the division truncates.
                out[start + i * step] = ((a / window) << 24) | ((red / window) << 16) | ((green / window) << 8) | (blue / window);
                // Slides the window one pixel: the sample entering at i + r + 1 is clamped to the
                // line's last pixel, and the one leaving at i - r is clamped to its first.
                int add = in[Math.min(start + (i + r + 1) * step, last)];
                int remove = in[start + Math.max(i - r, 0) * step];
                a += (add >>> 24) - (remove >>> 24);
                red += ((add >> 16) & 0xff) - ((remove >> 16) & 0xff);
                green += ((add >> 8) & 0xff) - ((remove >> 8) & 0xff);
                blue += (add & 0xff) - (remove & 0xff);
            }
        }
    }

    /**
     * Decodes the file and makes it the wallpaper off the main thread. The callback gets true on
     * success and false when the file cannot be decoded or the wallpaper cannot be set; it runs
     * on the main thread. Disposing the result drops the callback.
     */
    public static Disposable setWallpaper(Context context, String path, SetBackgroundCallback callback) {
        // Decoding and setBitmap both block, so the work runs on the I/O scheduler and only the
        // result returns to the main thread. Any exception, including an IOException from
        // setBitmap, reaches the error handler and is reported as false.
        return Observable.fromCallable(() -> {
            Bitmap bitmap = ImageUtils.getInstance().loadBitmap(context, path);
            if (bitmap == null) {
                return false;
            }
            WallpaperManager.getInstance(context).setBitmap(bitmap);
            return true;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onResult, error -> callback.onResult(false));
    }

    /**
     * Offers the image file with the text to any app that takes images, through the system
     * chooser.
     */
    public static void shareImage(Context context, String path, String text) {
        // getUriForFile throws if the file lies outside the paths configured for this provider.
        Uri uri = FileProvider.getUriForFile(context, PROVIDER_AUTHORITY, new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Lets the receiving app read the content URI without storage permissions of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, null);
        // Needed when context is not an Activity, since starting an activity from any other
        // context requires a new task.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
