/*
 * Lists every Feature constant as an item_feature row, drawing each one's icon and label into an
 * ItemView and checking the row at selectedPosition. The list is built from the enum rather than
 * passed in, so rows follow the enum's declaration order.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.adapter;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import app.base.adapter.BaseViewHolder;
import app.base.adapter.ItemAdapter;
import app.base.adapter.OnItemClickListener;
import app.config.Feature;

import com.norsato.heartcrownphotoeditor.R;
import com.norsato.heartcrownphotoeditor.ui.view.ItemView;

import java.util.ArrayList;
import java.util.List;

public class FeatureAdapter extends ItemAdapter<Feature, FeatureAdapter.ViewHolder> {

  /**
   * -1 matches no position, so no feature starts checked.
   */
  public int selectedPosition = -1;

  public FeatureAdapter(Context context, OnItemClickListener<Feature> onItemClickListener) {
    super(context, allFeatures(), onItemClickListener);
  }

  private static List<Feature> allFeatures() {
    List<Feature> list = new ArrayList<>();
    for (Feature value : Feature.values()) {
      list.add(value);
    }
    return list;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_feature;
  }

  @Override
  public ViewHolder createViewHolder(View view) {
    return new ViewHolder(view);
  }

  @Override
  public void bind(ViewHolder holder, int position, Feature item) {
    ItemView itemView = holder.itemView;
    itemView.imageIcon.setImageResource(item.iconRes);
    itemView.textLabel.setText(item.labelRes);
    // Only a positive label id makes the label visible here; otherwise its visibility is left as
    // it was.
    if (item.labelRes > 0) {
      itemView.textLabel.setVisibility(View.VISIBLE);
    }
    holder.itemView.setChecked(position == selectedPosition);
  }

  public static class ViewHolder extends BaseViewHolder {

    @BindView(R.id.itemView)
    public ItemView itemView;

    public ViewHolder(View itemView) {
      super(itemView);
    }
  }
}
