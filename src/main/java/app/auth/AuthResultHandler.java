/*
 * Handles the result of a biometric prompt as a two-argument callback, and an action code set at
 * construction picks the branch. Action 0 decrypts the ciphertext saved for the activity, using
 * the cipher unlocked by the prompt, and passes the plain text to the activity's login callbacks.
 * Any other action encrypts a default value, stores it and then signals completion. Both branches
 * read the host activity's keyStoreHelper and authCallback fields.
 */
package app.auth;

import android.content.Context;

import androidx.biometric.BiometricPrompt;

import app.security.CipherStorage;
import app.security.CiphertextWrapper;
import app.security.CryptoDefaults;
import ui.login.LoginCallbacks;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class AuthResultHandler implements Function2 {

    /**
     * Selects the branch in invoke: 0 decrypts stored data, and every other value encrypts and
     * saves. BaseActivity.setupBiometric passes 1.
     */
    public final int action;

    public final BaseActivity activity;

    public AuthResultHandler(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result, Object success) {
        switch(action){
            case(0):
                BaseActivity baseActivity = activity;
                BiometricPrompt.AuthenticationResult authResult = (BiometricPrompt.AuthenticationResult) result;
                Boolean bool = (Boolean) success;
                Objects.requireNonNull(baseActivity);
                // When success is false, nothing is decrypted and no callback runs in this branch.
                if (bool.booleanValue()) {
                    CiphertextWrapper ciphertextWrapper = baseActivity.getSavedCipher();
                    if (ciphertextWrapper != null) {
                        BiometricPrompt.CryptoObject cryptoObject = authResult.getCryptoObject();
                        Objects.requireNonNull(cryptoObject);
                        // The cipher comes from the CryptoObject the prompt was started with.
                        // requireNonNull throws if the prompt was run without one.
                        String decrypt = baseActivity.keyStoreHelper.decrypt(ciphertextWrapper.getCiphertext(), cryptoObject.getCipher());
                        LoginCallbacks loginCallbacks = baseActivity.authCallback;
                        if (loginCallbacks != null) {
                            loginCallbacks.showMessage(decrypt);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                BaseActivity baseActivity2 = activity;
                BiometricPrompt.AuthenticationResult authResult2 = (BiometricPrompt.AuthenticationResult) result;
                Boolean bool2 = (Boolean) success;
                Objects.requireNonNull(baseActivity2);
                // When success is false no ciphertext is written, but onDone below still runs.
                if (bool2.booleanValue()) {
                    BiometricPrompt.CryptoObject cryptoObject2 = authResult2.getCryptoObject();
                    Objects.requireNonNull(cryptoObject2);
                    CiphertextWrapper encrypt = baseActivity2.keyStoreHelper.encrypt(CryptoDefaults.INSTANCE.getDefaultValue(), cryptoObject2.getCipher());
                    BaseActivity baseActivity3 = baseActivity2;
                    CipherStorage cipherStorage = baseActivity3.keyStoreHelper;
                    Context registerCipher = baseActivity2.getApplicationContext();
                    // Written under the same preference file, mode 0 (private) and key that
                    // BaseActivity.getSavedCipher reads and clearStoredCipher removes, so the
                    // decrypt branch can find it later.
                    cipherStorage.saveCiphertextWrapper(encrypt, registerCipher, "biometric_prefs", 0, "ciphertext_wrapper");
                }
                LoginCallbacks loginCallbacks2 = baseActivity2.authCallback;
                if (loginCallbacks2 != null) {
                    loginCallbacks2.onDone();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
