/*
 * Closes the crop screen once the crop view's save attempt ends. Both outcomes dismiss the
 * progress shown for the activity and finish it. Only a successful save hands a result back to the
 * caller. The activity is reached through the CropLoadErrorListener that started the save.
 */
package app.crop.callback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.isseiaoki.simplecropview.callback.SaveCallback;
import com.norsato.heartcrownphotoeditor.ui.crop.CropActivity;

public class CropFinishListener implements SaveCallback {
    public final CropLoadErrorListener loadListener;

    public CropFinishListener(CropLoadErrorListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onError(Throwable throwable) {
        // A failed save sets no result here, so the caller receives whatever result the activity
        // already had.
        CropActivity.dismissProgressFor(loadListener.activity);

        loadListener.activity.finish();
    }

    /**
     * Returns RESULT_OK with the saved file's path under "data".
     */
    @Override
    public void onSuccess(Uri saved) {
        CropActivity.dismissProgressFor(loadListener.activity);

        Intent result = new Intent();
        result.putExtra("data", saved.getPath());
        loadListener.activity.setResult(Activity.RESULT_OK, result);
        loadListener.activity.finish();
    }
}
