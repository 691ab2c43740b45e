package app.crop.callback;

import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.norsato.heartcrownphotoeditor.ui.crop.CropActivity;

public class CropIgnoreErrorListener implements LoadCallback {
    public final CropActivity activity;

    public CropIgnoreErrorListener(CropActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing: the throwable is dropped and the activity is left untouched.
     */
    @Override
    public void onError(Throwable throwable) {
    }

    /**
     * The image is loaded and shown by the crop view; nothing else is needed.
     */
    @Override
    public void onSuccess() {
    }
}
