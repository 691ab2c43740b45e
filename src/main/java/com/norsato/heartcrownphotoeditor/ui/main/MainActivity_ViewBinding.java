/*
 * Wires MainActivity's six clickable views to its onViewClicked when the binding is created. The
 * constructor looks up each view in the source layout through bindClick, which installs a
 * debounced listener and returns the view for the matching field. The fields keep the views and
 * the target for the life of the binding.
 */
package com.norsato.heartcrownphotoeditor.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsato.heartcrownphotoeditor.R;

/**
 * Sends the clicks of MainActivity's six buttons to its onViewClicked, which switches on the
 * view id.
 */
public class MainActivity_ViewBinding implements Unbinder {

    public MainActivity target;

    public View viewPickCamera;
    public View viewPickGallery;
    public View viewMyFoler;
    public View viewShare;
    public View viewTvPolicy;
    public View viewMore;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id.
        viewPickCamera = bindClick(target, source, R.id.pickCamera);
        viewPickGallery = bindClick(target, source, R.id.pickGallery);
        viewMyFoler = bindClick(target, source, R.id.myFoler);
        viewShare = bindClick(target, source, R.id.share);
        viewTvPolicy = bindClick(target, source, R.id.tvPolicy);
        viewMore = bindClick(target, source, R.id.more);
    }

    /**
     * Debounced like the other bindings, so a fast double tap reaches onViewClicked once.
     */
    private static View bindClick(MainActivity target, View source, int id) {
        // The description string only goes into the exception message raised when the view is
        // missing.
        View view = Utils.findRequiredView(source, id, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view itself, so onViewClicked tells the six buttons apart by
                // its id.
                target.onViewClicked(v);
            }
        });
        return view;
    }

    /**
     * Nothing is cleared here. Listeners and field references stay set after unbinding.
     */
    @Override
    public void unbind() {
    }
}
