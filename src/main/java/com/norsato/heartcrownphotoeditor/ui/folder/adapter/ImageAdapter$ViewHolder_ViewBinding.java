/*
 * Fills the imPreview field of an ImageAdapter.ViewHolder with the ImageView of id imPreview in
 * the item view, and fails if that view is missing or of another type.
 */
package com.norsato.heartcrownphotoeditor.ui.folder.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsato.heartcrownphotoeditor.R;

public class ImageAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ImageAdapter$ViewHolder_ViewBinding(ImageAdapter.ViewHolder target, View source) {
        target.imPreview = Utils.findRequiredViewAsType(source, R.id.imPreview, "field 'imPreview'", ImageView.class);
    }

    public void unbind() {
    }
}
