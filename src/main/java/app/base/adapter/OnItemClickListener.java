/*
 * Called by ItemAdapter with the position read at tap time.
 */
package app.base.adapter;

/**
 * Receives a row tap with the adapter, the row's position and its item.
 */
public interface OnItemClickListener<T> {
    void onItemClick(ItemAdapter adapter, int position, T item);
}
