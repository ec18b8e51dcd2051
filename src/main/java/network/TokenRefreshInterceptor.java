/*
 * Calls the refresh_token endpoint through the same chain, saves the new tokens to the PREF_USER
 * entry and replays the request with the new access token. Tokens are kept in SharedPreferences
 * encrypted with the Keys key, so each read decrypts them and saveUser encrypts them again before
 * writing. The order is refreshToken, then saveUser, then retryWithToken; any failure on that path
 * publishes LogoutEvent on AppEventBus.
 */
package network;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.ApiResponse;
import app.api.ApiUrls;
import app.model.FingerprintFormState;
import app.model2.RefreshTokenData;

import bus.AppEventBus;

import com.selnenia.albaraka.Keys;
import com.selnenia.albaraka.MyApplication;

import common.CryptoUtils;

import events.LogoutEvent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * On a 401, fetches new tokens, stores them and replays the original request once with a Bearer
 * header. If the refresh fails, it publishes LogoutEvent and returns the original 401.
 */
public class TokenRefreshInterceptor implements Interceptor {
	/**
	 * Parses the refresh response into ApiResponse of RefreshTokenData.
	 */
	public final Gson gson;

	public TokenRefreshInterceptor() {
		gson = new Gson();
	}

	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {
		Response responeee;
		Response response = chain.proceed(chain.request());
		if (response.code() == 401) {
			// The body is buffered in memory before the response is closed, so the 401 returned
			// after a failed refresh still has a readable body.
			ResponseBody originalBody = response.peekBody(Long.MAX_VALUE);
			response.close();
			response = response.newBuilder().body(originalBody).build();
			try {
				// The refresh goes through chain.proceed, so it passes only the interceptors after
				// this one.
				responeee = refreshToken(chain);
				ResponseBody myResp = responeee.body();
				if (responeee.isSuccessful() && myResp != null) {
					// getParameterized builds the generic type ApiResponse<RefreshTokenData> so
					// Gson fills data with the right class.
					Type kt = TypeToken.getParameterized(ApiResponse.class, RefreshTokenData.class).getType();
					ApiResponse apiResponse = (ApiResponse) gson.fromJson(myResp.string(), kt);
					saveUser((RefreshTokenData) apiResponse.data);
					// chain.request is the original request, so its method, URL and body are
					// replayed; the retry's response, even another 401, is returned as it is.
					responeee = retryWithToken(chain, chain.request(), ((RefreshTokenData) apiResponse.data).getAccessToken());
					return responeee;
				}
				else{
					// Closing the unread refresh body releases its resources before falling back
					// to the 401.
					if (myResp != null) {
						myResp.close();
					}
					AppEventBus bus = AppEventBus.instance;
					LogoutEvent event = new LogoutEvent(null);
					bus.events.publish(event);
				}

			}
			catch (Exception ex){
				// Any exception, such as a parse failure or a null data field, also ends in logout
				// and the original 401.
				ex.printStackTrace();
				AppEventBus bus = AppEventBus.instance;
				LogoutEvent event = new LogoutEvent(null);
				bus.events.publish(event);
			}
		}
		return response;
	}

	public final Response refreshToken(Interceptor.Chain chain) throws IOException {
		Context context = MyApplication.instance;
		FingerprintFormState user = new Gson()
				.fromJson(context.getSharedPreferences("PREF_USER", 0)

						.getString("PREF_USER", ""), FingerprintFormState.class);

		if(user!=null){

			String encrypted = user.getAccessToken();
			try {
				user.setAccessToken(CryptoUtils.decrypt(encrypted,  Keys.INSTANCE.encryptionKey()));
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

		// The path is appended directly to the string from ApiUrls.getApiUrl.
		String endP = ApiUrls.getApiUrl() +"refresh_token";
		JSONObject jsonObject = new JSONObject();
		try {
			// The decrypted refresh token is sent as refresh_token; if it failed to decrypt it is
			// null, JSONObject.put removes the key, and the body becomes {}.
			jsonObject.put("refresh_token", user.getRefreshToken());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String text = jsonObject.toString();
		RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), text);

		Request.Builder requestBuilder = new Request.Builder();
		// websocket schemes are mapped to their HTTP equivalents
		if (endP.regionMatches(true, 0, "ws:", 0, 3)) {
			String rest = endP.substring(3);
			endP = "http:" + rest;
		} else if (endP.regionMatches(true, 0, "wss:", 0, 4)) {
			String rest = endP.substring(4);
			endP = "https:" + rest;
		}
		requestBuilder.url(HttpUrl.get(endP));
		requestBuilder.method("POST", body);
		return chain.proceed(requestBuilder.build());
	}
	public final Response retryWithToken(Interceptor.Chain chain, Request request, String newAccessToken) throws IOException {
		Headers.Builder headers = request.headers().newBuilder();
		String header = "Bearer " + newAccessToken;
		// add appends, so an Authorization header already on the request stays alongside the new
		// one.
		headers.add("Authorization", header);
		// Method, URL, body and tags are kept.
		Request newRequest = request.newBuilder().headers(headers.build()).build();

		return chain.proceed(newRequest);
	}



	/**
	 * Reads the stored user, swaps in the new tokens and writes it back with both tokens
	 * re-encrypted; the user's other fields are kept.
	 */
	public final void saveUser(RefreshTokenData refreshTokenData) {
		Context context = MyApplication.instance;
		FingerprintFormState user = new Gson()
				.fromJson(context.getSharedPreferences("PREF_USER", 0)

						.getString("PREF_USER", ""), FingerprintFormState.class);

		if(user!=null){

			String encrypted = user.getAccessToken();
			try {
				user.setAccessToken(CryptoUtils.decrypt(encrypted,  Keys.INSTANCE.encryptionKey()));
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
		// Requires a saved user; the old tokens decrypted above are replaced here.
		user.setAccessToken(refreshTokenData.getAccessToken());
		user.setRefreshToken(refreshTokenData.getRefreshToken());

		Context context2 = MyApplication.instance;
		SharedPreferences citySearchPref2 = context2.getSharedPreferences("PREF_USER",0);
		Gson object2 = new Gson();
		String encrypted = user.getAccessToken();
		try {
			// If encryption fails the token is stored as null rather than in plain text.
			user.setAccessToken(CryptoUtils.encrypt(encrypted,  Keys.INSTANCE.encryptionKey()));
		} catch (Exception e) {
			e.printStackTrace();
			user.setAccessToken(null);
		}

		encrypted = user.getRefreshToken();
		try {
			user.setRefreshToken(CryptoUtils.encrypt(encrypted, Keys.INSTANCE.encryptionKey()));
		} catch (Exception e) {
			e.printStackTrace();
			user.setRefreshToken(null);
		}

		String userToSave = object2.toJson(user, FingerprintFormState.class);
		// apply writes to disk later, but the in-memory preferences change at once, so the next
		// PREF_USER read sees the new tokens.
		citySearchPref2.edit().putString("PREF_USER", userToSave).apply();

	}
}
