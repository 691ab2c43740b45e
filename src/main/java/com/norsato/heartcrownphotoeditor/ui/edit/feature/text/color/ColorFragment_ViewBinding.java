/*
 * Assigns the required RecyclerView and ProgressBar from ColorFragment's layout into its public
 * fields by id and type. Either lookup failing throws, and unbind leaves both fields set.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.text.color;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsato.heartcrownphotoeditor.R;

public class ColorFragment_ViewBinding implements Unbinder {
  public ColorFragment_ViewBinding(ColorFragment target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  public void unbind() {}
}
