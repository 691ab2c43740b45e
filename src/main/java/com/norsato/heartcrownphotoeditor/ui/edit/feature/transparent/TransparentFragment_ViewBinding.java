/*
 * Binds the TransparentFragment's skOpacity field to the SeekBar with id skOpacity inside the
 * source view, and keeps the fragment as target so unbind can clear that field.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.transparent;

import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsato.heartcrownphotoeditor.R;

public class TransparentFragment_ViewBinding implements Unbinder {
    public TransparentFragment target;

    public TransparentFragment_ViewBinding(TransparentFragment target, View source) {
        this.target = target;
        // Fails with an error naming the field if the view is missing or is not a SeekBar.
        target.skOpacity = Utils.findRequiredViewAsType(source, R.id.skOpacity, "field 'skOpacity'", SeekBar.class);
    }

    /**
     * Clears the SeekBar reference, so the fragment lets go of its destroyed view.
     */
    public void unbind() {
        target.skOpacity = null;
    }
}
