/*
 * Response interceptor that replaces each response body with the decrypted value of its JSON
 * "data" field, served as UTF-8 application/json. getEncryptionKey picks the key: the Keys
 * encryption key for a 401, otherwise the stored user's decrypted access token, falling back to
 * the Keys key when no user is saved.
 */
package network;

import android.content.Context;

import app.model.FingerprintFormState;

import com.selnenia.albaraka.Keys;
import com.selnenia.albaraka.MyApplication;

import common.CryptoUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class DecryptInterceptor implements Interceptor {
	public static String getEncryptionKey( int code) {
		FingerprintFormState user;
		if(code==401){
			return Keys.INSTANCE.encryptionKey();
		}
		Context context = MyApplication.instance;
		// The user is stored as JSON under PREF_USER with both tokens encrypted by the Keys key;
		// when nothing is saved Gson yields null.
		user = new Gson()
				.fromJson(context.getSharedPreferences("PREF_USER", 0)
						.getString("PREF_USER", ""), FingerprintFormState.class);
		if (user != null) {
			String encrypted = user.getAccessToken();
			try {
				user.setAccessToken(CryptoUtils.decrypt(encrypted, Keys.INSTANCE.encryptionKey()));
			} catch (GeneralSecurityException e) {
				e.printStackTrace();
				// A token that fails to decrypt becomes null, so this method can return null.
				user.setAccessToken(null);
			}
			encrypted = user.getRefreshToken();
			try {
				user.setRefreshToken(CryptoUtils.decrypt(encrypted, Keys.INSTANCE.encryptionKey()));
			} catch (GeneralSecurityException e) {
				e.printStackTrace();
				user.setRefreshToken(null);
			}
		}
		if (user == null) {
			return Keys.INSTANCE.encryptionKey();
		}
		return user.getAccessToken();
	}

	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {
		Response response = chain.proceed(chain.request());
		String json = "";
		ResponseBody responseBody = response.body();
		if (responseBody != null) {
			// string consumes the body, so a new body is built below; if "data" is missing or the
			// text is not JSON the raw text is passed on, and if decryption fails the
			// still-encrypted data string is.
			json = responseBody.string();
			try {
				JSONObject jObj = new JSONObject(json);
				json = jObj.getString("data");
				try {

					String value = CryptoUtils.decrypt( json,getEncryptionKey(response.code()));
					json = value;
				} catch (GeneralSecurityException ex) {
					ex.printStackTrace();
				}
			} catch (JSONException ex2) {
				ex2.printStackTrace();
			}
		}
		// This type declares no charset, so "; charset=utf-8" is appended and the text is encoded
		// as UTF-8.
		MediaType mediaType = MediaType.get("application/json");
		Charset charset = StandardCharsets.UTF_8;
		if (mediaType != null) {
			Charset declared = mediaType.charset(null);
			if (declared == null) {
				mediaType = MediaType.get(mediaType + "; charset=utf-8");
			} else {
				charset = declared;
			}
		}
		ResponseBody newBody = ResponseBody.create(mediaType, json.getBytes(charset));
		return response.newBuilder().body(newBody).build();
	}
}
