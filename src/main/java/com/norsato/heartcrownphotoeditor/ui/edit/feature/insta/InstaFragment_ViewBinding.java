/*
 * Attaches click handling to InstaFragment's three buttons. The fragment declares no bound fields,
 * so views are only found and stored here, never assigned to the target. Each lookup throws if its
 * id is missing. Each listener forwards the tapped view to onViewClicked and filters quick repeat
 * taps.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.insta;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsato.heartcrownphotoeditor.R;

public class InstaFragment_ViewBinding implements Unbinder {
    public View originalView;
    public View insta1View;
    public View insta2View;

    public InstaFragment_ViewBinding(final InstaFragment target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.original, "method 'onViewClicked'");
        originalView = view;
        // The same handler serves every button, and onViewClicked tells them apart by
        // view.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.insta1, "method 'onViewClicked'");
        insta1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.insta2, "method 'onViewClicked'");
        insta2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    public void unbind() {}
}
