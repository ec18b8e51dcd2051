/*
 * Abstract binding that exposes three TextView labels and a public AccountDetailsModel item field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.AccountDetailsModel;

public abstract class LabelsBinding extends ViewDataBinding {

    public AccountDetailsModel item;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    /**
     * Labels are stored in the order given; the int is passed unchanged to ViewDataBinding.
     */
    public LabelsBinding(Object component, View root, int i, TextView labelOne, TextView labelTwo, TextView labelThree) {
        super(component, root, i);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }
}
