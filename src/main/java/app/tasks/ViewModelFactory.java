/*
 * A Provider whose get() builds one of three objects, chosen by kind: an AccountsViewModel for 0,
 * a TransactionsViewModel for 1, or a configured OkHttpClient when the four-provider constructor
 * sets kind 2. The three provider fields take different meanings under each constructor, and extra
 * holds either a mapper provider or a SecurityConfig, so get() casts them according to kind. Each
 * call resolves the providers again and builds a new instance.
 */
package app.tasks;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import api.request.ApiHolderAlpha;
import api.request.ServiceClientFactory;
import api.request.ServiceHolder;


import app.mapper.AccountMapper;
import app.formatter.PaymentFormatter;
import api.request.AuthHeaderInterceptor;
import app.security.PinningTrustManager;
import app.security.SecurityConfig;
import app.security.SecurityInterceptor;

import network.DecryptInterceptor;
import network.EncryptInterceptor;
import network.TokenRefreshInterceptor;

import okhttp3.OkHttpClient;

public final class ViewModelFactory implements javax.inject.Provider {

    public final javax.inject.Provider serviceProvider;
    public final int kind;

    public final javax.inject.Provider repositoryProvider;
    public final javax.inject.Provider dataProvider;
    /**
     * Typed as Object because it is a Provider for kinds 0 and 1 but a SecurityConfig for kind 2;
     * a mismatched kind fails with ClassCastException in get().
     */
    public final Object extra;

    /**
     * kind comes from the caller, and any n other than 0 or 1 reaches the default branch of get().
     */
    public ViewModelFactory(javax.inject.Provider serviceProvider, javax.inject.Provider repositoryProvider,
                            javax.inject.Provider dataProvider, javax.inject.Provider mapperProvider, int n) {
        kind = n;
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.dataProvider = dataProvider;
        extra = mapperProvider;
    }

    public ViewModelFactory(SecurityConfig config, javax.inject.Provider refreshInterceptorProvider,
                            javax.inject.Provider encryptInterceptorProvider, javax.inject.Provider decryptInterceptorProvider) {
        kind = 2;
        this.extra = config;
        this.serviceProvider = refreshInterceptorProvider;
        this.repositoryProvider = encryptInterceptorProvider;
        this.dataProvider = decryptInterceptorProvider;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new AccountsViewModel((ServiceClientFactory)this.serviceProvider.get(),  (ServiceHolder)this.repositoryProvider.get(),  (ApiHolderAlpha)this.dataProvider.get(), (AccountMapper)((javax.inject.Provider) extra).get());
            case 1:
                return new TransactionsViewModel((ServiceClientFactory)this.serviceProvider.get(),  (ServiceHolder)this.repositoryProvider.get(),  (ApiHolderAlpha)this.dataProvider.get(), (PaymentFormatter)((javax.inject.Provider) extra).get());
            default:
                SecurityConfig config = (SecurityConfig) extra;
                TokenRefreshInterceptor refreshInterceptor = (TokenRefreshInterceptor)serviceProvider.get();
                EncryptInterceptor encryptInterceptor = (EncryptInterceptor)repositoryProvider.get();
                DecryptInterceptor decryptInterceptor = (DecryptInterceptor)dataProvider.get();
                Objects.requireNonNull(config);
                // The one PinningTrustManager built from config is used both to initialise the SSL
                // context and as OkHttp's X509TrustManager, so the two apply the same certificate
                // checks.
                TrustManager[] tr = new TrustManager[] { new PinningTrustManager(config) };
                SSLContext sslContext;
                try {
                    sslContext = SSLContext.getInstance("SSL");
                    sslContext.init(null, tr, new SecureRandom());
                }
                catch (NoSuchAlgorithmException ex) {
                    throw new RuntimeException(ex);
                }
                catch (KeyManagementException ex) {
                    throw new RuntimeException(ex);
                }
                SSLSocketFactory trustFactory = sslContext.getSocketFactory();
                final OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
                okHttpBuilder.sslSocketFactory(trustFactory, (X509TrustManager)tr[0]);
                // Because it is added as a network interceptor, it sees each request after all the
                // application interceptors added below.
                okHttpBuilder.addNetworkInterceptor(new SecurityInterceptor(config));
                // The connect, read and write timeouts are each 30 seconds.
                okHttpBuilder.connectTimeout(30000L, TimeUnit.MILLISECONDS);
                okHttpBuilder.readTimeout(30000L, TimeUnit.MILLISECONDS);
                okHttpBuilder.writeTimeout(30000L, TimeUnit.MILLISECONDS);
                // Application interceptors run in the order they are added (token refresh, auth
                // header, encryption, then decryption) on the way out, and responses pass back
                // through them in reverse.
                okHttpBuilder.addInterceptor(refreshInterceptor);
                okHttpBuilder.addInterceptor(AuthHeaderInterceptor.INSTANCE);
                // Throws NullPointerException with the message "interceptor" if the provider
                // yields null.
                Objects.requireNonNull(encryptInterceptor, "interceptor");
                // The encrypt interceptor goes straight into the builder's interceptors() list
                // rather than through addInterceptor.
                okHttpBuilder.interceptors().add(encryptInterceptor);
                okHttpBuilder.addInterceptor(decryptInterceptor);
                return okHttpBuilder.build();
        }
    }
}
