/*
 * Finds the sticker list by id and assigns it to StickerItem, throwing if the id is missing or the
 * view is not a RecyclerView.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.feature.sticker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsato.heartcrownphotoeditor.R;

public class StickerItem_ViewBinding implements Unbinder {

    public StickerItem_ViewBinding(StickerItem target, View source) {
        target.recyclerViewItem = Utils.findRequiredViewAsType(source, R.id.recyclerViewItem, "field 'recyclerViewItem'", RecyclerView.class);
    }

    public void unbind() {}
}
