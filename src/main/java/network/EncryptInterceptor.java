package network;

import android.content.Context;

import collections.EmptyMap;

import com.selnenia.albaraka.Keys;
import com.selnenia.albaraka.MyApplication;

import common.CryptoUtils;

import app.model.FingerprintFormState;

import http.FormBody;
import http.Headers;
import http.HttpUrl;
import http.Interceptor;
import http.MediaType;
import http.Request;
import http.RequestBody;
import http.Response;

import httpinternal.RealChain;

import httputil.HttpUtil;

import jsonsupport.JsonSupport;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects request parameters into a JSON object, encrypts it and sends it as a single
 * "encrypt_data" value. Form bodies supply form fields. All other requests supply query
 * parameters.
 */
public class EncryptInterceptor implements Interceptor {
	/**
	 * Returns the stored user's decrypted access token, or the app key when no user is stored.
	 * Returns null if the token fails to decrypt.
	 */
	public static String getEncryptionKey() {
		FingerprintFormState user;
		Context context = MyApplication.instance;
		user = JsonSupport.mapper()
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
	public Response intercept(Interceptor.Chain chain) {
		Request request = ((RealChain) chain).request;
		RequestBody body = request.body;
		HttpUrl url = request.url;
		JSONObject jsonObject = new JSONObject();
		if (body instanceof FormBody) {
			FormBody form = (FormBody) body;
			for (int i = 0; i < form.encodedNames.size(); i++) {
				try {
					HttpUrl.Companion companion = HttpUrl.Companion;
					// Names and values are percent-decoded before going into the JSON. For a
					// repeated name, put keeps only the last value.
					String key = HttpUrl.Companion.percentDecode$default(companion, form.encodedNames.get(i), 0, 0, true, 3);
					String value = HttpUrl.Companion.percentDecode$default(companion, form.encodedValues.get(i), 0, 0, true, 3);
					jsonObject.put(key, value);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} else {
			// The list alternates name and value, so ?a=1&b=2 gives [a, 1, b, 2] and 2 pairs. A
			// parameter without '=' has a null value, and put then drops the key.
			for (int i = 0; i < (url.queryNamesAndValues != null ? url.queryNamesAndValues.size() / 2 : 0); i++) {
				try {
					List<String> o = url.queryNamesAndValues;
					if (o == null) {
						throw new IndexOutOfBoundsException();
					}
					int i_mul_2 = i * 2;

					String key = o.get(i_mul_2);
					List<String> obj2 = url.queryNamesAndValues;
					if (obj2 == null) {
						throw new IndexOutOfBoundsException();
					}
					jsonObject.put(key, obj2.get(i_mul_2 + 1));
				} catch (JSONException e2) {
					e2.printStackTrace();
				}
			}
		}

		// A request with no parameters is sent unchanged.
		if (jsonObject.length() != 0) {
			try {
				String encrypt_data = CryptoUtils.encrypt(jsonObject.toString(), getEncryptionKey());
				// Only POST gets an encrypted body. Every other method gets the encrypted query
				// parameter.
				if (request.method.equals("POST")) {
					request = toPostRequest(request, encrypt_data);
				} else {
					request = toGetRequest(request, encrypt_data);
				}
			} catch (GeneralSecurityException e3) {
				// An encryption failure aborts the request instead of sending the parameters
				// unencrypted.
				throw new IllegalStateException("request encryption failed", e3);
			}
		}
		return ((RealChain) chain).proceed(request);
	}

	public final Request toGetRequest(Request request, String encrypt_data) {
		String str4 = request.url.url;
		HttpUrl url = null;
		String encryptedUrl = str4.substring(0, str4.indexOf('?'));
		try {
			HttpUrl.Builder builder = new HttpUrl.Builder();
			builder.parse(null, encryptedUrl);
			url = builder.build();
		} catch (IllegalArgumentException e) {
			// an unparsable URL leaves url null
		}
		HttpUrl.Builder f = url.newBuilder();
		f.addQueryParameter("encrypt_data", encrypt_data);
		url = f.build();
		new LinkedHashMap<>();
		String method = request.method;
		RequestBody body = request.body;
		Map tags;
		if (request.tags.isEmpty()) {
			tags = new LinkedHashMap<>();
		} else {
			tags = new LinkedHashMap<>(request.tags);
		}
		Headers headers = request.headers.newBuilder().build();
		byte[] emptyBytes = HttpUtil.EMPTY_BYTE_ARRAY;
		Map newTags;
		if (tags.isEmpty()) {
			newTags = EmptyMap.INSTANCE;
		} else {
			newTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
		}
		return new Request(url, method, headers, body, newTags);
	}

	/**
	 * Replaces the body with {"encrypt_data": ...} and keeps the method, URL and other headers.
	 * Content-Type and Content-Length are set to match the new body.
	 */
	public final Request toPostRequest(Request request, String encrypt_data) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("encrypt_data", encrypt_data);
		} catch (
				JSONException e2) {
			e2.printStackTrace();
		}
		String text2 = jsonObject.toString();
		MediaType.Companion b2 = MediaType.Companion;
		RequestBody encryptedBody = RequestBody.create(text2, b2.get("application/json; charset=utf-8"));
		// The cast relies on RequestBody.create(String, MediaType) returning a BytesBody.
		long contentLength = ((RequestBody.Companion.BytesBody) encryptedBody).byteCount;
		Request.Builder newRequestBuilder = new Request.Builder(request);
		newRequestBuilder.header("Content-Type", ((RequestBody.Companion.BytesBody) encryptedBody).contentType.mediaType);
		newRequestBuilder.header("Content-Length", String.valueOf(contentLength));
		newRequestBuilder.method(request.method, encryptedBody);
		return newRequestBuilder.build();
	}
}
