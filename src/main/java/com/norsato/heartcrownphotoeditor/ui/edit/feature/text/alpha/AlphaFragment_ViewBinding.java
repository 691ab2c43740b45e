/*
 * Puts the required SeekBar with id skOpacity into AlphaFragment's public field. A missing or
 * non-SeekBar view fails here, and unbind leaves the field set.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.text.alpha;

import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsato.heartcrownphotoeditor.R;

public class AlphaFragment_ViewBinding implements Unbinder {
  public AlphaFragment_ViewBinding(AlphaFragment target, View source) {
    target.skOpacity = Utils.findRequiredViewAsType(source, R.id.skOpacity, "field 'skOpacity'", SeekBar.class);
  }

  public void unbind() {}
}
