/*
 * Forwards a click on one control of a favorite row to the adapter callback picked by kind,
 * passing the account and position fixed when the row was bound.
 */
package favorites;

import android.view.View;

import com.selnenia.albaraka.data.model.FavoriteAccount;

public final class FavoriteClickListener implements View.OnClickListener {

    public final int kind;

    public FavoriteClickListener(FavoriteAccountsAdapter.FavoriteViewHolder holder, FavoriteAccount favoriteAccount, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.favoriteAccount = favoriteAccount;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 calls selectCallback, 1 calls editCallback, and every other code calls
        // infoCallback; the clicked view is not read.
        switch (this.kind) {
            case 0:
                this.holder.getAdapter().selectCallback.onItemClick(this.favoriteAccount, this.position);
                return;
            case 1:
                this.holder.getAdapter().editCallback.onItemClick(this.favoriteAccount, this.position);
                return;
            default:
                this.holder.getAdapter().infoCallback.onItemClick(this.favoriteAccount, this.position);
        }
    }

    public final FavoriteAccountsAdapter.FavoriteViewHolder holder;
    public final FavoriteAccount favoriteAccount;
    public final int position;
}
