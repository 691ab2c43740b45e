/*
 * Wires a FolderActivity to its layout. It finds the grid, progress bar, empty text, permission
 * error view, detail container and ad container in the source view and stores them in the
 * activity's fields. It routes clicks on the back and refresh views to onViewClicked, and loads
 * the detail show and hide animations using the source view's context.
 */
package com.norsato.heartcrownphotoeditor.ui.folder;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsato.heartcrownphotoeditor.R;

public class FolderActivity_ViewBinding implements Unbinder {
    
    public FolderActivity target;
    
    /**
     * References to the two clickable views whose listeners are set in the constructor.
     */
    public View viewImBack;
    public View viewBtnRefresh;

    public FolderActivity_ViewBinding(FolderActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
        // Bound as a plain View, so any view type with this id fits.
        target.llErrorPermission = Utils.findRequiredView(source, R.id.llErrorPermission, "field 'llErrorPermission'");
        target.frReplace = Utils.findRequiredViewAsType(source, R.id.frReplace, "field 'frReplace'", FrameLayout.class);
        target.ad_view_container = Utils.findRequiredViewAsType(source,R.id.ad_view_container, "field 'ad_view_container'", FrameLayout.class);
        View view = Utils.findRequiredView(source, R.id.imBack, "method 'onViewClicked'");
        this.viewImBack = view;
        // DebouncingOnClickListener drops a click that follows right after another one, so a fast
        // double tap runs onViewClicked once; that method tells the two buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRefresh, "method 'onViewClicked'");
        this.viewBtnRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        Context context = source.getContext();
        // Both animations are loaded here, so animShow and animHide are ready before showDetail or
        // onBackPressed uses them.
        target.animShow = AnimationUtils.loadAnimation(context, R.anim.anim_translate_detail);
        target.animHide = AnimationUtils.loadAnimation(context, R.anim.anim_translate_detail_hide);
    }

    public void unbind() {
    }
}
