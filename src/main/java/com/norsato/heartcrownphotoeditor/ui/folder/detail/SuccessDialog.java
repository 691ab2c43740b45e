package com.norsato.heartcrownphotoeditor.ui.folder.detail;

import android.app.Dialog;

public class SuccessDialog extends Dialog {
    /**
     * Protected, and passes a null context to Dialog.
     */
    protected SuccessDialog() {
        super(null);
    }
}
