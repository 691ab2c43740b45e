/*
 * Adapts a caller-owned list to rows: onCreateViewHolder inflates the subclass layout and wraps it
 * through createViewHolder, and onBindViewHolder hands the item to bind and then installs the tap
 * handler. The items field is the caller's list itself, not a copy, so a change to it needs a
 * notify call before the next layout. The listener is read on every tap, so it must be set by
 * then.
 */
package app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list of items. Subclasses give the row layout, make the holder and
 * fill it; a tap on a row is reported to the listener with that row's current position and item.
 */
public abstract class ItemAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public Context context;
    public List<T> items;
    public OnItemClickListener<T> listener;

    public ItemAdapter(Context context, List<T> items, OnItemClickListener<T> listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public abstract int getLayoutId();

    public abstract VH createViewHolder(View view);

    public abstract void bind(VH holder, int position, T item);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        return createViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bind(holder, position, items.get(position));
        // The position is read at tap time, so rows shifted by a removal report where they are now.
        holder.itemView.setOnClickListener(view -> {
            // NO_POSITION comes back for a row that was removed or while a full data change waits
            // for layout, so such taps are dropped.
            int current = holder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                listener.onItemClick(this, current, items.get(current));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Redraws the row at position.
     */
    public void refreshItem(int position) {
        // The row is bound again, which also installs a fresh tap handler.
        notifyItemChanged(position);
    }
}
