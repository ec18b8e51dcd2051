/*
 * Adds common headers to each OkHttp request it intercepts: an Accept wildcard, the platform name,
 * the stored language, and a Bearer token when a stored user is found. The user is read as JSON
 * from shared preferences, and its access token and secret are both decrypted with the app key.
 * Only the decrypted access token is sent. The request is then rebuilt with the new header set and
 * passed down the chain.
 */
package api.request;

import app.callbacks.JsonProvider;
import app.model.FingerprintFormState;
import com.selnenia.albaraka.Keys;
import com.selnenia.albaraka.MyApplication;
import common.CryptoUtils;

import java.io.IOException;
import java.security.GeneralSecurityException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthHeaderInterceptor implements Interceptor {
    public static final AuthHeaderInterceptor INSTANCE = new AuthHeaderInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        HttpUrl url = request.url();
        // newBuilder() starts from the request's existing headers, so add() appends a second value
        // when a header of the same name is already present.
        Headers.Builder builder = request.headers().newBuilder();

        builder.add("Accept", "*/*");
        builder.add("os", "android");
        // Falls back to "ar" when no language has been saved.
        final String lang = MyApplication.instance.getSharedPreferences("PREF_DEFAULT", 0).getString("lang", "ar");
        builder.add("lang", lang);

        final FingerprintFormState user = JsonProvider.get().fromJson(MyApplication.instance.getSharedPreferences("PREF_USER", 0).getString("PREF_USER", ""), FingerprintFormState.class);

        //region decrypt user
        if (user != null) {
            String str1 = user.getAccessToken();
            String decryptedString = null;
            try {
                decryptedString = CryptoUtils.decrypt(str1, Keys.INSTANCE.encryptionKey());
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
            // If decryption throws, the token is set to null, and the Authorization header below
            // is then skipped.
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

        if (user != null && user.getAccessToken() != null) {
            // Only added when a stored user with a readable token was found; without one the
            // request goes out with no Authorization header.
            String value = "Bearer " + user.getAccessToken();
            builder.add("Authorization", value);
        }

        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        } else {
            // The rebuilt request keeps the method, body and tags.
            return chain.proceed(request.newBuilder().headers(builder.build()).build());
        }
    }

}
