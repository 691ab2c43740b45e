package com.norsato.heartcrownphotoeditor.ui.folder.detail;

import android.app.Dialog;
import android.content.Context;

public class SuccessDialog extends Dialog {
    /**
     * Protected, and shows in the given context.
     */
    protected SuccessDialog(Context context) {
        super(context);
    }
}
