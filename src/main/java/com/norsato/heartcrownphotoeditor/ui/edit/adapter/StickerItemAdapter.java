/*
 * Supplies ItemAdapter with the item_sticker row layout, a holder with one image, and a bind step
 * that hands all image loading to a helper.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.adapter;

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

/**
 * Each item is a String passed with the row's ImageView to AppUtils.loadAssetImage. This adapter keeps no selection
 * state.
 */
public class StickerItemAdapter extends ItemAdapter<String, StickerItemAdapter.ViewHolder> {

  public StickerItemAdapter(Context context, List<String> list, OnItemClickListener onItemClickListener) {
    super(context, list, onItemClickListener);
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_sticker;
  }

  @Override
  public ViewHolder createViewHolder(View view) {
    return new ViewHolder(view);
  }

  @Override
  public void bind(ViewHolder holder, int position, String item) {
    // Nothing else on the row is touched, so what the row shows depends wholly on what the helper
    // sets on the ImageView for this string.
    AppUtils.loadAssetImage(holder.imageView, item);
  }

  public static class ViewHolder extends BaseViewHolder {

    /**
     * Filled by StickerItemAdapter$ViewHolder_ViewBinding from the same image id.
     */
    @BindView(R.id.image)
    public ImageView imageView;
    public ViewHolder(View itemView) {
      super(itemView);
    }
  }
}
