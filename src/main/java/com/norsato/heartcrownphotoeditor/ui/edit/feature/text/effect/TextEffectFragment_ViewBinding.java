/*
 * Binds the fragment's recycler and progress views by id and writes them straight into the
 * target's public fields. If the layout lacks either id, construction fails with an exception that
 * names the field.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.text.effect;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.norsato.heartcrownphotoeditor.R;

public class TextEffectFragment_ViewBinding implements Unbinder {
    public TextEffectFragment_ViewBinding(TextEffectFragment target, View source) {
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    }

    public void unbind() {}
}
