/*
 * Handles the three favorite-account actions as one ItemClickCallback, chosen by the kind code
 * given at construction and acting on the given FavoriteAccountsFragment. Code 0 publishes a
 * FavoriteAccountSelectedEvent on the shared event bus and navigates up. Code 1 asks for
 * confirmation and hands the deletion to a FavoriteDialogClickListener. Any other code opens the
 * update dialog with the account as its argument.
 */
package favorites;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.data.model.FavoriteAccount;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.alBarakaTransfer.favorite.FavoriteAccountsFragment;

import bus.AppEventBus;
import callbacks.ItemClickCallback;
import androidx.navigation.NavController;
import events.FavoriteAccountSelectedEvent;
import app.transactions.DialogDismissListener;

public final class FavoriteActionCallback implements ItemClickCallback {
    @Override
    public final void onItemClick(Object item, int position) {
        // item is cast to FavoriteAccount in every branch, so it must be one; position is not
        // used.
        switch (kind) {
            case 0: {
                // Publish the chosen account and go back
                FavoriteAccount favoriteAccount = (FavoriteAccount) item;
                AppEventBus eventBus = AppEventBus.instance;
                FavoriteAccountSelectedEvent event = new FavoriteAccountSelectedEvent(favoriteAccount);
                eventBus.events.publish(event);
                fragment.navController.navigateUp();
                break;
            }
            case 1: {
                // Ask for confirmation before deleting
                FavoriteAccount favoriteAccount = (FavoriteAccount) item;
                fragment.showConfirmDialog(fragment.getString(R.string.delete_account_title), fragment.getString(R.string.delete_account_msg),
                        fragment.getString(R.string.Yes), fragment.getString(R.string.No),
                        new FavoriteDialogClickListener(fragment, favoriteAccount), DialogDismissListener.DISMISS_FAVORITES, true);
                break;
            }
            default: {
                // Open the update dialog for the account
                FavoriteAccount favoriteAccount = (FavoriteAccount) item;
                NavController navigator = fragment.navController;
                // The constructor argument is ignored by the action; only the favoriteAccount
                // entry put into its arguments map reaches the destination.
                ToUpdateFavoriteAccountAction action = new ToUpdateFavoriteAccountAction(null);
                action.arguments.put("favoriteAccount", favoriteAccount);
                navigator.navigate(action);
                break;
            }
        }
    }

    public FavoriteActionCallback(FavoriteAccountsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final int kind;

    public final FavoriteAccountsFragment fragment;
}
