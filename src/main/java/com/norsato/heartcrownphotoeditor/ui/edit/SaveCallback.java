package com.norsato.heartcrownphotoeditor.ui.edit;

import android.widget.Toast;

import com.editor.app.base.save.SaveListener;

import com.norsato.heartcrownphotoeditor.R;

/**
 * Failure path of a save: dismisses the progress dialog if one was shown, restores the full-size
 * preview layout, and shows a toast.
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
}
