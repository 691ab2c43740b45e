package com.norsato.heartcrownphotoeditor.ui.edit;

import android.widget.Toast;

import app.edit.controller.SaveNavigationCallback;
import app.base.dialog.SaveDialog;
import com.editor.app.base.save.SaveListener;

import com.norsato.heartcrownphotoeditor.R;

/**
 * Outcome of a save: dismisses the progress dialog if one was shown and restores the full-size
 * preview layout; then shows a toast on failure, or the save dialog leading to the saved image.
 */
public class SaveCallback implements SaveListener {
    public final EditActivity activity;

    public SaveCallback(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSaveFailed() {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        EditActivity.applyPreviewLayout(activity, true);
        Toast.makeText(activity, activity.getString(R.string.edit_save_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSaved(String path) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        EditActivity.applyPreviewLayout(activity, true);
        new SaveDialog(activity, new SaveNavigationCallback(this, path)).show();
    }
}
