/*
 * Adapts a list of colour ints to item_color rows, painting each card with its colour and showing
 * a check mark on the one row whose position equals selectedPosition.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.adapter;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import app.base.adapter.BaseViewHolder;
import app.base.adapter.ItemAdapter;
import app.base.adapter.OnItemClickListener;

import com.norsato.heartcrownphotoeditor.R;

import java.util.List;

public class ColorAdapter extends ItemAdapter<Integer, ColorAdapter.ViewHolder> {

  /**
   * Defaults to 0, so the first colour shows as checked until a caller changes it; bind only reads
   * it, so rows change only when rebound.
   */
  public int selectedPosition;

  public ColorAdapter(Context context, List<Integer> list, OnItemClickListener onItemClickListener) {
    super(context, list, onItemClickListener);
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_color;
  }

  @Override
  public ViewHolder createViewHolder(View view) {
    return new ViewHolder(view);
  }

  @Override
  public void bind(ViewHolder holder, int position, Integer item) {
    // Each entry must be non-null, as it is unboxed to the ARGB int the card takes.
    holder.cardView.setCardBackgroundColor(item);
    holder.checked.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
  }

  public static class ViewHolder extends BaseViewHolder {

    @BindView(R.id.cardContainer)
    public CardView cardView;
    @BindView(R.id.checked)
    public View checked;

    public ViewHolder(View itemView) {
      super(itemView);
    }
  }
}
