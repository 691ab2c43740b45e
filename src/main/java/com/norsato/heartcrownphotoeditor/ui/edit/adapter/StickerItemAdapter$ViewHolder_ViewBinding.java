/*
 * Fills a StickerItemAdapter.ViewHolder's imageView field from the row's image id, throwing if
 * that view is missing or is not an ImageView; unbind does nothing.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsato.heartcrownphotoeditor.R;

public class StickerItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StickerItemAdapter$ViewHolder_ViewBinding(StickerItemAdapter.ViewHolder target, View source) {
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  public void unbind() {}
}
