/*
 * Abstract binding for a two-field input form: two NoMenuEditText fields in
 * CustomTextInputLayouts, a title, label, hint, error text, icon and action button, plus a public
 * AccountSelection view model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.utils.CustomTextInputLayout;
import com.selnenia.albaraka.utils.NoMenuEditText;

import app.viewmodel.AccountSelection;

public abstract class InputFormBinding extends ViewDataBinding {

    public final ImageView icon;
    public final CustomTextInputLayout secondLayout;
    public final NoMenuEditText secondField;
    public final TextView errorText;
    public final TextView hint;
    public final TextView label;
    public final NoMenuEditText firstField;
    public final Button actionButton;
    public final CustomTextInputLayout firstLayout;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public AccountSelection viewModel;
    public final TextView titleText;
    /**
     * Some arguments land under other names: receiverField becomes secondField, imageView2 becomes
     * icon, and bottomButton becomes actionButton.
     */
    public InputFormBinding(Object component, View root, int formVariable, TextView titleText, NoMenuEditText firstField, NoMenuEditText receiverField, TextView label, ImageView imageView, CustomTextInputLayout firstLayout, ImageView imageView2, TextView hint, Button bottomButton, CustomTextInputLayout secondLayout, TextView extraText, TextView errorText) {
        super(component, root, formVariable);
        this.titleText = titleText;
        this.firstField = firstField;
        this.secondField = receiverField;
        this.label = label;
        this.firstLayout = firstLayout;
        this.icon = imageView2;
        this.hint = hint;
        this.actionButton = bottomButton;
        this.secondLayout = secondLayout;
        this.errorText = errorText;
    }
}
