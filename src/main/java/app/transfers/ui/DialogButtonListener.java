/*
 * Click handler for the confirm buttons of the commission dialogs. Whatever the id, it dismisses
 * the given dialog and then asks the fragment to show the PIN dialog. Ids 0 and 2 come from
 * TransferResultObserver and id 1 from showCommissionDialog.
 */
package app.transfers.ui;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

/**
 * Generic dialog button handler
 */
public final class DialogButtonListener implements View.OnClickListener { public final int id;
    public final TransferBaseFragment fragment;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
                    // The confirmation is dismissed before the PIN dialog opens. requireNonNull
                    // throws NullPointerException when the listener was built without a fragment.
                    switch (this.id) { case 0: TransferBaseFragment fragment = this.fragment;  Dialog dialog = this.dialog;  int i = TransferBaseFragment.resultCode;  Objects.requireNonNull(fragment);
                    dialog.dismiss();   fragment.showPinDialog();      break; case 1: TransferBaseFragment fragment1 =  this.fragment;  Dialog dialog1 = this.dialog;  int i1 = TransferBaseFragment.resultCode;  Objects.requireNonNull(fragment1);
                    dialog1.dismiss();   fragment1.showPinDialog();      break; default:
                    TransferBaseFragment fragment2 = this.fragment;  Dialog dialog2 = this.dialog;  int i2 = TransferBaseFragment.resultCode;  Objects.requireNonNull(fragment2);
                    dialog2.dismiss();   fragment2.showPinDialog();       break; }   
    }
    public DialogButtonListener(TransferBaseFragment fragment, Dialog dialog, int id) {  this.id = id;  
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
