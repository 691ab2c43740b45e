/*
 * Image helpers for the editor, reached through a lazily made singleton. loadBitmap reads the file
 * three times: a bounds-only decode feeds calculateInSampleSize, a sampled decode makes the
 * pixels, and a fresh stream supplies the EXIF orientation for applyOrientation. createOutputUri
 * picks a free file name for a save, and captureView turns the edited frame into the bitmap that
 * is written. No field holds state besides the instance.
 */
package com.app.editor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;

import app.config.StoragePaths;

import com.norsato.heartcrownphotoeditor.sticker.StickerGroup;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decoding, orientation and capture helpers for the editor's images.
 */
public class ImageUtils {
    private static ImageUtils instance;

    public static synchronized ImageUtils getInstance() {
        if (instance == null) {
            instance = new ImageUtils();
        }
        return instance;
    }

    /**
     * Decodes the file sampled down to about the screen size and turned upright by its EXIF
     * orientation. Returns null when the file cannot be decoded.
     */
    public Bitmap loadBitmap(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; for a file
        // it cannot decode both are -1, which leads to a sample size of 1 and a null from the
        // second decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Example: a 3000x4000 photo on a 1080x1920 screen gets 2 and decodes to 1500x2000. Sizes
        // are compared on the stored axes, before the EXIF rotation.
        options.inSampleSize = calculateInSampleSize(options, metrics.widthPixels, metrics.heightPixels);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // A new stream is opened because the decode above has already consumed the file; the
        // stream is closed on every path.
        try (InputStream in = new FileInputStream(path)) {
            return applyOrientation(in, bitmap);
        } catch (IOException e) {
            // Without readable EXIF data the image is kept as decoded.
            return bitmap;
        }
    }

    /**
     * The largest power of two that keeps both sides at or above the requested size, e.g. 4 for
     * 4000x3000 asked at 1000x700.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // An image no larger than the request on both sides keeps a sample size of 1.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // Testing the halves stops the doubling before either side would drop below the
            // request.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Rotates and mirrors the bitmap as the EXIF orientation in the stream says. An upright image
     * is returned as it is.
     */
    public Bitmap applyOrientation(InputStream in, Bitmap bitmap) throws IOException {
        ExifInterface exif = new ExifInterface(in);
        // A file without the tag reads as normal and goes to the default branch.
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            // Rotates 90 degrees and then mirrors horizontally; the transverse case below does the
            // same around -90.
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            default:
                // Normal, undefined and unknown values return the very same bitmap, so no copy is
                // made.
                return bitmap;
        }
        // Filtering smooths the transformed pixels; for the 90 and -90 cases the result has width
        // and height swapped. The decoded bitmap is not recycled here.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * A file Uri for a new .jpg under the app's pictures folder. The file itself is not created.
     */
    public Uri createOutputUri(Context context) {
        // The context is not read, which lets SaveTask pass null.
        File folder = new File(StoragePaths.picturesPath);
        folder.mkdirs();
        long time = System.currentTimeMillis();
        File file = new File(folder, "IMG_" + time + ".jpg");
        // Example: if IMG_1000.jpg exists, IMG_1000_1.jpg is tried next, then IMG_1000_2.jpg and
        // so on.
        for (int i = 1; file.exists(); i++) {
            file = new File(folder, "IMG_" + time + "_" + i + ".jpg");
        }
        return Uri.fromFile(file);
    }

    /**
     * Draws the frame, stickers included, into a bitmap of its size. The stickers are deselected
     * first so no selection marks are captured. Returns null while the frame has no size.
     */
    public static Bitmap captureView(View frame, StickerGroup stickers) {
        // Deselecting happens before the size check, so the stickers end up deselected even when
        // null is returned.
        stickers.deselectAll();
        int width = frame.getWidth();
        int height = frame.getHeight();
        // A frame that has not been laid out yet has zero size, and Bitmap.createBitmap rejects a
        // zero side.
        if (width == 0 || height == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The frame draws itself and its children at its own origin into the ARGB_8888 bitmap.
        frame.draw(canvas);
        return bitmap;
    }
}
