package app.viewmodel;

import android.content.Context;

import com.selnenia.albaraka.Keys;

import java.security.GeneralSecurityException;

import app.callbacks.JsonProvider;
import app.model.FingerprintFormState;
import common.CryptoUtils;

/**
 * The signed-in user as PREF_USER stores it, where the token and the PIN are kept encrypted.
 */
public final class UserSession {

    public final Context context;

    public UserSession(Context context) {
        this.context = context;
    }

    /**
     * The stored user with its two tokens decrypted (null where one does not decrypt), or null
     * when no user is stored.
     */
    public FingerprintFormState getUser() {
        FingerprintFormState user = JsonProvider.get().fromJson(
                context.getSharedPreferences("PREF_USER", 0).getString("PREF_USER", ""), FingerprintFormState.class);
        if (user != null) {
            user.setToken(decrypt(user.getToken()));
            user.setPin(decrypt(user.getPin()));
        }
        return user;
    }

    /**
     * The stored user's notifications mode, 1 on; 0 when no user is stored.
     */
    public int getMode() {
        FingerprintFormState user = getUser();
        return user == null ? 0 : user.getMode();
    }

    public static String decrypt(String value) {
        if (value == null) return null;
        try {
            return CryptoUtils.decrypt(value, Keys.INSTANCE.encryptionKey());
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return null;
        }
    }
}
