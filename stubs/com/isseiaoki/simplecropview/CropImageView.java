// Stand-in for the crop view library's view: it loads an image file, shows it with the frame of
// the chosen ratio, crops the largest centred frame of that ratio and saves a bitmap as JPEG. The
// loading, cropping and saving run on the view's executor; the callbacks run on the main thread.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CropImageView extends AppCompatImageView {

    /**
     * Frame ratios as width:height; FREE (0:0) keeps the whole image.
     */
    public enum CropMode {
        /**
         * Fewer modes than the real enum, which also has CIRCLE, FIT_IMAGE and CUSTOM among
         * others.
         */
        FREE(0, 0), SQUARE(1, 1), RATIO_4_3(4, 3), RATIO_16_9(16, 9), RATIO_9_16(9, 16);

        public final int ratioX;
        public final int ratioY;

        CropMode(int ratioX, int ratioY) {
            this.ratioX = ratioX;
            this.ratioY = ratioY;
        }
    }

    public ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "crop-view");
        thread.setDaemon(true);
        return thread;
    });
    public CropMode cropMode = CropMode.FREE;
    public volatile Bitmap loadedBitmap;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        invalidate();
    }

    /**
     * Decodes the file at source's path, then shows it.
     */
    public void loadAsync(final Uri source, final LoadCallback callback) {
        executor.submit(() -> {
            // Reads source.getPath() as a file, so content URIs fail here; the real view opens the
            // URI through the ContentResolver.
            final Bitmap bitmap = BitmapFactory.decodeFile(source.getPath());
            mainHandler.post(() -> {
                if (bitmap == null) {
                    callback.onError(new IOException("Cannot decode " + source));
                    return;
                }
                loadedBitmap = bitmap;
                setImageBitmap(bitmap);
                callback.onSuccess();
            });
        });
    }

    /**
     * Crops the shown image (or else the decoded source) to the largest centred frame of the crop
     * mode.
     */
    public void cropAsync(final Uri source, final CropCallback callback) {
        executor.submit(() -> {
            try {
                Bitmap image = loadedBitmap;
                if (image == null) {
                    image = BitmapFactory.decodeFile(source.getPath());
                    if (image == null) {
                        throw new IOException("Cannot decode " + source);
                    }
                }
                // The frame is always the centred one, since this view takes no touch input; in
                // the real view the user can drag and resize it first.
                Rect frame = frameOf(image.getWidth(), image.getHeight());
                final Bitmap cropped = Bitmap.createBitmap(image, frame.left, frame.top, frame.width(), frame.height());
                mainHandler.post(() -> callback.onSuccess(cropped));
            } catch (final Throwable error) {
                mainHandler.post(() -> callback.onError(error));
            }
        });
    }

    /**
     * Writes the bitmap as JPEG to target's path.
     */
    public void saveAsync(final Uri target, final Bitmap bitmap, final SaveCallback callback) {
        executor.submit(() -> {
            // Writes to target.getPath() as a file, so content URIs fail here; the real view
            // writes through the ContentResolver.
            try (OutputStream out = new FileOutputStream(target.getPath())) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    throw new IOException("Cannot write " + target);
                }
                mainHandler.post(() -> callback.onSuccess(target));
            } catch (final Throwable error) {
                mainHandler.post(() -> callback.onError(error));
            }
        });
    }

    /**
     * The largest frame of the crop mode's ratio centred in a width x height image.
     */
    public Rect frameOf(int width, int height) {
        RectF frame = frameOf((float) width, (float) height);
        return new Rect(Math.round(frame.left), Math.round(frame.top), Math.round(frame.right), Math.round(frame.bottom));
    }

    public RectF frameOf(float width, float height) {
        float frameWidth = width;
        float frameHeight = height;
        if (cropMode.ratioX > 0 && cropMode.ratioY > 0) {
            if (width * cropMode.ratioY > height * cropMode.ratioX) {
                frameWidth = height * cropMode.ratioX / cropMode.ratioY;
            } else {
                frameHeight = width * cropMode.ratioY / cropMode.ratioX;
            }
        }
        float left = (width - frameWidth) / 2;
        float top = (height - frameHeight) / 2;
        return new RectF(left, top, left + frameWidth, top + frameHeight);
    }

    /**
     * Draws the image, dims what lies outside the frame and outlines the frame.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF frame = frameOf(image.width(), image.height());
        getImageMatrix().mapRect(image);
        getImageMatrix().mapRect(frame);
        image.offset(getPaddingLeft(), getPaddingTop());
        frame.offset(getPaddingLeft(), getPaddingTop());
        canvas.save();
        canvas.clipRect(image);
        canvas.clipRect(frame, Region.Op.DIFFERENCE);
        canvas.drawColor(0x99000000);
        canvas.restore();
        canvas.drawRect(frame, framePaint);
    }
}
