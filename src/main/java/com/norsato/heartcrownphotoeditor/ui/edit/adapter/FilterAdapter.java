/*
 * Shows FilterItem entries as item_filter rows: an item with both a bitmap and a name shows its
 * image and a check when selected, while any other item shows a placeholder instead.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import app.base.adapter.BaseViewHolder;
import app.base.adapter.ItemAdapter;
import app.base.adapter.OnItemClickListener;
import app.model.FilterItem;

import com.norsato.heartcrownphotoeditor.R;

import java.util.List;

public class FilterAdapter extends ItemAdapter<FilterItem, FilterAdapter.ViewHolder> {

  /**
   * -1 means no filter row is checked at first.
   */
  public int selectedPosition = -1;

  public FilterAdapter(Context context, List<FilterItem> list, OnItemClickListener onItemClickListener) {
    super(context, list, onItemClickListener);
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_filter;
  }

  @Override
  public ViewHolder createViewHolder(View view) {
    return new ViewHolder(view);
  }

  @Override
  public void bind(ViewHolder holder, int position, FilterItem item) {
    // Both fields must be non-null for a preview; an item with, say, a bitmap but a null name
    // takes the else branch and shows no check even at selectedPosition.
    if (item.bitmap != null && item.name != null) {
      holder.imageView.setImageBitmap(item.bitmap);
      holder.imageView.setVisibility(View.VISIBLE);
      holder.none.setVisibility(View.GONE);
      holder.check.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
    } else {
      holder.none.setVisibility(View.VISIBLE);
      holder.imageView.setVisibility(View.GONE);
      holder.check.setVisibility(View.GONE);
    }
  }

  public static class ViewHolder extends BaseViewHolder {
    @BindView(R.id.imPreview)
    public ImageView imageView;
    @BindView(R.id.checked)
    public View check;
    @BindView(R.id.imNone)
    public View none;

    public ViewHolder(View itemView) {
      super(itemView);
    }
  }
}
