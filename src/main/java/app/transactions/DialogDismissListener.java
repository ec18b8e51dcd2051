/*
 * Dialog button listener that simply dismisses the dialog it belongs to. There are three shared
 * instances, one each for the transactions, favourites and transfer screens. The kind only selects
 * which screen's constant is read, and every kind ends in the same dismiss call.
 */
package app.transactions;

import android.content.DialogInterface;

import com.selnenia.albaraka.ui.transactions.TransactionsActivity;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.alBarakaTransfer.favorite.FavoriteAccountsFragment;

import app.transfers.ui.TransferBaseFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * Each instance holds only its kind, so one object can be attached to any number of dialogs.
     */
    public static final DialogDismissListener DISMISS_TRANSACTIONS = new DialogDismissListener(0);
    public static final DialogDismissListener DISMISS_FAVORITES = new DialogDismissListener(1);
    public static final DialogDismissListener DISMISS_TRANSFER = new DialogDismissListener(2);

    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Any kind outside 0 to 2 goes through the default label and behaves like kind 0.
        switch (kind) {
            default:
            case 0: {
                int DEFAULT_INDEX;
                DEFAULT_INDEX = TransactionsActivity.DEFAULT_INDEX;
                break;
            }
            case 1: {
                int DEFAULT_MODE;
                DEFAULT_MODE = FavoriteAccountsFragment.DEFAULT_MODE;
                break;
            }
            case 2: {
                int resultCode;
                resultCode = TransferBaseFragment.resultCode;
                break;
            }
        }
        // Runs after the switch for every kind, whichever button index i was pressed.
        dialogInterface.dismiss();
    }
}
