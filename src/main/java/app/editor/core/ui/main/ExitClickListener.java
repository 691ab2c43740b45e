/*
 * Exit button handler. The order matters because the dialog is dismissed before its activity ends.
 */
package app.editor.core.ui.main;

import android.app.Dialog;
import android.view.View;

import com.norsato.heartcrownphotoeditor.ui.main.MainActivity;

/**
 * Closes the exit dialog and then the home screen.
 */
public class ExitClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ExitClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Closing the dialog first keeps a showing window from outliving the finished activity.
        dialog.dismiss();
        activity.finish();
    }
}
