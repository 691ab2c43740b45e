package app.crop.callback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import c.e.a.h.d_2;

import com.norsato.heartcrownphotoeditor.ui.crop.CropActivity;

public class CropFinishListener implements d_2 {
    public final CropLoadErrorListener loadListener;

    public CropFinishListener(CropLoadErrorListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void a(Throwable throwable) {
        // Progress is dismissed before the activity is finished, whatever the throwable.
        CropActivity.dismissProgressFor(loadListener.activity);

        loadListener.activity.finish();
    }

    /**
     * Returns RESULT_OK with the saved file's path under "data".
     */
    @Override
    public void b(Uri saved) {
        CropActivity.dismissProgressFor(loadListener.activity);

        Intent result = new Intent();
        result.putExtra("data", saved.getPath());
        loadListener.activity.setResult(Activity.RESULT_OK, result);
        loadListener.activity.finish();
    }
}
