/*
 * Shows favorite accounts in a RecyclerView and turns taps into calls on three ItemClickCallback
 * instances supplied to the constructor. Each view holder binds its FavoriteAccount to the item
 * binding. It attaches a FavoriteClickListener to the row, the delete button and the favorite
 * button with codes 0, 1 and 2. That listener reaches back to the adapter through getAdapter to
 * pick which callback to call.
 */
package favorites;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.data.model.FavoriteAccount;

import callbacks.ItemClickCallback;
import app.databinding.FavoriteItemBinding;
import ui.recycler.BaseListAdapter;
import ui.recycler.BaseViewHolder;

public class FavoriteAccountsAdapter extends BaseListAdapter {

    public FavoriteAccountsAdapter(Context context, ItemClickCallback<FavoriteAccount> selectCallback, ItemClickCallback<FavoriteAccount> editCallback, ItemClickCallback<FavoriteAccount> infoCallback) {
        super(context);
        this.selectCallback = selectCallback;
        this.editCallback = editCallback;
        this.infoCallback = infoCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated result is cast to FavoriteItemBinding, so this layout must produce that
        // binding type.
        return new FavoriteViewHolder((FavoriteItemBinding) inflate(R.layout.item_favorite_account, parent, false));
    }

    public class FavoriteViewHolder extends BaseViewHolder {

        public FavoriteViewHolder(FavoriteItemBinding binding) {
            super(binding);
        }

        // Lets the click listeners reach the adapter's callbacks
        FavoriteAccountsAdapter getAdapter() {
            return FavoriteAccountsAdapter.this;
        }

        @Override
        public void bind(Object obj, int position) {
            // obj must be a FavoriteAccount. New listeners are made on every bind so each carries
            // the account and position of the row as it is now bound, not of an earlier row
            // recycled into this holder.
            FavoriteAccount favoriteAccount = (FavoriteAccount) obj;
            ((FavoriteItemBinding)this.binding).setFavoriteAccount(favoriteAccount);
            ((FavoriteItemBinding)this.binding).root.setOnClickListener(new FavoriteClickListener(this, favoriteAccount, position, 0));
            ((FavoriteItemBinding)this.binding).deleteButton.setOnClickListener(new FavoriteClickListener(this, favoriteAccount, position, 1));
            ((FavoriteItemBinding)this.binding).favoriteButton.setOnClickListener(new FavoriteClickListener(this, favoriteAccount, position, 2));
        }

    }

    public final ItemClickCallback<FavoriteAccount> selectCallback;

    public final ItemClickCallback<FavoriteAccount> editCallback;

    public final ItemClickCallback<FavoriteAccount> infoCallback;
}
