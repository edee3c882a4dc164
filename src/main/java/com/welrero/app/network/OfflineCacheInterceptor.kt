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

        // The seven-day directive is only set while online. Offline requests pass through
        // unchanged.
        request = if (isConnectingToInternet(context)) {
            // Cache directive of seven days for requests made while online
            val cacheControl = CacheControl.Builder()
                    .maxAge(7, TimeUnit.DAYS)
                    .build()

            request.newBuilder()
                    .cacheControl(cacheControl)
                    .build()

        } else {
            request
        }

        return chain.proceed(request)
    }

    // Checks whether the active network uses a cellular or Wi-Fi transport
    private fun isConnectingToInternet(context: Context): Boolean {

        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).apply {
            // A missing active network or missing capabilities falls through to false. Transports
            // other than cellular and Wi-Fi, such as Ethernet, also count as offline.
            getNetworkCapabilities(activeNetwork)?.apply {
                return hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            }
        }
        return false
    }
}
