/*
 * Fills a FilterAdapter.ViewHolder's preview image, check mark and placeholder fields from the
 * imPreview, checked and imNone ids, throwing if any is missing or the preview is not an
 * ImageView; unbind does nothing.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsato.heartcrownphotoeditor.R;

public class FilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FilterAdapter$ViewHolder_ViewBinding(FilterAdapter.ViewHolder target, View source) {
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imPreview, "field 'imageView'", ImageView.class);
    target.check = Utils.findRequiredView(source, R.id.checked, "field 'check'");
    target.none = Utils.findRequiredView(source, R.id.imNone, "field 'none'");
  }

  public void unbind() {}
}
