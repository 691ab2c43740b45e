/*
 * Connects BlurFragment to its inflated layout with ButterKnife helpers. The constructor finds
 * each view in source by id, fills the fragment's four ItemView fields and keeps its own reference
 * to every clickable view. It routes every click to target.onViewClicked. The fragment's ItemView
 * fields stay null until this constructor has run.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.blur;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsato.heartcrownphotoeditor.R;
import com.norsato.heartcrownphotoeditor.ui.view.ItemView;

public class BlurFragment_ViewBinding implements Unbinder {
    public View sizeXSView;
    public View sizeSView;
    public View sizeMView;
    public View sizeLView;
    public View resetView;

    public BlurFragment_ViewBinding(final BlurFragment target, View source) {
        View view;
        // findRequiredView throws if the id is missing from source, and this text names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.sizeXS, "field 'sizeXS' and method 'onViewClicked'");
        target.sizeXS = Utils.castView(view, R.id.sizeXS, "field 'sizeXS'", ItemView.class);
        sizeXSView = view;
        // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
        // quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.sizeS, "field 'sizeS' and method 'onViewClicked'");
        target.sizeS = Utils.castView(view, R.id.sizeS, "field 'sizeS'", ItemView.class);
        sizeSView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.sizeM, "field 'sizeM' and method 'onViewClicked'");
        target.sizeM = Utils.castView(view, R.id.sizeM, "field 'sizeM'", ItemView.class);
        sizeMView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.sizeL, "field 'sizeL' and method 'onViewClicked'");
        target.sizeL = Utils.castView(view, R.id.sizeL, "field 'sizeL'", ItemView.class);
        sizeLView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Reset has no matching fragment field, so it is only looked up and given a listener,
        // never cast.
        view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
        resetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    public void unbind() {}
}
