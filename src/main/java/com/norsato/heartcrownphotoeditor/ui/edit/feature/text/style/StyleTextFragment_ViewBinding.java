/*
 * Wires up the four style buttons. Each one is found by id, cast to ItemView, stored in the
 * target's field and in a field of this binding, and given a click listener that forwards to
 * onViewClicked. If an id is missing or a view has another type, construction fails with an
 * exception that names the field and method.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.text.style;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.norsato.heartcrownphotoeditor.R;
import com.norsato.heartcrownphotoeditor.ui.view.ItemView;

public class StyleTextFragment_ViewBinding implements Unbinder {
    public StyleTextFragment_ViewBinding(StyleTextFragment target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.bold, "field 'bold' and method 'onViewClicked'");
        target.bold = Utils.castView(view, R.id.bold, "field 'bold'", ItemView.class);
        this.boldView = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has
        // re-enabled clicking after the previous debounced one. A fast double tap therefore
        // toggles a button once and posts one flags object.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.italic, "field 'italic' and method 'onViewClicked'");
        target.italic = Utils.castView(view, R.id.italic, "field 'italic'", ItemView.class);
        this.italicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.underline, "field 'underline' and method 'onViewClicked'");
        target.underline = Utils.castView(view, R.id.underline, "field 'underline'", ItemView.class);
        this.underlineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.strike, "field 'strike' and method 'onViewClicked'");
        target.strike = Utils.castView(view, R.id.strike, "field 'strike'", ItemView.class);
        this.strikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Raw views kept by the binding; the target receives the same objects typed as ItemView.
     */
    public View boldView;
    public View italicView;
    public View underlineView;
    public View strikeView;

    public void unbind() {}
}
