/*
 * Binds the three alignment buttons of AlignFragment's inflated layout. Each is looked up as a
 * required view, stored in its field and given a debouncing listener that passes the tapped view
 * to target.onViewClicked. unbind is empty, so fields and listeners are left in place.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.text.align;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsato.heartcrownphotoeditor.R;

public class AlignFragment_ViewBinding implements Unbinder {
  public View alignLeftView;
  public View alignCenterView;
  public View alignRightView;

  public AlignFragment_ViewBinding(final AlignFragment target, View source) {
    View view;
    // A missing id throws here, before any listener is attached to the later buttons.
    view = Utils.findRequiredView(source, R.id.alignLeft, "method 'onViewClicked'");
    alignLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alignCenter, "method 'onViewClicked'");
    alignCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alignRight, "method 'onViewClicked'");
    alignRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  public void unbind() {}
}
