/*
 * Two kinds of network connection: Wi-Fi and cellular.
 */
package app.network

enum class NetworkType {
    WIFI,
    CELLULAR
}
