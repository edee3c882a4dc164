/*
 * Configures the app's HTTP stack on top of IONetworkManager. createOkHttpClient extends the base
 * client with timeouts, interceptors, an authenticator, a disk cache and, when one is available, a
 * custom SSL socket factory. createServices turns a Retrofit instance into four service proxies
 * held in fields. The getters return null until createServices has run. Instances come only from
 * the nested Builder, because the constructor is private.
 */
package com.welrero.app.network;

import com.dalvitro.mobile_sdk.main.HSInterceptor;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaService;
import com.welrero.app.newarchitecture.feature.common.data.remote.ApiCacheService;
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService;
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyService;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.fromspace.IONetworkManager;
import com.welrero.app.utils.SSLSignInHelper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import retrofit2.Retrofit;

import okhttp3.Request;
import okhttp3.Cache;
import okhttp3.Response;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class NetworkManager extends IONetworkManager {

    private static final String CACHE_CONTROL = "Cache-Control";

    /**
     * Wraps rewriteCacheControl so that one shared instance can be registered on the client.
     */
    private static final Interceptor REWRITE_CACHE_CONTROL_INTERCEPTOR = chain -> rewriteCacheControl(chain);
    private TalreNiaService talreNiaService;
    private CompanyService companyService;
    private CommonService commonService;
    private ApiCacheService apiCacheService;

    private OkHttpClient okHttpClient;

    // Forces the cache while offline and rewrites the response cache headers.
    private static Response rewriteCacheControl(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // When offline, the request is rebuilt with FORCE_CACHE so OkHttp answers from its disk
        // cache, or with a 504 if nothing is stored.
        request = Tools.INSTANCE.isConnectingToInternet() ? request : request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        Response originalResponse = chain.proceed(request);
        if (Tools.INSTANCE.isConnectingToInternet()) {
            // max-age=0 marks a stored response stale at once, so online requests revalidate with
            // the server instead of reusing the cached copy.
            int maxAge = 0;
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader(CACHE_CONTROL)
                    .header(CACHE_CONTROL, "public, max-age=" + maxAge)
                    .build();
        } else {
            // 60*60*24*28 = 2,419,200 seconds, so cached responses up to 28 days stale stay usable
            // while offline.
            int maxStale = 60 * 60 * 24 * 28;
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader(CACHE_CONTROL)
                    .header(CACHE_CONTROL, "public, only-if-cached, max-stale=" + maxStale)
                    .build();
        }
    }

    private NetworkManager(Builder builder)
    {
        super(builder);
    }

    @Override
    protected boolean isHttpLoggingEnabled()
    {
        return false;
    }

    @Override
    protected OkHttpClient createOkHttpClient() {
        okHttpClient = super.createOkHttpClient();

        // newBuilder starts from the base client, which keeps whatever the base class configured,
        // and this method then adds to it.
        OkHttpClient.Builder builder = okHttpClient.newBuilder();

        // Timeouts are 30 s for reads and writes and 15 s to connect. The cache rewriter is added
        // as a network interceptor, which sees server responses before they are stored, and also
        // as an application interceptor. OkHttp consults the authenticator on 401 and 407
        // responses.
        builder.writeTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .connectTimeout(15000, TimeUnit.MILLISECONDS)
                .addNetworkInterceptor(REWRITE_CACHE_CONTROL_INTERCEPTOR)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new ChuckerInterceptor(TalreNiaApp.getInstance()))
                .authenticator(new AuthenticatorInterceptor())
                .addInterceptor(REWRITE_CACHE_CONTROL_INTERCEPTOR);

        // 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB) of disk cache under the app cache
        // directory; the FORCE_CACHE and max-stale rewriting depends on it.
        builder.cache(new Cache(new File(TalreNiaApp.getInstance().getCacheDir(), "okhttpCache"), 10 * 1024 * 1024));

        SSLSocketFactory sslSocketFactory = new SSLSignInHelper().getSSLSocketFactory();
        X509TrustManager trustManager = new SSLSignInHelper().getTrustManager();

        // The custom SSL setup is used only when both the factory and the trust manager are
        // non-null; otherwise the client keeps its default TLS configuration.
        if (sslSocketFactory != null && trustManager != null)
            builder.sslSocketFactory(sslSocketFactory, new SSLSignInHelper().getTrustManager());

        // Added last, so it runs after the other application interceptors.
        builder.addInterceptor(new HSInterceptor());

        return builder.build();
    }

    @Override
    protected void createServices(Retrofit retrofit) {
        // Each service interface gets a Retrofit proxy that is bound to the configuration of the
        // given Retrofit instance.
        talreNiaService = retrofit.create(TalreNiaService.class);
        companyService = retrofit.create(CompanyService.class);
        commonService = retrofit.create(CommonService.class);
        apiCacheService = retrofit.create(ApiCacheService.class);
    }

    public ApiCacheService getApiCacheService() {
        return apiCacheService;
    }

    public TalreNiaService getTalreNiaService() {
        return talreNiaService;
    }

    public CommonService getCommonService() { return commonService; }

    public CompanyService getCompanyService() {
        return companyService;
    }

    /**
     * build hands this builder to the private constructor, which passes it on to IONetworkManager.
     */
    public static class Builder extends IONetworkManager.Builder<NetworkManager> {

        @Override
        public NetworkManager build()
        {
            return new NetworkManager(this);
        }

    }

}
