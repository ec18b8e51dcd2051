/*
 * Handles clicks for an OTP fragment, and the mode fixed at construction picks the action: mode 0
 * checks the form's input field and submits its text, while any other mode calls submitPinChange
 * with null.
 */
package app.otp;

import android.view.View;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.settings.otpCodeFragment;
import com.selnenia.albaraka.utils.CustomTextInputLayout;

import app.databinding.EditTextFormBinding;

public final class OtpActionClickListener implements View.OnClickListener {

  public final int mode;
  public final otpCodeFragment fragment;

  public OtpActionClickListener(otpCodeFragment otpCodeFragment, int n) {
    this.mode = n;
    this.fragment = otpCodeFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      case 0: {
        // Only a truly empty string is rejected, so a value such as a single space passes this
        // check and is submitted as it is.
        if (((EditTextFormBinding) fragment.binding).inputField.getText().toString().isEmpty()) {
          final CustomTextInputLayout layout = ((EditTextFormBinding) fragment.binding).inputLayout;
          layout.setError(fragment.getString(R.string.error_required));
          layout.requestFocus();
        } else {
          fragment.submitPinChange(((EditTextFormBinding) fragment.binding).inputField.getText().toString());
        }
        return;
      }
      default: {
        fragment.submitPinChange(null);
        return;
      }
    }
  }
}
