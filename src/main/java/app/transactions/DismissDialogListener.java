/*
 * Singleton dialog button listener for the transaction details screen; it closes the dialog
 * whatever button was pressed.
 */
package app.transactions;

import android.content.DialogInterface;

import com.selnenia.albaraka.ui.transactions.TransactionDetailsActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so the single INSTANCE can be reused for every dialog.
     */
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int DEFAULT_CODE = TransactionDetailsActivity.DEFAULT_CODE;
        dialogInterface.dismiss();
    }
}
