/*
 * Shows each TextStyle as an item_effect_text row whose preview text is the style's name drawn in
 * that style's colour, shadow and typeface, so each effect is previewed on its own label. No row
 * is marked as selected.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import app.base.adapter.BaseViewHolder;
import app.base.adapter.ItemAdapter;
import app.base.adapter.OnItemClickListener;
import app.model.TextStyle;

import com.norsato.heartcrownphotoeditor.R;

import java.util.List;

public class EffectTextAdapter extends ItemAdapter<TextStyle, EffectTextAdapter.ViewHolder> {
  public EffectTextAdapter(Context context, List<TextStyle> list, OnItemClickListener onItemClickListener) {
    super(context, list, onItemClickListener);
  }


  @Override
  public int getLayoutId() {
    return R.layout.item_effect_text;
  }

  @Override
  public ViewHolder createViewHolder(View view) {
    return new ViewHolder(view);
  }

  @Override
  public void bind(ViewHolder holder, int position, TextStyle item) {
    holder.tvPreview.setText(item.name);
    holder.tvPreview.setTextColor(item.textColor);
    // The style's strokeColor serves as the shadow colour with the given blur radius and offsets;
    // a radius of 0 removes the shadow layer.
    holder.tvPreview.setShadowLayer(item.radius, item.offsetX, item.offsetY, item.strokeColor);
    holder.tvPreview.setTypeface(item.typeface);
  }

  public static class ViewHolder extends BaseViewHolder {
    @BindView(R.id.tvPreview)
    public TextView tvPreview;

    public ViewHolder(View itemView) {
      super(itemView);
    }
  }
}
