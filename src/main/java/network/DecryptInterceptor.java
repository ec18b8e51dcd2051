package network;

import android.content.Context;

import app.model.FingerprintFormState;

import buffer.DataBuffer;

import com.selnenia.albaraka.Keys;
import com.selnenia.albaraka.MyApplication;

import connection.Exchange;

import common.CryptoUtils;

import http.BufferResponseBody;
import http.Handshake;
import http.Headers;
import http.Interceptor;
import http.MediaType;
import http.Protocol;
import http.Request;
import http.Response;
import http.ResponseBody;

import httpinternal.RealChain;

import jsonsupport.JsonSupport;

import text.Charsets;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replaces each response body with the decrypted "data" field of its JSON, and labels the new body
 * application/json.
 */
public class DecryptInterceptor implements Interceptor {
	/**
	 * On a 401 this returns the app key. Otherwise it returns the stored user's decrypted access
	 * token, or the app key when no user is stored. It returns null when the access token fails to
	 * decrypt.
	 */
	public static String getEncryptionKey( int code) {
		FingerprintFormState user;
		if(code==401){
			return Keys.INSTANCE.encryptionKey();
		}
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
		Response response = ((RealChain) chain).proceed(((RealChain) chain).request);
		// A response with no body gets an empty-string body.
		String json = "";
		ResponseBody responseBody = response.body;
		if (responseBody != null) {
			// Reading the body consumes it, which is why a new body is always built below.
			json = responseBody.string();
			// If the body is not JSON or has no "data", the raw text passes through. If decryption
			// fails, the still-encrypted "data" string passes through.
			try {
				JSONObject jObj = new JSONObject(json);
				json = jObj.getString("data");
				try {

					// The key depends on the status code, so 401 bodies use the app key.
					String value = CryptoUtils.decrypt( json,getEncryptionKey(response.code));
					json = value;
				} catch (GeneralSecurityException ex) {
					ex.printStackTrace();
				}
			} catch (JSONException ex2) {
				ex2.printStackTrace();
			}
		}
		Request request = response.request;
		Protocol protocol = response.protocol;
		int code = response.code;
		String message = response.message;
		Handshake handshake = response.handshake;
		Headers.Builder headers = response.headers.newBuilder();
		Response networkResponse = response.networkResponse;
		Response cacheResponse = response.cacheResponse;
		Response priorResponse = response.priorResponse;
		long sentRequestAtMillis = response.sentRequestAtMillis;
		long receivedResponseAtMillis = response.receivedResponseAtMillis;
		Exchange exchange = response.exchange;
		MediaType.Companion b = MediaType.Companion;
		MediaType mediaType = b.get("application/json");
		Charset charset = Charsets.UTF_8;
		if (mediaType != null) {
			Pattern parameter = MediaType.PARAMETER;
			Charset declared = mediaType.charset(null);
			if (declared == null) {
				// No charset is declared, so "; charset=utf-8" is appended and the body is written
				// as UTF-8.
				mediaType = b.get(mediaType + "; charset=utf-8");
			} else {
				charset = declared;
			}
		}
		DataBuffer buffer = new DataBuffer();
		buffer.writeString(json, 0, json.length(), charset);
		long size = buffer.size;
		BufferResponseBody newBody = new BufferResponseBody(buffer, mediaType, size);
		// These are the same checks the response builder would make, run before the direct
		// constructor call.
		if (code < 0) {
			throw new IllegalStateException("code < 0: " + code);
		}
		if (request == null) {
			throw new IllegalStateException("request == null");
		}
		if (protocol == null) {
			throw new IllegalStateException("protocol == null");
		}
		if (message == null) {
			throw new IllegalStateException("message == null");
		}
		// Every other field, headers included, is carried over from the original response.
		response = new Response(request, protocol, message, code, handshake, headers.build(), newBody, networkResponse, cacheResponse, priorResponse, sentRequestAtMillis, receivedResponseAtMillis, exchange);
		return response;
	}
}
