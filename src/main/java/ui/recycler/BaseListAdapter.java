/*
 * Generic RecyclerView adapter that holds a nullable item list and binds each row through
 * BaseViewHolder.bind. Subclasses create holders, using inflate for data-bound layouts. addItem,
 * removeItem and setItems change the list and then send the matching change notifications.
 */
package ui.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, VH extends BaseViewHolder<T, ?>> extends RecyclerView.Adapter {

    public Context context;
    public List<T> items;

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((VH) holder).bind((items != null && items.size() > position) ?
                items.get(position) : null, position);
    }

    public <K extends ViewDataBinding> K inflate(int layoutId, ViewGroup parent, boolean
            attachToRoot) {
        return DataBindingUtil.inflate(LayoutInflater.from(context),
                layoutId, parent, attachToRoot);
    }

    public void addItem(T item) {
        if (items == null) {
            // The list is created lazily on the first add.
            items = new ArrayList<>();
        }
        items.add(item);
        // The new item is always the last one; for example, with 3 items the list grows to 4 and
        // the insert is reported at index 3.
        int insertIndex = items.size() - 1;
        notifyItemRangeInserted(insertIndex, 1);
    }

    public void removeItem(int position) {
        // Negative positions are ignored.
        if (position < 0)
            return;
        items.remove(position);
        notifyItemRangeRemoved(position, 1);
        // rebind the items after the removed one so their positions are refreshed
        notifyItemRangeChanged(position, (items.size() - position));
    }

    public void setItems(List<T> items) {
        // A null list is ignored and the current items are kept.
        if (items == null)
            return;
        if (this.items == null)
            this.items = new ArrayList<>();
        this.items.clear();
        // The items are copied into the adapter's own list, so later structural changes to the
        // caller's list do not reach the adapter.
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
