/*
 * Lists accounts in a RecyclerView through BaseListAdapter, inflating item_account_spinner rows as
 * ItemCardBinding. A bound row is marked selected when its position equals selectedPosition and
 * disabled when its account equals selectedItem. Both setters trigger a full rebind so these flags
 * refresh. Row clicks go to an AccountClickListener built from the holder, the account and its
 * position.
 */
package app.accounts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.albaraka.R;

import app.model.Account;
import app.databinding.ItemCardBinding;
import app.ui.callbacks.AccountClickListener;
import ui.recycler.BaseListAdapter;
import ui.recycler.BaseViewHolder;
import callbacks.ItemClickCallback;

/**
 * Adapter to show accounts in a spinner
 */
public class AccountSpinnerAdapter extends BaseListAdapter<Account, BaseViewHolder<Account, ?>> {
    public final ItemClickCallback<Account> listener;
    /** The row of the chosen account, and the account chosen on the other side of the transfer. */
    public int selectedPosition = -1;
    public Account selectedItem;

    public AccountSpinnerAdapter(Context context, ItemClickCallback<Account> listener) {
        super(context);
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Every row is rebound, since both the old and the new selected row must change state; -1,
        // the initial value, matches no row because positions start at 0.
        notifyDataSetChanged();
    }

    public void setSelectedItem(Account account) {
        selectedItem = account;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCardBinding itemCardBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_account_spinner, parent, false);
        return new AccountSpinnerHolder(itemCardBinding);
    }
    public class AccountSpinnerHolder extends BaseViewHolder {

        public AccountSpinnerHolder(ItemCardBinding binding) {
            super(binding);

        }

        /**
         * Returns the enclosing adapter, so code that receives only this holder can reach
         * selectedPosition, selectedItem and listener.
         */
        public AccountSpinnerAdapter adapter() {
            return AccountSpinnerAdapter.this;
        }

        @Override
        public void bind(Object item, int position) {
            Account itemCard = (Account) item;
            ((ItemCardBinding)binding).setStatus(itemCard);
            binding.getRoot().setSelected(position == selectedPosition);
            // Until setSelectedItem is called, selectedItem is null and equals gives false for
            // every account, so all rows stay enabled.
            binding.getRoot().setEnabled(!itemCard.equals(selectedItem));

            ((ItemCardBinding) binding).getRoot().setOnClickListener(new AccountClickListener(this, itemCard,position));
        }
    }
}
