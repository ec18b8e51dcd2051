package modules;

import app.api.ApiService;
import app.api.ApiUrls;
import app.security.SecurityConfig;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * What the app's graph is built from: the certificate pins and the API service on the client that
 * carries the interceptors.
 */
public final class AppModule {

    /** The pins of the bank's certificates are not in the code: no pin is enforced. */
    public SecurityConfig provideSecurityConfig() {
        return new SecurityConfig(null);
    }

    /** Built on first use, so the base address is read after the application has started. */
    public ApiService provideApiService(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(ApiUrls.getApiUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
