/*
 * Reports whether the device's active network uses Wi-Fi or cellular transport, returning null
 * when there is no active network, no capabilities for it, or a different transport.
 */
package app.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun getNetworkType(context: Application): NetworkType? {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork ?: return null
    val actNw =
        connectivityManager.getNetworkCapabilities(network) ?: return null
    // Wi-Fi is checked first, so a network reporting both transports is classified as WIFI.
    return when {
        actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
        actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
        else -> null
    }
}
