/*
 * Fills a FontAdapter.ViewHolder's text and check-mark fields from the text and checked ids,
 * throwing if either is missing or the text view is not a TextView; unbind does nothing.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsato.heartcrownphotoeditor.R;

public class FontAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FontAdapter$ViewHolder_ViewBinding(FontAdapter.ViewHolder target, View source) {
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.checked = Utils.findRequiredView(source, R.id.checked, "field 'checked'");
  }

  public void unbind() {}
}
