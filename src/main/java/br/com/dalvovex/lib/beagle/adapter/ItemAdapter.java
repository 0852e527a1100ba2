/*
 * Holds a private copy of the rows and inflates one data-binding layout per row, setting each
 * row's item into the binding under variableId. The mutators change the list and then send the
 * matching RecyclerView notification, so callers never notify by hand; getItems hands out that
 * same list, and editing it directly sends no notification. Clicks are wired in onBindViewHolder
 * and reach the listener, if one is set, with the holder's current position, the clicked view and
 * the bound item.
 */
package br.com.dalvovex.lib.beagle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Lists items in one layout, each bound to its row through the layout's variable variableId. A
 * click on a row reports its position, view and item to the click listener.
 */
public class ItemAdapter<T> extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {
    private final int layoutResId;
    private final int variableId;
    private final List<T> items;
    private Function3<? super Integer, ? super View, ? super T, Unit> itemClickListener;

    public ItemAdapter(int layoutResId, int variableId) {
        this(layoutResId, variableId, new ArrayList<T>());
    }

    public ItemAdapter(int layoutResId, int variableId, List<T> items) {
        this.layoutResId = layoutResId;
        this.variableId = variableId;
        // Copies the given list, so later changes to the caller's list do not reach the adapter.
        this.items = new ArrayList<>(items);
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        items.add(item);
        // The new row is always last: with 3 rows, it lands at index 3.
        notifyItemInserted(items.size() - 1);
    }

    public void addItemList(List<? extends T> newItems) {
        int start = items.size();
        items.addAll(newItems);
        // start is taken before addAll: 2 rows plus 3 new ones notify the range 2 to 4, and an
        // empty list notifies a count of 0.
        notifyItemRangeInserted(start, newItems.size());
    }

    public void updateItem(int position, T item) {
        items.set(position, item);
        notifyItemChanged(position);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void setItemClickListener(Function3<? super Integer, ? super View, ? super T, Unit> listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        final T item = items.get(position);
        holder.binding.setVariable(variableId, item);
        // Applies the item to the views now rather than on the next frame, so the row is measured
        // and laid out with its own data.
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // The position is read when the click happens, while the item is the one
                    // captured at the last bind.
                    itemClickListener.invoke(holder.getAdapterPosition(), view, item);
                }
            }
        });
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
