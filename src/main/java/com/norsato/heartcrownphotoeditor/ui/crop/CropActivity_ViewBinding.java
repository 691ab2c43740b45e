/*
 * Connects CropActivity to its inflated layout. The crop view is found and cast into the target's
 * field. Each of the seven buttons (back, done and the five aspect options) is found and given a
 * click listener that forwards to onViewClicked, which tells the buttons apart by id. The button
 * views are held here, because the activity has no fields for them.
 */
package com.norsato.heartcrownphotoeditor.ui.crop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.norsato.heartcrownphotoeditor.R;
import com.isseiaoki.simplecropview.CropImageView;

public class CropActivity_ViewBinding implements Unbinder {
    public CropActivity target;

    public View backView;
    public View doneView;
    public View cropFreeView;
    public View crop11View;
    public View crop32View;
    public View crop169View;
    public View crop916View;

    public CropActivity_ViewBinding(CropActivity target, View source) {
        this.target = target;

        View view;
        // The crop view is looked up and type-checked in one step, so the layout must contain a
        // CropImageView with this id or binding fails.
        target.cropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
        // The description names only the method, because no activity field receives this button.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
        backView = view;
        // Debouncing drops clicks that arrive before the previous click has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDone, "method 'onViewClicked'");
        doneView = view;
        // With debouncing, a quick double tap on done reaches onViewClicked once, so it shows one
        // progress dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cropFree, "method 'onViewClicked'");
        cropFreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.crop11, "method 'onViewClicked'");
        crop11View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.crop32, "method 'onViewClicked'");
        crop32View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.crop169, "method 'onViewClicked'");
        crop169View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the last aspect button; all five share onViewClicked, whose switch sets the crop
        // mode and updates the highlighted item.
        view = Utils.findRequiredView(source, R.id.crop916, "method 'onViewClicked'");
        crop916View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
