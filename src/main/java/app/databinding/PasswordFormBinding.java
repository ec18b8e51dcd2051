/*
 * Holds typed references to a password-change form: three NoMenuEditText inputs for the current,
 * new and confirmed password, their three CustomTextInputLayout wrappers, a title and a submit
 * button. It has no bindable variables; a subclass locates the views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selnenia.albaraka.utils.CustomTextInputLayout;
import com.selnenia.albaraka.utils.NoMenuEditText;

public abstract class PasswordFormBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextInputLayout currentPassLayout;
    @NonNull
    public final NoMenuEditText et_confirmNewPassword;
    @NonNull
    public final NoMenuEditText et_currentPassword;
    @NonNull
    public final NoMenuEditText et_newPassword;
    @NonNull
    public final CustomTextInputLayout inputLayoutConfirmPass;
    @NonNull
    public final CustomTextInputLayout inputLayoutNewPass;
    @NonNull
    public final TextView resetTitle;
    @NonNull
    public final Button submitButton;

    public PasswordFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomTextInputLayout currentPassLayout, NoMenuEditText et_confirmNewPassword
            , NoMenuEditText et_currentPassword, NoMenuEditText et_newPassword
            , CustomTextInputLayout inputLayoutConfirmPass, CustomTextInputLayout inputLayoutNewPass
            , TextView resetTitle, Button submitButton) {
        // Each argument is stored in the field of the same name, so a subclass must pass views in
        // exactly this order. Swapping two NoMenuEditText arguments would still compile but bind
        // the wrong input.
        super(_bindingComponent, _root, _localFieldCount);
        this.currentPassLayout = currentPassLayout;
        this.et_confirmNewPassword = et_confirmNewPassword;
        this.et_currentPassword = et_currentPassword;
        this.et_newPassword = et_newPassword;
        this.inputLayoutConfirmPass = inputLayoutConfirmPass;
        this.inputLayoutNewPass = inputLayoutNewPass;
        this.resetTitle = resetTitle;
        this.submitButton = submitButton;
    }
}
