/*
 * Dismisses the dialog it was built with when clicked. The kind stored at construction picks a
 * switch branch, but every branch, the default included, ends by dismissing that same dialog.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;


import app.transfers.ui.TransferBaseFragment;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;


    public DismissDialogListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View v) {
        // Kinds 0 to 2 dismiss directly. Kinds 3, 4 and any other value first read
        // TransferBaseFragment.resultCode, which does not change what the click does here.
        switch (kind) {
            case 0: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                return;
            }
            case 1: {
                Dialog dialog2 = this.dialog;
                dialog2.dismiss();
                return;
            }
            case 2: {
                Dialog dialog3 = this.dialog;
                dialog3.dismiss();
                return;
            }
            case 3: {
                Dialog dialog4 = this.dialog;
                int i4 = TransferBaseFragment.resultCode;
                dialog4.dismiss();
                return;
            }
            case 4: {
                Dialog dialog5 = this.dialog;
                int i5 = TransferBaseFragment.resultCode;
                dialog5.dismiss();
                return;
            }
            default: {
                Dialog dialog6 = this.dialog;
                int i6 = TransferBaseFragment.resultCode;
                dialog6.dismiss();
                return;
            }
        }
    }
}
