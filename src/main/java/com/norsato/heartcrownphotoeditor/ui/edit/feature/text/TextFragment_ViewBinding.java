/*
 * Wires TextFragment's layout by hand. For each of the seven clickable ids it finds the view in
 * the inflated root, keeps it in a field and attaches a listener that forwards the clicked view to
 * target.onViewClicked. The constructor needs the fragment's root view already inflated, since
 * every lookup is required.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.text;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsato.heartcrownphotoeditor.R;

public class TextFragment_ViewBinding implements Unbinder {
  public View addNewTextView;
  public View colorView;
  public View fontView;
  public View styleView;
  public View alignView;
  public View effectView;
  public View opacityView;

  public TextFragment_ViewBinding(final TextFragment target, View source) {
    View view;
    // The description string only feeds the error that findRequiredView raises when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.addNewText, "method 'onViewClicked'");
    addNewTextView = view;
    // DebouncingOnClickListener drops clicks that come before its posted reset runs on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, and its id drives the switch in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.color, "method 'onViewClicked'");
    colorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.font, "method 'onViewClicked'");
    fontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.style, "method 'onViewClicked'");
    styleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.align, "method 'onViewClicked'");
    alignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.effect, "method 'onViewClicked'");
    effectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.opacity, "method 'onViewClicked'");
    opacityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Does nothing, so the fields keep their views and the listeners stay attached.
   */
  public void unbind() {}
}
