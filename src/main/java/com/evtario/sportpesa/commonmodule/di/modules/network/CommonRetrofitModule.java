/*
 * Builds the networking stack as a chain of providers: Gson feeds a Retrofit converter factory,
 * and interceptors and timeouts feed an OkHttp client builder. That builder is then finished into
 * a client with a hostname verifier, an SSL socket factory and the platform trust manager. Dev
 * builds, as reported by CommonConfig.isDevBuild(), get body logging and an extra network
 * interceptor.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.ProgressResponseBody;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotDeserializer;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadProvider;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.commonmodule.utils.stetho.CommonStethoInterceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import d.k.a.b.a.a.a.HostnameVerifierHolder;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rxnames.RenamedObservableCallAdapterFactory;

public class CommonRetrofitModule {

    /**
     * Used together with the connect timeout below in both builder branches, so connects and reads
     * each get 60 seconds.
     */
    public static final int READ_TIMEOUT_IN_SEC = 60;

    public static final int CONNECTION_TIMEOUT_IN_SEC = 60;

    @Singleton
    public Interceptor provideDownloadInterceptor(
            final AttachmentDownloadListener downloadListener) {

        // Lets the rest of the chain run first, then returns a copy of the response whose body is
        // wrapped in ProgressResponseBody with the given listener. Every response through a client
        // holding this interceptor is wrapped, not only attachment downloads.
        return chain -> {
            Response originalResponse = chain.proceed(chain.request());
            return originalResponse.newBuilder()
                    .body(new ProgressResponseBody(originalResponse.body(),
                            downloadListener))
                    .build();
        };
    }

    @Singleton
    public AttachmentDownloadListener providesDownloadListener() {
        return new AttachmentDownloadProvider();
    }

    @Singleton
    public RxJavaCallAdapterFactory provideAdapterFactory() {
        return RxJavaCallAdapterFactory.create();
    }

    @Singleton
    public Converter.Factory provideConverterFactory(
            Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    @Singleton
    public Gson provideGson() {
        // Null fields are written as explicit JSON nulls. Maps with non-primitive keys are written
        // as arrays of key/value pairs. JackpotSummary values go through JackpotDeserializer.
        return new GsonBuilder()
                .serializeNulls()
                .enableComplexMapKeySerialization()
                .registerTypeAdapter(JackpotSummary.class, new JackpotDeserializer())
                .create();
    }

    @Singleton
    public HostnameVerifier provideHostnameVerifier() {
        return HostnameVerifierHolder.VERIFIER;
    }

    @Singleton
    public HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        // Outside dev builds the interceptor is still created and added to the client, but at
        // Level.NONE it logs nothing.
        return new HttpLoggingInterceptor().setLevel(CommonConfig.isDevBuild()
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
    }

    @Singleton
    public OkHttpClient provideOkHttpClient(
            OkHttpClient.Builder okHttpClientBuilder,
            HostnameVerifier hostnameVerifier,
            SSLSocketFactory sslSocketFactory) {

        // These setters change the injected builder, which is itself a singleton, so the verifier
        // and socket factory stay set on that shared builder. The trust manager is the platform
        // default, matching the default checks the socket factory's context uses.
        return okHttpClientBuilder
                .hostnameVerifier(hostnameVerifier)
                .sslSocketFactory(sslSocketFactory, defaultTrustManager())
                .build();

    }

    @Singleton
    public OkHttpClient.Builder provideOkHttpClientBuilder(
            HttpLoggingInterceptor httpLoggingInterceptor,
            CommonStethoInterceptor stethoInterceptor,
            Interceptor downloadProgressInterceptor,
            UserAgentInterceptor userAgentInterceptor) {

        // The two branches differ only by the Stetho network interceptor. Application interceptors
        // run in the order added, so logging sees each request before the user agent interceptor
        // acts, while the network interceptor sees it after all of them. A write timeout of 0
        // means no write timeout.
        return CommonConfig.isDevBuild() ?
                new OkHttpClient.Builder()
                        .connectTimeout(CONNECTION_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
                        .readTimeout(READ_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
                        .writeTimeout(0, TimeUnit.SECONDS)
                        .addInterceptor(httpLoggingInterceptor)
                        .addNetworkInterceptor(stethoInterceptor)
                        .addInterceptor(downloadProgressInterceptor)
                        .addInterceptor(userAgentInterceptor) :

                new OkHttpClient.Builder()
                        .connectTimeout(CONNECTION_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
                        .readTimeout(READ_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
                        .writeTimeout(0, TimeUnit.SECONDS)
                        .addInterceptor(httpLoggingInterceptor)
                        .addInterceptor(downloadProgressInterceptor)
                        .addInterceptor(userAgentInterceptor);

    }

    @Singleton
    public Retrofit.Builder provideRetrofitBuilder(
            Converter.Factory converterFactory,
            RxJavaCallAdapterFactory adapterFactory) {

        // Retrofit asks call adapter factories in the order they were added, so
        // RenamedObservableCallAdapterFactory gets first pick of each return type and the injected
        // RxJava factory handles the rest. No base URL is set here. Callers must add one before
        // build(), and what they add stays on this shared builder.
        return new Retrofit.Builder()
                .addCallAdapterFactory(RenamedObservableCallAdapterFactory.create())
                .addCallAdapterFactory(adapterFactory)
                .addConverterFactory(converterFactory);
    }

    @Singleton
    public SSLSocketFactory provideSSLSocketFactory() {

        SSLContext context = null;
        try {
            context = SSLContext.getInstance("SSL");
            // Null trust managers make the context use the platform's default certificate checks
            context.init(null, null, null);
            // Besides returning the factory, this replaces the process-wide default used by every
            // HttpsURLConnection, not only by OkHttp.
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        } catch (Exception e) {
            TLog.e(e.toString());
        }
        return context.getSocketFactory();
    }

    // The platform's default trust manager, which checks server certificates against the system CAs
    private static X509TrustManager defaultTrustManager() {
        try {
            // Initialising with a null KeyStore makes the factory load the platform's default CA
            // store. The first X509TrustManager among the resulting managers is returned.
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            for (TrustManager manager : trustManagerFactory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            TLog.e(e.toString());
        }
        // Reached when no X509TrustManager exists, or after a GeneralSecurityException has been
        // logged, so client setup fails rather than going on without a trust manager.
        throw new IllegalStateException("No default X509TrustManager");
    }

    @Singleton
    public CommonStethoInterceptor provideStethoInterceptor() {
        return new CommonStethoInterceptor();
    }

    @Singleton
    public UserAgentInterceptor provideUserAgentInterceptor(){
        // The label passed in is one of two fixed strings, chosen by CommonConfig.isCasinoApp().
        return new UserAgentInterceptor(CommonConfig.isCasinoApp() ? "casino-android-app" : "android-app");
    }

}
