/*
 * Builds one row per item from the item_selection layout. Each row's holder binds its item as the
 * layout's view model and sends taps back through the adapter's callback, so every row shares the
 * one callback given at construction.
 */
package selection;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.albaraka.R;
import items.AvatarModel;

import app.databinding.AvatarBinding;
import callbacks.ItemClickCallback;
import ui.recycler.BaseListAdapter;
import ui.recycler.BaseViewHolder;

/**
 * Rows of the item selection screen (item_selection); a tap on a row goes to the callback with
 * the row's item and position.
 */
public class SelectionAdapter<Model extends AvatarModel> extends BaseListAdapter<Model, SelectionAdapter.SelectionViewHolder<Model>> {

    public final ItemClickCallback<Model> callback;

    public SelectionAdapter(Context context, ItemClickCallback<Model> callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated binding is cast to AvatarBinding, so item_selection must produce that
        // binding class or this cast fails.
        return new SelectionViewHolder<Model>(this, (AvatarBinding) inflate(R.layout.item_selection, parent, false));
    }

    public static class SelectionViewHolder<Model extends AvatarModel> extends BaseViewHolder<Model, AvatarBinding> {

        public final SelectionAdapter<Model> adapter;

        public SelectionViewHolder(SelectionAdapter<Model> adapter, AvatarBinding binding) {
            super(binding);
            this.adapter = adapter;
        }

        @Override
        public void bind(Model item, int position) {
            binding.setViewModel(item);
            // Applying the bindings immediately keeps a recycled row from showing the previous
            // item's values until the next frame.
            binding.executePendingBindings();
            // The listener is replaced on every bind and captures this item and the position at
            // bind time.
            binding.getRoot().setOnClickListener(v -> adapter.callback.onItemClick(item, position));
        }
    }
}
