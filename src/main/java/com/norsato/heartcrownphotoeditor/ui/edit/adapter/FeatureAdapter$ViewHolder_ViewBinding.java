/*
 * Fills a FeatureAdapter.ViewHolder's itemView field with the row's ItemView under the itemView
 * id, throwing if it is missing or of another class; unbind does nothing.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsato.heartcrownphotoeditor.R;
import com.norsato.heartcrownphotoeditor.ui.view.ItemView;

public class FeatureAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FeatureAdapter$ViewHolder_ViewBinding(FeatureAdapter.ViewHolder target, View source) {
    target.itemView = Utils.findRequiredViewAsType(source, R.id.itemView, "field 'itemView'", ItemView.class);
  }

  public void unbind() {}
}
