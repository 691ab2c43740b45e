/*
 * Receives the cropped bitmap from the crop view. On success it starts an asynchronous save to the
 * stored Uri, and CropFinishListener then uses this object's activity field to close the screen.
 * On a crop error it only dismisses the progress and leaves the activity open.
 */
package app.crop.callback;

import android.graphics.Bitmap;
import android.net.Uri;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.norsato.heartcrownphotoeditor.ui.crop.CropActivity;

public class CropLoadErrorListener implements CropCallback {
    public final CropActivity activity;
    public final Uri uri;

    public CropLoadErrorListener(CropActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onError(Throwable throwable) {
        CropActivity.dismissProgressFor(activity);
    }

    /**
     * Saves the cropped bitmap to uri; CropFinishListener returns the result.
     */
    @Override
    public void onSuccess(Bitmap bitmap) {
        // The save reuses the same activity's crop view, so this listener must outlive the crop
        // call until the save finishes.
        activity.cropImageView.saveAsync(uri, bitmap, new CropFinishListener(this));
    }
}
