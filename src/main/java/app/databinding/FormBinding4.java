/*
 * Abstract binding that exposes two EditText fields and a LinearLayoutCompat container, with an
 * AmountInputViewModel slot that subclasses fill through setFormModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.transfers.ui.AmountInputViewModel;

public abstract class FormBinding4 extends ViewDataBinding {
    public final EditText accountNumberField;
    public final EditText amountField;
    public final LinearLayoutCompat container;

    public AmountInputViewModel formModel;

    public FormBinding4(
        Object bindingComponent,
        View root,
        int localFieldCount,
        EditText firstInput,
        EditText secondInput,
        LinearLayoutCompat container
    ) {
        super(bindingComponent, root, localFieldCount);
        // The first input goes to amountField and the second to accountNumberField, the reverse of
        // their declaration order, so subclasses must pass the views in that order.
        this.amountField = firstInput;
        this.accountNumberField = secondInput;
        this.container = container;
    }

    public abstract void setFormModel(AmountInputViewModel formModel);

}
