package network;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.ApiResponse;
import app.api.ApiUrls;
import app.model.FingerprintFormState;
import app.model2.RefreshTokenData;

import bus.AppEventBus;

import collections.EmptyMap;

import com.selnenia.albaraka.Keys;
import com.selnenia.albaraka.MyApplication;

import common.CryptoUtils;

import events.LogoutEvent;

import http.Headers;
import http.HttpUrl;
import http.Interceptor;
import http.MediaType;
import http.Request;
import http.RequestBody;
import http.Response;
import http.ResponseBody;

import httpinternal.RealChain;

import httputil.HttpUtil;

import json.JsonMapper;

import jsonsupport.JsonSupport;

import text.Strings;

import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * On a 401, fetches new tokens, stores them and replays the original request once with a Bearer
 * header. If the refresh fails, it publishes LogoutEvent and returns the original 401.
 */
public class TokenRefreshInterceptor implements Interceptor {
	public final JsonMapper gson;

	public TokenRefreshInterceptor() {
		gson = new JsonMapper();
	}

	@Override
	public Response intercept(Interceptor.Chain chain) {
		Response responeee;
		Response response = ((RealChain) chain).proceed(((RealChain) chain).request);
		// Responses with any other code pass through untouched.
		if (response.code == 401) {
			try {
				responeee = refreshToken(chain);
				ResponseBody myResp = responeee.body;
				if (responeee.isSuccessful() && myResp != null) {
					myResp.string();
					Class<ApiResponse> type = ApiResponse.class;
					Type[] new_type = new Type[]{RefreshTokenData.class};

					// Builds the type ApiResponse<RefreshTokenData> so the mapper fills data as
					// RefreshTokenData.
					Type kt = com.google.gson.internal.a_2.a(new com.google.gson.internal.a_2.b_2(null, type, new_type));
					com.google.gson.internal.a_2.f(kt);
					kt.hashCode();
					ApiResponse apiResponse = (ApiResponse) gson.fromJson(myResp.string(), kt);
					// Tokens are saved before the retry, so later requests read the new access
					// token from preferences.
					saveUser((RefreshTokenData) apiResponse.data);
					responeee = retryWithToken(chain, ((RealChain) chain).request, ((RefreshTokenData) apiResponse.data).getAccessToken());
					return responeee;
				}
				else{
					// A refresh response that is not successful, or has no body, counts as an
					// expired session.
					AppEventBus bus = AppEventBus.instance;
					LogoutEvent event = new LogoutEvent(null);
					bus.events.publish(event);
				}

			}
			catch (Exception ex){
				// Any failure while refreshing, parsing or retrying also ends the session. The
				// original 401 is then returned.
				ex.printStackTrace();
				AppEventBus bus = AppEventBus.instance;
				LogoutEvent event = new LogoutEvent(null);
				bus.events.publish(event);
			}
		}
		return response;
	}

	/**
	 * Posts the stored refresh token as {"refresh_token": ...} to the refresh_token endpoint.
	 * Stored tokens are encrypted with the app key. Each is decrypted here, and one that fails to
	 * decrypt becomes null.
	 */
	public final Response refreshToken(Interceptor.Chain chain) {
		Context context = MyApplication.instance;
		FingerprintFormState user = JsonSupport.mapper()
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

		String endP = ApiUrls.getApiUrl() +"refresh_token";
		JSONObject jsonObject = new JSONObject();
		try {
			// With org.json, putting a null value removes the key, so a null refresh token sends
			// {}.
			jsonObject.put("refresh_token", user.getRefreshToken());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String text = jsonObject.toString();
		MediaType.Companion b = MediaType.Companion;
		RequestBody body = RequestBody.create(text,b.get("application/json; charset=utf-8"));

		Request.Builder requestBuilder = new Request.Builder();
		// websocket schemes are mapped to their HTTP equivalents
		if (Strings.startsWith(endP, "ws:", true)) {
			String rest = endP.substring(3);
			endP = "http:" + rest;
		} else if (Strings.startsWith(endP, "wss:", true)) {
			String rest = endP.substring(4);
			endP = "https:" + rest;
		}
		HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
		urlBuilder.parse(null, endP);
		requestBuilder.url(urlBuilder.build());
		requestBuilder.method("POST", body);
		// Sent with chain.proceed, so the refresh passes only through the rest of this chain.
		return chain.proceed(requestBuilder.build());
	}
	/**
	 * Copies the request and adds an Authorization header. add appends, so any Authorization
	 * header already present stays next to the new one.
	 */
	public final Response retryWithToken(Interceptor.Chain chain, Request request, String newAccessToken) {
		new LinkedHashMap<>();
		HttpUrl url = request.url;
		String method = request.method;
		RequestBody body = request.body;
		Map tags;
		// Tags are copied into a fresh map and then wrapped unmodifiable. Empty tags share
		// EmptyMap.INSTANCE.
		if (request.tags.isEmpty()) {
			tags = new LinkedHashMap<>();
		} else {
			tags = new LinkedHashMap<>(request.tags);
		}
		Headers.Builder headers = request.headers.newBuilder();
		String header = "Bearer " + newAccessToken;
		headers.add("Authorization", header);
		if (url == null) {
			throw new IllegalStateException("url == null");
		}
		Headers newHeaders = headers.build();
		byte[] emptyBytes = HttpUtil.EMPTY_BYTE_ARRAY;
		Map newTags;
		if (tags.isEmpty()) {
			newTags = EmptyMap.INSTANCE;
		} else {
			newTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
		}
		Request newRequest = new Request(url, method, newHeaders, body, newTags);

		return chain.proceed(newRequest);
	}



	/**
	 * Replaces the stored user's tokens with the new ones, encrypts them again with the app key
	 * and writes the record back. A token that fails to encrypt is stored as null.
	 */
	public final void saveUser(RefreshTokenData refreshTokenData) {
		Context context = MyApplication.instance;
		FingerprintFormState user = JsonSupport.mapper()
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
		user.setAccessToken(refreshTokenData.getAccessToken());
		user.setRefreshToken(refreshTokenData.getRefreshToken());

		Context context2 = MyApplication.instance;
		SharedPreferences citySearchPref2 = context2.getSharedPreferences("PREF_USER",0);
		JsonMapper object2 = JsonSupport.mapper();
		String encrypted = user.getAccessToken();
		try {
			user.setAccessToken(CryptoUtils.encrypt(encrypted,  Keys.INSTANCE.encryptionKey()));
		} catch (GeneralSecurityException e) {
			e.printStackTrace();
			user.setAccessToken(null);
		}

		encrypted = user.getRefreshToken();
		try {
			user.setRefreshToken(CryptoUtils.encrypt(encrypted, Keys.INSTANCE.encryptionKey()));
		} catch (GeneralSecurityException e) {
			e.printStackTrace();
			user.setRefreshToken(null);
		}

		String userToSave = object2.toJson(user, FingerprintFormState.class);
		// apply updates the in-memory preferences at once and writes to disk later, so the next
		// PREF_USER read in this process already sees the new tokens.
		citySearchPref2.edit().putString("PREF_USER", userToSave).apply();

	}
}
