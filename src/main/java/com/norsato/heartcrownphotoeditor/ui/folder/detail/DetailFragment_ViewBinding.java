/*
 * Wires DetailFragment to its inflated layout by filling its three view fields and routing taps on
 * six views to onViewClicked, which tells them apart by view id. Each lookup uses
 * findRequiredView, which throws if the layout lacks that id, so the layout must contain all nine
 * views. Every listener is a DebouncingOnClickListener, which ignores a tap that arrives while an
 * earlier tap from any such listener is still being handled. unbind is empty, so the fragment's
 * fields and the click listeners stay in place after unbinding.
 */
package com.norsato.heartcrownphotoeditor.ui.folder.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.norsato.heartcrownphotoeditor.R;

public class DetailFragment_ViewBinding implements Unbinder {
  /**
   * References to the clickable views, kept after the constructor returns, one per routed id.
   */
  public View viewImDetailBack;

  public View viewEdit;

  public View viewDelete;

  public View viewSetBackground;

  public View viewShare;

  public View viewLlClick;

  public DetailFragment_ViewBinding(final DetailFragment target, View source) {
    // Reused for each clickable view in turn before that view is stored in its own field.
    View view;
    // The description string is only used in the exception message when the view is missing or has
    // the wrong type.
    target.imPreview = Utils.findRequiredViewAsType(source, R.id.imPreview, "field 'imPreview'", ImageView.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.llAction = Utils.findRequiredViewAsType(source, R.id.llAction, "field 'llAction'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imDetailBack, "method 'onViewClicked'");
    viewImDetailBack = view;
    // All six listeners call the same handler, so adding a button means adding its id both here
    // and in onViewClicked's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "method 'onViewClicked'");
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'onViewClicked'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setBackground, "method 'onViewClicked'");
    viewSetBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llClick, "method 'onViewClicked'");
    viewLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Leaves the target's fields and the listeners untouched, so the views stay reachable from the
   * fragment.
   */
  @Override
  public void unbind() {
  }
}
