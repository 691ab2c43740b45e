/*
 * Shows each list entry as an item_image cell whose preview AppUtils.loadImage loads from the
 * entry. ItemAdapter receives the context, list and click listener, and this subclass supplies the
 * layout, the holder and the per-item binding.
 */
package com.norsato.heartcrownphotoeditor.ui.folder.adapter;

import common.utils.AppUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import app.base.adapter.BaseViewHolder;
import app.base.adapter.ItemAdapter;
import app.base.adapter.OnItemClickListener;

import com.norsato.heartcrownphotoeditor.R;

import java.util.List;

public class ImageAdapter extends ItemAdapter {
    public ImageAdapter(Context context, List list, OnItemClickListener onItemClickListener) {
        super(context, list, onItemClickListener);
    }
    @Override
    public BaseViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }
    @Override
    public void bind(BaseViewHolder holder, int position, Object o) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Entries must be Strings; any other type fails this cast with a ClassCastException.
        String url = (String) o;
        AppUtils.loadImage(viewHolder.imPreview, url);
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_image;
    }
    /**
     * Holds the preview ImageView that ImageAdapter$ViewHolder_ViewBinding fills.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.imPreview)
        public ImageView imPreview;
        public ViewHolder(View view) {
            super(view);
        }
    }
}
