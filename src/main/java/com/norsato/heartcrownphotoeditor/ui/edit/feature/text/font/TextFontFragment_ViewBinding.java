/*
 * Binds the fragment's recycler and progress views by id into its public fields. If the layout
 * lacks either id, construction fails with an exception that names the field.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.text.font;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.norsato.heartcrownphotoeditor.R;

public class TextFontFragment_ViewBinding implements Unbinder {
    public TextFontFragment_ViewBinding(TextFontFragment target, View source) {
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    }

    public void unbind() {}
}
