/*
 * Attaches click handling to the five tool buttons; it binds no view fields on the fragment, only
 * the onViewClicked method. Each view is found by id, kept in one of this binding's fields, and
 * given a debounced listener that passes the clicked view to onViewClicked, whose id then picks
 * the command. If the layout lacks any of the five ids, construction fails with an exception that
 * names the method.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.tools;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.norsato.heartcrownphotoeditor.R;

public class ToolsFragment_ViewBinding implements Unbinder {
    public ToolsFragment_ViewBinding(ToolsFragment target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
        this.leftView = view;
        // Debouncing drops a second tap that arrives before the main thread has released the
        // first. A quick double tap therefore posts one command, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.right, "method 'onViewClicked'");
        this.rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.horizontal, "method 'onViewClicked'");
        this.horizontalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.vertical, "method 'onViewClicked'");
        this.verticalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.fill, "method 'onViewClicked'");
        this.fillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * References to the five bound buttons, kept by the binding rather than the fragment.
     */
    public View leftView;
    public View rightView;
    public View horizontalView;
    public View verticalView;
    public View fillView;

    public void unbind() {}
}
