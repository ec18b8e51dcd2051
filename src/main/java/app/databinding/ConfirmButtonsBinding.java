/*
 * Abstract binding for a layout with cancel and confirm buttons, driven by a
 * TransactionsViewModel. The constructor keeps the two buttons as final fields, and subclasses
 * such as SummaryBinding implement setViewModel. The static inflate builds the concrete binding
 * for dialog_confirm_hf_payment through ViewDataBinding.inflateInternal with the default
 * component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmButtonsBinding extends ViewDataBinding {

    public final android.widget.Button cancelButton;
    public final android.widget.Button confirmButton;
    @Nullable
    public app.tasks.TransactionsViewModel viewModel;
    /**
     * SummaryBinding's implementation stores the model, marks its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable app.tasks.TransactionsViewModel viewModel);
    public static final int LAYOUT_VERSION = 0;

    public ConfirmButtonsBinding(Object bindingComponent, View root, int
         index, android.widget.Button cancelButton,
            android.widget.Button confirmButton,
            android.view.View dividerContact,
            androidx.constraintlayout.widget.Guideline guideTransferFormCenter) {
        super(bindingComponent, root, index);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    /** Inflates dialog_confirm_hf_payment and binds it, with the default binding component. */
    public static ConfirmButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast relies on the binding created for that layout being a subclass of this type.
        return (ConfirmButtonsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.selnenia.albaraka.R.layout.dialog_confirm_hf_payment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
