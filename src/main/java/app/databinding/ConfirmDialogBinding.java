/*
 * Abstract binding for a confirmation dialog with a title, a message and OK, submit and cancel
 * buttons. It binds no data, and inflate builds the dialog_confirm layout with the default binding
 * component and casts the result.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.R;

public abstract class ConfirmDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button okButton;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView messageText;

    /**
     * The guideline argument is not kept; the other five views become the public fields.
     */
    public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button okButton
        , android.widget.Button submitButton
        , android.widget.Button cancelButton
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.TextView titleText
        , android.widget.TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okButton = okButton;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }
    public static ConfirmDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last installed, or
        // null.
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ConfirmDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, defaultComponent);
    }
}
