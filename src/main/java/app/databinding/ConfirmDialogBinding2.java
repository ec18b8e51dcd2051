/*
 * Abstract base for a confirm dialog layout. It exposes the cancel and confirm buttons and holds
 * the AccountsTransferViewModel in mViewModel. Concrete subclasses such as ConfirmTransferBinding
 * map the views and run the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.tasks.AccountsTransferViewModel;

public abstract class ConfirmDialogBinding2 extends ViewDataBinding {

        public final Button cancelButton;
        public final Button confirmButton;
    public AccountsTransferViewModel mViewModel;

    public ConfirmDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton
        , Button confirmButton
        , View dividerContact
        , Guideline guideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
