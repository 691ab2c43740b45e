/*
 * Fills a ColorAdapter.ViewHolder's card and check-mark fields from a row view by id, throwing if
 * either id is missing or the card is not a CardView; unbind leaves the fields set.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsato.heartcrownphotoeditor.R;

public class ColorAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ColorAdapter$ViewHolder_ViewBinding(ColorAdapter.ViewHolder target, View source) {
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardContainer, "field 'cardView'", CardView.class);
    target.checked = Utils.findRequiredView(source, R.id.checked, "field 'checked'");
  }

  public void unbind() {}
}
