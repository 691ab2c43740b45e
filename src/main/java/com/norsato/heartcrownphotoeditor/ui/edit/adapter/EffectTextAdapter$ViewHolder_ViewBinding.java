/*
 * Fills an EffectTextAdapter.ViewHolder's preview field from the row's tvPreview id, throwing if
 * that view is missing or not a TextView; unbind does nothing.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsato.heartcrownphotoeditor.R;

public class EffectTextAdapter$ViewHolder_ViewBinding implements Unbinder {
  public EffectTextAdapter$ViewHolder_ViewBinding(EffectTextAdapter.ViewHolder target, View source) {
    target.tvPreview = Utils.findRequiredViewAsType(source, R.id.tvPreview, "field 'tvPreview'", TextView.class);
  }

  public void unbind() {}
}
