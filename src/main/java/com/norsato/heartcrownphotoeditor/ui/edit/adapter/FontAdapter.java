/*
 * Lists FontItem entries as item_font rows, each showing the font's name set in its own typeface,
 * with a check mark on the row at selectedPosition.
 */
package com.norsato.heartcrownphotoeditor.ui.edit.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import app.base.adapter.BaseViewHolder;
import app.base.adapter.ItemAdapter;
import app.base.adapter.OnItemClickListener;
import app.model.FontItem;

import com.norsato.heartcrownphotoeditor.R;

import java.util.List;

public class FontAdapter extends ItemAdapter<FontItem, FontAdapter.ViewHolder> {

  /**
   * Java's default of 0 checks the first font until a caller sets another position and the rows
   * are rebound.
   */
  public int selectedPosition;

  @Override
  public int getLayoutId() {
    return R.layout.item_font;
  }

  public FontAdapter(Context context, List<FontItem> list, OnItemClickListener onItemClickListener) {
    super(context, list, onItemClickListener);
  }

  @Override
  public ViewHolder createViewHolder(View view) {
    return new ViewHolder(view);
  }

  @Override
  public void bind(ViewHolder holder, int position, FontItem item) {
    holder.textView.setText(item.name);
    holder.textView.setTypeface(item.typeface);
    // Every bind sets the check's visibility both ways, so a recycled row never keeps a stale
    // mark.
    holder.checked.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
  }

  public static class ViewHolder extends BaseViewHolder {
    @BindView(R.id.text)
    public TextView textView;
    @BindView(R.id.checked)
    public View checked;

    public ViewHolder(View itemView) {
      super(itemView);
    }
  }
}
