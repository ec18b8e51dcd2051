/*
 * Supplies account rows to an AdapterView such as a Spinner from the public items list. getView
 * builds the closed view from an ItemCardBinding bound through setStatus, and getDropDownView
 * builds each open-list row from an ItemSummaryBinding bound through setTransaction. Both reuse a
 * passed-in convertView by reading back the holder stored in its tag, so a binding is inflated
 * only when no view is offered.
 */
package app.accounts.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.ItemCardBinding;
import app.databinding.ItemSummaryBinding;
import app.model.Account;

public class AccountDropdownAdapter extends BaseAdapter {
    /**
     * Changes to this list reach the widget only after notifyDataSetChanged, which nothing in this
     * class calls.
     */
    public final ArrayList<Account> items = new ArrayList<>();

    @Override public int getCount() { return items.size(); }
    @Override public Object getItem(int pos) { return items.get(pos); }
    /**
     * The position doubles as the id, so an id stays with its account only while the list order is
     * unchanged.
     */
    @Override public long getItemId(int pos) { return pos; }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        final DropdownViewHolder holder;
        if (convertView == null) {
            ItemSummaryBinding binding = ItemSummaryBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            holder = new DropdownViewHolder(binding);
            // The holder is stored in the tag so a later call that gets this view as convertView
            // can skip inflation; the else branch depends on it.
            holder.itemView.setTag(holder);
        } else {
            holder = (DropdownViewHolder) convertView.getTag();
        }

        Account item = items.get(position);
        // executePendingBindings applies the new account at once, so the returned view already
        // shows it instead of waiting for the next frame.
        holder.binding.setTransaction(item);
        holder.binding.executePendingBindings();
        return holder.itemView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SpinnerViewHolder holder;

        if (convertView == null) {
            ItemCardBinding binding = ItemCardBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            holder = new SpinnerViewHolder(binding);
            holder.itemView.setTag(holder);
        } else {
            // This cast works only when convertView was built by getView, because getView tags
            // SpinnerViewHolder while getDropDownView tags DropdownViewHolder.
            holder = (SpinnerViewHolder) convertView.getTag();
        }

        Account item = items.get(position);
        holder.binding.setStatus(item);
        holder.binding.executePendingBindings();
        return holder.itemView;
    }


    // --- inner ViewHolders ---
    public class DropdownViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is kept with itemView so a reused row can be rebound without inflating
         * again; RecyclerView.ViewHolder serves here only to hold the root view.
         */
        public final ItemSummaryBinding binding;

        public DropdownViewHolder(ItemSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class SpinnerViewHolder extends RecyclerView.ViewHolder {
        public final ItemCardBinding binding;

        public SpinnerViewHolder(ItemCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
