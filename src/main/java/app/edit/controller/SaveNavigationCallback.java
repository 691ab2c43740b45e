/*
 * When the save dialog confirms, opens the save screen for the stored image path. The screen is
 * started from the activity held by the parent SaveCallback, so that activity must be set before
 * onSave runs.
 */
package app.edit.controller;

import android.app.Activity;

import app.base.dialog.SaveDialog;

import com.norsato.heartcrownphotoeditor.ui.edit.SaveCallback;
import com.norsato.heartcrownphotoeditor.ui.save.SaveActivity;

public class SaveNavigationCallback implements SaveDialog.Callback {

    public final SaveCallback parent;
    public final String imagePath;

    public SaveNavigationCallback(SaveCallback parent, String imagePath) {
        this.parent = parent;
        this.imagePath = imagePath;
    }

    @Override
    public void onSave() {
        Activity activity = parent.activity;
        activity.startActivity(SaveActivity.newIntent(activity, imagePath));
    }
}
