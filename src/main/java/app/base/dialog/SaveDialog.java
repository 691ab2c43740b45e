/*
 * Confirmation after a save; the positive button runs the callback first and only then dismisses,
 * so the callback runs while the dialog is still showing.
 */
package app.base.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.norsato.heartcrownphotoeditor.R;

/**
 * Tells that the image was saved. Its one button hands over to the callback and closes the
 * dialog.
 */
public class SaveDialog extends AlertDialog {
    public final Callback callback;

    public SaveDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
        // Message and button are set in the constructor, so show() is the only call a caller
        // needs.
        setMessage(context.getString(R.string.save_success));
        setButton(BUTTON_POSITIVE, context.getString(R.string.save_continue), (dialog, which) -> {
            callback.onSave();
            dismiss();
        });
    }

    public interface Callback {
        void onSave();
    }
}
