package com.welrero.app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

class OfflineCacheInterceptor(private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // The seven-day directive is only set while online. Offline requests are served
        // from the cache.
        request = if (isConnectingToInternet(context)) {
            // Cache directive of seven days for requests made while online
            val cacheControl = CacheControl.Builder()
                    .maxAge(7, TimeUnit.DAYS)
                    .build()

            request.newBuilder()
                    .cacheControl(cacheControl)
                    .build()

        } else {
            request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build()
        }

        return chain.proceed(request)
    }

    // Checks whether the active network uses a cellular, Wi-Fi or Ethernet transport
    private fun isConnectingToInternet(context: Context): Boolean {

        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).apply {
            // A missing active network or missing capabilities falls through to false.
            getNetworkCapabilities(activeNetwork)?.apply {
                return hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            }
        }
        return false
    }
}
