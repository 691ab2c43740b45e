package com.norsato.heartcrownphotoeditor.ui.folder.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import b.b.b_2;
import b.b.c_2;

import butterknife.Unbinder;

import com.norsato.heartcrownphotoeditor.R;

/**
 * Binds the three views DetailFragment reads and attaches a click listener to six views. Every
 * listener forwards to the same onViewClicked, which switches on the view id.
 */
public class DetailFragment_ViewBinding implements Unbinder {
  public View viewImDetailBack;

  public View viewEdit;

  public View viewDelete;

  public View viewSetBackground;

  public View viewShare;

  public View viewLlClick;

  public DetailFragment_ViewBinding(final DetailFragment target, View source) {
    View view;
    // The three fields that onViewClicked reads are assigned before any listener is attached.
    target.imPreview = c_2.c(source, R.id.imPreview, "field 'imPreview'", ImageView.class);
    target.progress = c_2.b(source, R.id.progress, "field 'progress'");
    target.llAction = c_2.c(source, R.id.llAction, "field 'llAction'", LinearLayout.class);
    view = c_2.b(source, R.id.imDetailBack, "method 'onViewClicked'");
    viewImDetailBack = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        // The clicked view is passed through unchanged, because onViewClicked relies on its id.
        target.onViewClicked(clicked);
      }
    });
    view = c_2.b(source, R.id.edit, "method 'onViewClicked'");
    viewEdit = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = c_2.b(source, R.id.delete, "method 'onViewClicked'");
    viewDelete = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = c_2.b(source, R.id.share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = c_2.b(source, R.id.setBackground, "method 'onViewClicked'");
    viewSetBackground = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = c_2.b(source, R.id.llClick, "method 'onViewClicked'");
    viewLlClick = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }
}
