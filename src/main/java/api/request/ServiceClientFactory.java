package api.request;

import android.os.Handler;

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

/**
 * Holds the ApiService in api and builds a separate service for the connection check.
 */
public class ServiceClientFactory {
        public final ApiService api;
        public ServiceClientFactory(ApiService api){
            this.api = api;
        }
        /**
         * Returns liveData at once, still empty. It is handed to command, which runs no sooner
         * than 1000 ms later.
         */
        public androidx.lifecycle.s_2<zd.f0_2> createService() {
            TrustManager[] trustManagers;
            SSLContext sslContext = null;
            try {
                // Use the platform's default certificate validation
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // The cast picks the KeyStore overload of init, because a bare null would be
                // ambiguous.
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
            zd.z_2.a_2 okHttpBuilder = new zd.z_2.a_2();
            // The first trust manager must be an X509TrustManager, or this cast throws
            // ClassCastException.
            okHttpBuilder.c(sslSocketFactory, (X509TrustManager) trustManagers[0]);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Each of the three values is 30000 with MILLISECONDS, which is 30 seconds.
            okHttpBuilder.u = ae.c_2.b("timeout", 30000L, unit);
            okHttpBuilder.v = ae.c_2.b("timeout", 30000L, unit);
            okHttpBuilder.w = ae.c_2.b("timeout", 30000L, unit);
            okHttpBuilder.a(AuthHeaderInterceptor.INSTANCE);

            ne.a0_2.b_2 builder = new ne.a0_2.b_2();
            builder.a(ApiUrls.getApiUrl());

            pa.j_2 gson = new pa.j_2();
            oe.a_2 gsonConverterFactory = new oe.a_2(gson);
            builder.d.add(gsonConverterFactory);
            builder.b = new zd.z_2(okHttpBuilder);

            // checkConnection is called on a service created from builder here, not on the api
            // field.
            ne.b_2<zd.f0_2> serviceCall = builder.b().b(ApiService.class).checkConnection();

            androidx.lifecycle.s_2<zd.f0_2> liveData = new androidx.lifecycle.s_2<>();
            // The no-argument Handler binds to the calling thread's Looper, so the caller's thread
            // must have one.
            Handler handler = new Handler();
            androidx.emoji2.text.e_2 command = new androidx.emoji2.text.e_2(this, serviceCall, liveData);
            handler.postDelayed(command,1000);
            return liveData;
        }
    }
