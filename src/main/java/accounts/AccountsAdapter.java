/*
 * Shows each Account in items as an item_account row and passes a click on a row's more button to
 * listener, with the account and the button view.
 */
package accounts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.albaraka.R;

import java.util.ArrayList;

import app.databinding.AccountItemBinding;
import app.model.Account;

/**
 * The accounts list of AccountsFragment (item_account cards). Its more button reports the account
 * and the button, where the fragment opens the account's menu.
 */
public class AccountsAdapter extends RecyclerView.Adapter<AccountsAdapter.ViewHolder> {

    public interface Listener {
        void onItemClick(Account item, View view);
    }

    /**
     * Filled by the owner; the adapter never notifies itself, so a change shows only after a
     * notify call.
     */
    public final ArrayList<Account> items = new ArrayList<>();
    public Listener listener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached here; RecyclerView adds the row itself.
        AccountItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_account, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setAccount(items.get(position));
        holder.binding.setPosition(position);
        // Applies the bindings now rather than on the next frame, so the row shows the new account
        // at once.
        holder.binding.executePendingBindings();
        holder.binding.moreButton.setOnClickListener(view -> {
            // Read at click time so a row that moved since binding reports its current account; a
            // removed row gives NO_POSITION and the click is dropped.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(items.get(adapterPosition), view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final AccountItemBinding binding;

        public ViewHolder(AccountItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
