/*
 * Dialog button listener that starts a permission request for the screen it was built for. Each
 * constructor fixes kind from the host type, and onClick casts host back by that kind. Both
 * transactions activities ask for external-storage write access with request code 123, and their
 * permission callback gets the answer under that code. The transfer fragment asks for contacts
 * read access through its permissionObserver launcher.
 */
package app.transactions;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import app.transfers.ui.TransferBaseFragment;
import app.transfers.ui.TransferResultObserver;

import com.selnenia.albaraka.ui.transactions.TransactionDetailsActivity;
import com.selnenia.albaraka.ui.transactions.TransactionsActivity;

import java.util.Objects;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Activity or fragment, depending on kind; kind and host are always set together by one
     * constructor.
     */
    public final Object host;

    public PermissionDialogListener(TransactionDetailsActivity host) {
        this.kind = 0;
        this.host = host;
    }

    public PermissionDialogListener(TransactionsActivity host) {
        this.kind = 1;
        this.host = host;
    }

    public PermissionDialogListener(TransferBaseFragment host) {
        this.kind = 2;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                // The details and list activities share the same permission string and request
                // code, so their result handlers have to check 123.
                final TransactionDetailsActivity activity = (TransactionDetailsActivity) host;
                int DEFAULT_CODE;
                DEFAULT_CODE = TransactionDetailsActivity.DEFAULT_CODE;
                Objects.requireNonNull(activity);
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
                break;
            }
            case 1: {
                final TransactionsActivity activity = (TransactionsActivity) host;
                int DEFAULT_INDEX;
                DEFAULT_INDEX = TransactionsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(activity);
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
                break;
            }
            case 2: {
                TransferBaseFragment fragment = ((TransferBaseFragment) host);
                // The callback is set before launch, so the result goes to a
                // TransferResultObserver tagged 7 for this fragment.
                fragment.permissionObserver.callback = new TransferResultObserver(fragment, 7);
                fragment.permissionObserver.launcher.launch(
                        "android.permission.READ_CONTACTS", null);
            }
            default:
        }
    }
}
