package app.crop.callback;

import android.graphics.Bitmap;
import android.net.Uri;

import com.norsato.heartcrownphotoeditor.ui.crop.CropActivity;

public class CropLoadErrorListener implements c.e.a.h.b_2 {
    public final CropActivity activity;
    public final Uri uri;

    public CropLoadErrorListener(CropActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void a(Throwable throwable) {
        // Only dismisses progress; unlike CropFinishListener, the activity is kept open.
        CropActivity.dismissProgressFor(activity);
    }

    /**
     * Saves the cropped bitmap to uri; CropFinishListener returns the result.
     */
    @Override
    public void b(Bitmap bitmap) {
        activity.cropImageView.save(bitmap, uri, new CropFinishListener(this));
    }
}
