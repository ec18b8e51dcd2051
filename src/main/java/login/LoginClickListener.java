/*
 * Routes the login form's clicks by kind, using the fragment's binding, view model and parent
 * activity. Sign-in reads both fields and submits. The fingerprint icon starts a biometric prompt
 * around a decrypting cipher, and the visitor entries start the guest home. Any kind other than 0
 * to 3 does nothing.
 */
package login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.biometric.BiometricPrompt;

import com.selnenia.albaraka.R;
import com.selnenia.albaraka.ui.home.GuestHomeActivity;
import com.selnenia.albaraka.ui.registration.LoginFragment;

import javax.crypto.Cipher;

import app.auth.AuthResultHandler;
import app.auth.BaseActivity;
import app.security.BiometricHelper;
import app.security.CiphertextWrapper;
import app.viewmodel.AccountSelection;

/**
 * Clicks of the login form: kind 0 the sign-in button, kind 3 the fingerprint icon. Kinds 1 and 2
 * (title text and hint, shown to visitors by showActionButtons) open the guest home without login.
 */
public final class LoginClickListener implements View.OnClickListener {

    public final LoginFragment fragment;
    public final int kind;

    public LoginClickListener(LoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // Both fields are read as typed, with no trimming, so a field of spaces gets past
                // the empty check.
                String cif = fragment.binding.firstField.getText().toString();
                String password = fragment.binding.secondField.getText().toString();
                // An empty field is refused before any request, the first one first.
                if (TextUtils.isEmpty(cif)) {
                    fragment.binding.firstLayout.setError(fragment.getString(R.string.error_required));
                    fragment.binding.firstLayout.requestFocus();
                } else if (TextUtils.isEmpty(password)) {
                    fragment.binding.secondLayout.setError(fragment.getString(R.string.error_required));
                    fragment.binding.secondLayout.requestFocus();
                } else {
                    ((AccountSelection) fragment.viewModel).customerIdentifierNumber.set(cif);
                    fragment.parentActivity.hideKeyboard();
                    fragment.submitLogin(password);
                }
                return;
            }
            case 3: {
                // Decrypts the password saved at enrolment; AuthResultHandler action 0 hands it to
                // showMessage, which signs in with it.
                BaseActivity activity = fragment.parentActivity;
                CiphertextWrapper wrapper = activity.getSavedCipher();
                // With no saved ciphertext there is nothing to decrypt, so the fragment's cancel
                // path runs and no prompt is shown.
                if (wrapper == null) {
                    fragment.onCancel();
                    return;
                }
                activity.authCallback = fragment;
                // The cipher is built with the initialization vector stored alongside the
                // ciphertext. Wrapped in a CryptoObject, it becomes usable only after the user
                // passes the biometric check.
                Cipher cipher = activity.keyStoreHelper.createDecryptCipher(
                        activity.getString(R.string.secret_key_name), wrapper.getInitializationVector());
                activity.biometricPrompt = BiometricHelper.INSTANCE.createBiometricPrompt(activity, new AuthResultHandler(activity, 0));
                activity.biometricPrompt.authenticate(BiometricHelper.INSTANCE.createPromptInfo(activity),
                        new BiometricPrompt.CryptoObject(cipher));
                return;
            }
            case 1:
            case 2:
                // An explicit intent started from the fragment; the login screen is not finished
                // here.
                fragment.startActivity(new Intent(fragment.requireContext(), GuestHomeActivity.class));
                return;
            default:
        }
    }
}
