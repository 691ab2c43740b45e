package com.norsato.heartcrownphotoeditor.ui.edit.feature.transparent;

import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsato.heartcrownphotoeditor.R;

public class TransparentFragment_ViewBinding implements Unbinder {
    public TransparentFragment_ViewBinding(TransparentFragment target, View source) {
        target.skOpacity = Utils.findRequiredViewAsType(source, R.id.skOpacity, "field 'skOpacity'", SeekBar.class);
    }

    /**
     * Nothing is cleared here, so the fragment keeps its SeekBar reference after unbinding.
     */
    public void unbind() {
    }
}
