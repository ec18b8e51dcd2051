/*
 * Binds each QuickService to a row with a switch and lets rows be dragged up or down, writing both
 * kinds of change straight into the items list it was given. The switch listener and the drag
 * callback read positions at the time of the event, so they stay correct after rows move without a
 * rebind.
 */
package com.selnenia.albaraka.ui.quick_services;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.albaraka.R;

import java.util.ArrayList;
import java.util.Collections;

import app.databinding.SwitchItemBinding;
import app.model.QuickService;

/**
 * Rows of item_personalized_quick_service: the switch turns a service on or off, dragging a row
 * moves it in items (the order saved as priorities).
 */
public class PersonalizedQuickServiceAdapter extends RecyclerView.Adapter<PersonalizedQuickServiceAdapter.ViewHolder> {

    public final ArrayList<QuickService> items;

    public PersonalizedQuickServiceAdapter(ArrayList<QuickService> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SwitchItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_personalized_quick_service, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QuickService item = items.get(position);
        holder.binding.setItem(item);
        holder.binding.executePendingBindings();
        // Cleared first so that setting the bound state below doesn't run a listener left over
        // from the row's previous item.
        holder.binding.switchView.setOnCheckedChangeListener(null);
        holder.binding.switchView.setChecked(item.getEnabled());
        holder.binding.switchView.setOnCheckedChangeListener((button, checked) -> {
            // The position is read at click time rather than captured at bind, since a dragged row
            // moves without being rebound; NO_POSITION means the row is no longer in the adapter.
            if (holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION)
                items.get(holder.getBindingAdapterPosition()).setEnabled(checked);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ItemTouchHelper.Callback dragCallback() {
        return new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
                // For a row dragged from 0 to 2 past one neighbour at a time, swap(0,1) then
                // swap(1,2) leave it at 2, with the rows it passed moved up one.
                int a = from.getBindingAdapterPosition();
                int b = to.getBindingAdapterPosition();
                Collections.swap(items, a, b);
                notifyItemMoved(a, b);
                // True tells the helper that the move was applied.
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        };
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final SwitchItemBinding binding;

        public ViewHolder(SwitchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
