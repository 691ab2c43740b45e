package app.crop.callback;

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
}
