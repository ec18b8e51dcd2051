/*
 * Serves two dialog uses, picked by constructor: confirming deletion of a favorite account in a
 * FavoriteAccountsFragment (kind 0) and passing a chosen list entry to a TransferBaseFragment
 * (kind 1). host and data are stored as Object and cast back in onClick according to kind, so each
 * pairing must match its constructor.
 */
package favorites;

import android.content.DialogInterface;

import androidx.lifecycle.MediatorLiveData;

import com.selnenia.albaraka.data.model.FavoriteAccount;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.alBarakaTransfer.favorite.FavoriteAccountsFragment;

import api.request.GetStringByIndexRequest;
import api.request.ServiceHolder;
import app.auth.BaseFragment;
import app.tasks.FavoriteUpdateObserver;
import app.tasks.FavoritesViewModel;
import app.transfers.ui.TransferBaseFragment;

public final class FavoriteDialogClickListener implements DialogInterface.OnClickListener {
    public FavoriteDialogClickListener(FavoriteAccountsFragment host, FavoriteAccount favoriteAccount) {
        kind = 0;
        this.host = host;
        this.data = favoriteAccount;
    }

    public FavoriteDialogClickListener(TransferBaseFragment host, String[] items) {
        kind = 1;
        this.host = host;
        this.data = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                BaseFragment fragment = (FavoriteAccountsFragment) host;
                FavoriteAccount favoriteAccount = (FavoriteAccount) data;
                FavoritesViewModel viewModel = (FavoritesViewModel) fragment.viewModel;
                // Only start the deletion when no request is already running
                if (!viewModel.isLoading()) {
                    MediatorLiveData mediator = viewModel.favoritesList;
                    ServiceHolder service = viewModel.repository;
                    int id = favoriteAccount.getId();
                    // The request's result LiveData becomes a source of favoritesList, and a
                    // FavoriteUpdateObserver built with code 1 handles its outcome for this
                    // account.
                    mediator.addSource(new GetStringByIndexRequest(service, id).result, new FavoriteUpdateObserver(viewModel, favoriteAccount, 1));
                }
                break;
            }
            default: {
                TransferBaseFragment fragment = (TransferBaseFragment) host;
                String[] items = (String[]) data;
                // which is used directly as an index into items, so it must be a valid list
                // position, not a negative button code.
                fragment.onValidationResult(items[which]);
                break;
            }
        }
    }

    public final int kind;

    public final Object host;

    public final Object data;
}
