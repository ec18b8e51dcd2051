package api.request;

import app.callbacks.JsonProvider;
import app.model.FingerprintFormState;
import com.selnenia.albaraka.Keys;
import com.selnenia.albaraka.MyApplication;
import common.CryptoUtils;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adds Accept, os, lang and, when a user is stored, Authorization headers to every request.
 */
public final class AuthHeaderInterceptor implements zd.w_2 {
    public static final AuthHeaderInterceptor INSTANCE = new AuthHeaderInterceptor();

    @Override
    public final zd.e0_2 a(zd.w_2.a_2 chain) {
        zd.d0_2 body = null;
        ee.g_2 realChain = (ee.g_2) chain;
        zd.b0_2 request = realChain.f;

        new LinkedHashMap();

        zd.v_2 url = request.b;
        String method = request.c;
        body = request.e;
        // Tags are copied, so later changes to the original request do not reach the rebuilt one.
        Map tags = request.f.isEmpty() ? new LinkedHashMap() : new LinkedHashMap(request.f);
        zd.u_2.a_2 builder = request.d.h();

        builder.a("Accept", "*/*");
        builder.a("os", "android");
        // If no language was saved, "ar" is sent.
        final String lang = MyApplication.instance.getSharedPreferences("PREF_DEFAULT", 0).getString("lang", "ar");
        builder.a("lang", lang);

        // The stored user JSON holds the token and secret in encrypted form, so they must be
        // decrypted before use.
        final FingerprintFormState user = JsonProvider.get().fromJson(MyApplication.instance.getSharedPreferences("PREF_USER", 0).getString("PREF_USER", ""), FingerprintFormState.class);

        //region decrypt user
        if (user != null) {
            String str1 = user.getAccessToken();
            String decryptedString = null;
            try {
                // If decryption throws, the stack trace is printed and the field is set to null.
                decryptedString = CryptoUtils.decrypt(str1, Keys.INSTANCE.encryptionKey());
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
            user.setAccessToken(decryptedString);

            String str2 = user.getUserSecret();
            decryptedString = null;
            try {
                decryptedString = CryptoUtils.decrypt(str2, Keys.INSTANCE.encryptionKey());
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
            user.setUserSecret(decryptedString);
        }
        //endregion

        if (user != null) {
            // Only added when a stored user was found; without one the request goes out with no
            // Authorization header.
            String value = "Bearer " + user.getAccessToken();
            builder.a("Authorization", value);
        }

        // A missing url stops the chain with IllegalStateException.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        } else {
            zd.u_2 headers = builder.c();
            byte[] emptyBytes = ae.c_2.a;
            // The rebuilt request gets an unmodifiable copy of the tags, or bd.l_2.n when there
            // are none.
            Map unmodifiableTags = tags.isEmpty() ? bd.l_2.n : (Map) Collections.unmodifiableMap(new LinkedHashMap(tags));
            return realChain.a(new zd.b0_2(url, method, headers, body, (Map) unmodifiableTags));
        }
    }

}
