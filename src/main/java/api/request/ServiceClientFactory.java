/*
 * Gives request classes the shared ApiService through api, and separately loads the statement
 * document through a newly built client. createService builds a TLS socket factory from the
 * platform trust managers, then an OkHttp client with 30-second timeouts and the auth header
 * interceptor. On top of that it builds a Retrofit service on the configured base URL, enqueues
 * getMyStatement one second later and returns a LiveData at once.
 */
package api.request;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.api.ApiUrls;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the ApiService in api and builds a separate service for the statement document.
 */
public class ServiceClientFactory {
        public final ApiService api;
        public ServiceClientFactory(ApiService api){
            this.api = api;
        }
        /**
         * Must run on a thread with a Looper, because new Handler() binds to the current thread's
         * Looper and throws without one; the returned LiveData holds no value when it is returned
         * and is handed to LiveDataCallback.
         */
        public MutableLiveData<ResponseBody> createService() {
            TrustManager[] trustManagers;
            SSLContext sslContext = null;
            try {
                // Use the platform's default certificate validation
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                trustManagers = trustManagerFactory.getTrustManagers();
                sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, trustManagers, new SecureRandom());
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(e);
            } catch (KeyStoreException e) {
                throw new RuntimeException(e);
            } catch (KeyManagementException e) {
                throw new RuntimeException(e);
            }
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
            // OkHttp takes the trust manager alongside the socket factory; trustManagers[0] is
            // cast to X509TrustManager for that.
            okHttpBuilder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // 30000 ms is 30 seconds, applied alike to connect, read and write.
            okHttpBuilder.connectTimeout(30000L, unit);
            okHttpBuilder.readTimeout(30000L, unit);
            okHttpBuilder.writeTimeout(30000L, unit);
            okHttpBuilder.addInterceptor(AuthHeaderInterceptor.INSTANCE);

            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(ApiUrls.getApiUrl());

            builder.addConverterFactory(GsonConverterFactory.create());
            builder.client(okHttpBuilder.build());

            // getMyStatement is called on a service created from builder here, not on the api
            // field.
            retrofit2.Call<ResponseBody> serviceCall = builder.build().create(ApiService.class).getMyStatement();

            MutableLiveData<ResponseBody> liveData = new MutableLiveData<>();
            Handler handler = new Handler();
            Runnable command = () -> serviceCall.enqueue(new LiveDataCallback(this, liveData));
            // The command runs 1000 ms after posting, on the Handler's thread; enqueue sends the
            // call asynchronously and does not block that thread.
            handler.postDelayed(command,1000);
            return liveData;
        }
    }
