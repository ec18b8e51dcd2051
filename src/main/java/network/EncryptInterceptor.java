/*
 * Request interceptor that gathers a request's parameters, form fields for a FormBody and URL
 * query parameters otherwise, into one JSON object, encrypts it, and replaces them with a single
 * encrypt_data value. POST requests carry it as a JSON body, other methods as the only query
 * parameter. A request with no parameters passes unchanged. The key is the stored user's decrypted
 * access token, or the Keys key when no user is saved.
 */
package network;

import android.content.Context;

import com.selnenia.albaraka.Keys;
import com.selnenia.albaraka.MyApplication;

import common.CryptoUtils;

import app.model.FingerprintFormState;

import com.google.gson.Gson;

import java.io.IOException;
import java.security.GeneralSecurityException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class EncryptInterceptor implements Interceptor {
	/**
	 * Same lookup as DecryptInterceptor.getEncryptionKey without the 401 case; a token that fails
	 * to decrypt yields null.
	 */
	public static String getEncryptionKey() {
		FingerprintFormState user;
		Context context = MyApplication.instance;
		user = new Gson()
				.fromJson(context.getSharedPreferences("PREF_USER", 0)
						.getString("PREF_USER", ""), FingerprintFormState.class);
		if (user != null) {
			String encrypted = user.getAccessToken();
			try {
				user.setAccessToken(CryptoUtils.decrypt(encrypted, Keys.INSTANCE.encryptionKey()));
			} catch (GeneralSecurityException e) {
				e.printStackTrace();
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
		Request request = chain.request();
		RequestBody body = request.body();
		HttpUrl url = request.url();
		JSONObject jsonObject = new JSONObject();
		if (body instanceof FormBody) {
			FormBody form = (FormBody) body;
			// A repeated field name overwrites the earlier value, so only the last value of each
			// name is encrypted.
			for (int i = 0; i < form.size(); i++) {
				try {
					jsonObject.put(form.name(i), form.value(i));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} else {
			// A parameter without '=' has a null value, and put then drops the key.
			for (int i = 0; i < url.querySize(); i++) {
				try {
					jsonObject.put(url.queryParameterName(i), url.queryParameterValue(i));
				} catch (JSONException e2) {
					e2.printStackTrace();
				}
			}
		}

		// For example, GET /x?a=1&b=2 is sent as /x with encrypt_data set to the encrypted JSON
		// holding a and b.
		if (jsonObject.length() != 0) {
			try {
				String encrypt_data = CryptoUtils.encrypt(jsonObject.toString(), getEncryptionKey());
				if (request.method().equals("POST")) {
					request = toPostRequest(request, encrypt_data);
				} else {
					request = toGetRequest(request, encrypt_data);
				}
			} catch (IOException e3) {
				// IOException passes through unchanged; any other failure, such as a crypto error,
				// is wrapped so the call fails rather than going out unencrypted.
				throw e3;
			} catch (Exception e3) {
				throw new IllegalStateException("request encryption failed", e3);
			}
		}
		return chain.proceed(request);
	}

	public final Request toGetRequest(Request request, String encrypt_data) {
		String str4 = request.url().toString();
		int queryStart = str4.indexOf('?');
		// Everything from the first '?' is cut, so the original query parameters are replaced, not
		// kept alongside encrypt_data.
		String encryptedUrl = queryStart < 0 ? str4 : str4.substring(0, queryStart);
		// An unparsable URL gives null, and newBuilder then throws.
		HttpUrl url = HttpUrl.parse(encryptedUrl);
		HttpUrl.Builder f = url.newBuilder();
		f.addQueryParameter("encrypt_data", encrypt_data);
		url = f.build();
		// Method, headers, body and tags are kept.
		return request.newBuilder().url(url).build();
	}

	public final Request toPostRequest(Request request, String encrypt_data) throws IOException {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("encrypt_data", encrypt_data);
		} catch (
				JSONException e2) {
			e2.printStackTrace();
		}
		String text2 = jsonObject.toString();
		RequestBody encryptedBody = RequestBody.create(MediaType.get("application/json; charset=utf-8"), text2);
		long contentLength = encryptedBody.contentLength();
		Request.Builder newRequestBuilder = request.newBuilder();
		// Content-Type and Content-Length are set from the new body so the headers match the
		// encrypted payload, not the original body.
		newRequestBuilder.header("Content-Type", encryptedBody.contentType().toString());
		newRequestBuilder.header("Content-Length", String.valueOf(contentLength));
		newRequestBuilder.method(request.method(), encryptedBody);
		return newRequestBuilder.build();
	}
}
