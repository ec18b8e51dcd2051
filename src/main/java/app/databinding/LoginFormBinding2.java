package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.utils.CustomTextInputLayout;
import com.selnenia.albaraka.utils.NoMenuEditText;

/**
 * Login form views: three CustomTextInputLayouts with their NoMenuEditText fields, an error label
 * and a submit button.
 */
public abstract class LoginFormBinding2 extends ViewDataBinding {
    @NonNull
    public final CustomTextInputLayout emailLayout;
    @NonNull
    public final NoMenuEditText emailField;
    @NonNull
    public final NoMenuEditText passwordField;
    @NonNull
    public final NoMenuEditText phoneField;
    @NonNull
    public final CustomTextInputLayout passwordLayout;
    @NonNull
    public final CustomTextInputLayout phoneLayout;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final Button submitButton;
    /**
     * The layouts are not adjacent to their fields in the argument list: emailLayout comes first,
     * but passwordLayout and phoneLayout follow all three fields.
     */
    public LoginFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextInputLayout emailLayout, NoMenuEditText emailField, NoMenuEditText passwordField,
        NoMenuEditText phoneField, CustomTextInputLayout passwordLayout,
        CustomTextInputLayout phoneLayout, TextView errorText, Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailLayout = emailLayout;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.phoneField = phoneField;
        this.passwordLayout = passwordLayout;
        this.phoneLayout = phoneLayout;
        this.errorText = errorText;
        this.submitButton = submitButton;
    }
}
