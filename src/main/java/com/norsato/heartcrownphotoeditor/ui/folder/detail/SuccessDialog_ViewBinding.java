package com.norsato.heartcrownphotoeditor.ui.folder.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.norsato.heartcrownphotoeditor.R;

public class SuccessDialog_ViewBinding implements Unbinder {
  public SuccessDialog target;

  /**
   * Never returns normally: throw null raises a NullPointerException once the tvMessage lookup has
   * run.
   */
  public SuccessDialog_ViewBinding(SuccessDialog target, View source) {
    this.target = target;

    TextView tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    // SuccessDialog has no field to hold the message view, so binding cannot complete.
    throw null;
  }

  @Override
  public void unbind() {
  }
}
