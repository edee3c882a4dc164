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

import k8.b_2;

import retrofit2.Retrofit;

import xp.b0_2;
import xp.c_2;
import xp.d0_2;
import xp.d_2;
import xp.w_2;
import xp.z_2;

/**
 * Owns the Retrofit service interfaces. Their getters return null until createServices has run.
 */
public class NetworkManager extends IONetworkManager {

    private static final String CACHE_CONTROL = "Cache-Control";

    private static final w_2 REWRITE_CACHE_CONTROL_INTERCEPTOR = chain -> rewriteCacheControl(chain);
    private TalreNiaService talreNiaService;
    private CompanyService companyService;
    private CommonService commonService;
    private ApiCacheService apiCacheService;

    private z_2 okHttpClient;

    // Forces the cache while offline and rewrites the response cache headers.
    private static d0_2 rewriteCacheControl(w_2.a_2 chain) throws IOException {
        b0_2 request = chain.request();
        // Connectivity is checked again after the call returns, so the request branch and the
        // response branch each use the state at their own moment.
        request = Tools.INSTANCE.isConnectingToInternet() ? request : request.i().c(d_2.o).b();
        d0_2 originalResponse = chain.a(request);
        if (Tools.INSTANCE.isConnectingToInternet()) {
            // With max-age=0, a cached response counts as stale at once while online.
            int maxAge = 0;
            return originalResponse.B()
                    .r("Pragma")
                    .r(CACHE_CONTROL)
                    .j("Cache-Control", "public, max-age=" + maxAge)
                    .c();
        } else {
            // 60*60*24*28 = 2,419,200 seconds: offline, cached responses up to 28 days past expiry
            // may still be served.
            int maxStale = 60 * 60 * 24 * 28;
            return originalResponse.B()
                    .r("Pragma")
                    .r(CACHE_CONTROL)
                    .j("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .c();
        }
    }

    private NetworkManager(Builder builder)
    {
        super(builder);
    }

    /**
     * Always false, so this client never logs HTTP traffic, whatever the build type.
     */
    @Override
    protected boolean isHttpLoggingEnabled()
    {
        return false;
    }

    @Override
    protected z_2 createOkHttpClient() {
        // Kept in the field as well as returned. The builder below comes from this client, so the
        // base class settings carry over.
        okHttpClient = super.createOkHttpClient();

        z_2.a_2 builder = okHttpClient.z();

        builder.Y(30000, TimeUnit.MILLISECONDS)
                .V(30000, TimeUnit.MILLISECONDS)
                .h(15000, TimeUnit.MILLISECONDS)
                .b(REWRITE_CACHE_CONTROL_INTERCEPTOR)
                .a(new HeaderInterceptor())
                .a(new b_2(TalreNiaApp.getInstance()))
                .c(new AuthenticatorInterceptor())
                .a(REWRITE_CACHE_CONTROL_INTERCEPTOR);

        // 10 * 1024 * 1024 = 10,485,760 bytes of response cache in "okhttpCache" under the app
        // cache dir. WebSocketManager uses the same directory name.
        builder.e(new c_2(new File(TalreNiaApp.getInstance().getCacheDir(), "okhttpCache"), 10 * 1024 * 1024));

        SSLSocketFactory sslSocketFactory = new SSLSignInHelper().getSSLSocketFactory();
        X509TrustManager trustManager = new SSLSignInHelper().getTrustManager();

        // The custom SSL setup is applied only when both the factory and the trust manager exist.
        // Otherwise the base client's TLS settings stay.
        if (sslSocketFactory != null && trustManager != null)
            builder.X(sslSocketFactory, new SSLSignInHelper().getTrustManager());

        builder.a(new HSInterceptor());

        return builder.d();
    }

    @Override
    protected void createServices(Retrofit retrofit) {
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

    public static class Builder extends IONetworkManager.Builder<NetworkManager> {

        @Override
        public NetworkManager build()
        {
            return new NetworkManager(this);
        }

    }

}
