// Stand-in for the crop view library's crop task: it crops the view's image (or the decoded
// source) to the largest centred frame of the view's crop mode, scales it down to D x E where
// those are set, and hands the result to the callback on the main thread.
package c.e.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import c.e.a.h.b_2;

import com.isseiaoki.simplecropview.CropImageView;

import java.io.IOException;

public class a_2 implements Runnable {
    public final CropImageView view;
    public final Uri source;
    public final b_2 callback;

    public a_2(CropImageView view, Uri source, b_2 callback) {
        this.view = view;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            Bitmap image = view.loadedBitmap;
            if (image == null) {
                image = BitmapFactory.decodeFile(source.getPath());
                if (image == null) {
                    throw new IOException("Cannot decode " + source);
                }
            }
            Rect frame = view.frameOf(image.getWidth(), image.getHeight());
            Bitmap cropped = Bitmap.createBitmap(image, frame.left, frame.top, frame.width(), frame.height());
            float scale = 1f;
            if (view.D > 0) {
                scale = Math.min(scale, (float) view.D / cropped.getWidth());
            }
            if (view.E > 0) {
                scale = Math.min(scale, (float) view.E / cropped.getHeight());
            }
            if (scale < 1f) {
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                        Math.max(1, Math.round(cropped.getHeight() * scale)), true);
            }
            final Bitmap result = cropped;
            main.post(() -> callback.b(result));
        } catch (final Throwable error) {
            main.post(() -> callback.a(error));
        }
    }
}
