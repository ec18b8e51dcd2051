package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.utils.CustomTextInputLayout;
import com.selnenia.albaraka.utils.NoMenuEditText;

/**
 * Password change form views: the current, new and confirmed password, each a NoMenuEditText in
 * a CustomTextInputLayout, an error label and a submit button.
 */
public abstract class LoginFormBinding2 extends ViewDataBinding {
    @NonNull
    public final CustomTextInputLayout currentPasswordLayout;
    @NonNull
    public final NoMenuEditText confirmPasswordField;
    @NonNull
    public final NoMenuEditText currentPasswordField;
    @NonNull
    public final NoMenuEditText newPasswordField;
    @NonNull
    public final CustomTextInputLayout confirmPasswordLayout;
    @NonNull
    public final CustomTextInputLayout newPasswordLayout;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final Button submitButton;
    /**
     * The layouts are not adjacent to their fields in the argument list: currentPasswordLayout
     * comes first, but confirmPasswordLayout and newPasswordLayout follow all three fields.
     */
    public LoginFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextInputLayout currentPasswordLayout, NoMenuEditText confirmPasswordField, NoMenuEditText currentPasswordField,
        NoMenuEditText newPasswordField, CustomTextInputLayout confirmPasswordLayout,
        CustomTextInputLayout newPasswordLayout, TextView errorText, Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentPasswordLayout = currentPasswordLayout;
        this.confirmPasswordField = confirmPasswordField;
        this.currentPasswordField = currentPasswordField;
        this.newPasswordField = newPasswordField;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.newPasswordLayout = newPasswordLayout;
        this.errorText = errorText;
        this.submitButton = submitButton;
    }
}
