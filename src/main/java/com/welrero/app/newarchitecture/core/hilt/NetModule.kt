/*
 * Builds the networking stack from provider functions. A single OkHttpClient holds the timeouts,
 * an interceptor chain, an authenticator, a disk cache and, when available, a custom TLS setup.
 * Each of four Retrofit builders wraps that client with the shared Gson and an RxJava2 call
 * adapter. Every base-URL provider returns the same BuildConfig.BACKEND_URL, so the Retrofit
 * instances differ only in the service interface later created from them. The smaller providers
 * (cache, interceptors, trust, collector) must be called first, because provideOkHttpClient takes
 * their results.
 */
package com.welrero.app.newarchitecture.core.hilt

import com.welrero.app.BuildConfig
import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dalvitro.mobile_sdk.main.HSInterceptor
import com.welrero.app.R
import com.welrero.app.network.AuthenticatorInterceptor
import com.welrero.app.network.CustomTrust
import com.welrero.app.network.HeaderInterceptor
import com.welrero.app.network.LogInterceptor
import com.welrero.app.network.OfflineCacheInterceptor
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaService
import com.welrero.app.newarchitecture.feature.common.data.remote.ApiCacheService
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyService
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NetModule {

    companion object {
        /**
         * Disk cache limit in bytes: 10 × 1024 × 1024 = 10,485,760, converted to Long in
         * provideHttpCache.
         */
        private const val CACHE_SIZE = 10 * 1024 * 1024 //10mb
    }

    fun provideCommonBaseUrl(): String {
        return BuildConfig.BACKEND_URL
    }

    fun provideGson(): Gson {
        // The pattern has no zone or fraction, so dates are formatted in the device's default time
        // zone.
        return GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .create()
    }

    fun provideRetrofitCommon(
        BASE_URL_COMMON: String,
        gson: Gson,
        okHttpClient: OkHttpClient
    ): Retrofit {
        // Retrofit's build throws if the base URL path does not end with a slash. The converter
        // maps JSON bodies through the shared Gson, and the call adapter lets service methods
        // return RxJava2 types.
        return Retrofit.Builder().baseUrl(BASE_URL_COMMON)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    fun provideCommonService(retrofit: Retrofit): CommonService {
        return retrofit.create(CommonService::class.java)
    }


    /**
     * Returns the same URL as provideCommonBaseUrl, so the company Retrofit targets the same host.
     */
    fun provideCompanyBaseUrl(): String {
        return BuildConfig.BACKEND_URL
    }

    fun provideRetrofitCompany(
        BASE_URL_COMPANY: String,
        gson: Gson,
        okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder().baseUrl(BASE_URL_COMPANY)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    fun provideCompanyService(retrofit: Retrofit): CompanyService {
        return retrofit.create(CompanyService::class.java)
    }

    fun provideApiCacheBaseUrl(): String {
        return BuildConfig.BACKEND_URL
    }

    fun provideRetrofitApiCache(
        BASE_URL_API_CACHE: String,
        gson: Gson,
        okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder().baseUrl(BASE_URL_API_CACHE)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    fun provideApiCacheService(retrofit: Retrofit): ApiCacheService {
        return retrofit.create(ApiCacheService::class.java)
    }

    fun provideTalreNiaBaseUrl(): String {
        return BuildConfig.BACKEND_URL
    }

    /**
     * Built the same way as provideRetrofitCommon; only the base URL argument comes from
     * provideTalreNiaBaseUrl.
     */
    fun provideRetrofitGatewayTalreNiaApi(
        BASE_URL_BLUE_COLLAR: String,
        gson: Gson,
        okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder().baseUrl(BASE_URL_BLUE_COLLAR)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    fun provideTalreNiaService(retrofit: Retrofit): TalreNiaService {
        return retrofit.create(TalreNiaService::class.java)
    }

    fun provideOkHttpClient(
        okHttpProfilerInterceptor: OkHttpProfilerInterceptor,
        offlineCacheInterceptor: OfflineCacheInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        headerInterceptor: HeaderInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        logInterceptor: LogInterceptor,
        authenticator: Authenticator,
        customTrust: CustomTrust,
        cache: Cache
    ): OkHttpClient {
        // Application interceptors run in the order they are added, each wrapping the next.
        // offlineCacheInterceptor sees the request first and the response last, and HSInterceptor,
        // added after the TLS step, is innermost. All of them run before the cache set here is
        // consulted. Each 60-second limit applies separately to connecting, reading and writing.
        val okBuilder = OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(offlineCacheInterceptor)
            .addInterceptor(logInterceptor)
            .addInterceptor(chuckerInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(loggingInterceptor)
            .authenticator(authenticator)
            .cache(cache)

        // The custom socket factory and trust manager are installed only when both are non-null,
        // and the !! below depends on this check. Otherwise the platform's default TLS setup stays
        // in place.
        if (customTrust.sslSocketFactory != null && customTrust.trustManager != null) {
            okBuilder.sslSocketFactory(customTrust.sslSocketFactory!!, customTrust.trustManager!!)
        }

        okBuilder.addInterceptor(HSInterceptor())
        return okBuilder.build()
    }

    fun provideHeaderInterceptor(context: Context): HeaderInterceptor {
        return HeaderInterceptor()
    }

    fun provideLogInterceptor(): LogInterceptor {
        return LogInterceptor()
    }

    /**
     * This is the Authenticator that provideOkHttpClient installs. OkHttp calls it on a 401
     * response and retries with the request it returns, or stops if it returns null.
     */
    fun ioAuthenticator(): Authenticator {
        return AuthenticatorInterceptor()
    }

    fun provideCustomTrust(context: Context): CustomTrust {
        // The stream from the raw resource goes to CustomTrust. Its two properties decide whether
        // provideOkHttpClient replaces the TLS setup.
        val stream = context.resources.openRawResource(R.raw.star_welrero_com)
        return CustomTrust(stream)
    }

    fun provideOkHttpProfilerInterceptor(): OkHttpProfilerInterceptor = OkHttpProfilerInterceptor()

    fun provideChuckCollector(context: Context): ChuckerCollector {
        return ChuckerCollector(
            context = context,
            showNotification = true,
            retentionPeriod = RetentionManager.Period.ONE_HOUR
        )
    }

    fun provideChuckInterceptor(
        context: Context,
        collector: ChuckerCollector

    ): ChuckerInterceptor {
        // Bodies longer than 250,000 bytes are truncated in the captured record, which is kept for
        // one hour per the collector.
        return ChuckerInterceptor(
            context = context,
            collector = collector,
            maxContentLength = 250000L
        )
    }


    fun provideHttpInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // BODY logs headers and full bodies of every request and response, in debug builds only.
        interceptor.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    fun provideHttpCache(context: Context): Cache {
        // The cache sits in the app cache directory, which Android may clear when storage runs
        // low. OkHttp evicts entries once the 10 MB limit is passed.
        val cacheFile = File(context.cacheDir, "http_cache")
        return Cache(cacheFile, CACHE_SIZE.toLong())
    }

    fun provideOfflineCacheInterceptor(context: Context): OfflineCacheInterceptor {
        return OfflineCacheInterceptor(context)
    }
}
