/*
 * Fixed header value strings, each read through value(). PX_USER_AGENT ends with a slash.
 */
package constants

enum class HeaderValue(private val value: String) {
    PX_ANDROID_VALUE("Android"),
    PX_AUTHORIZATION_NO_TOKEN("1"),
    PX_USER_AGENT("DalviTroMobileSDK/"),
    CONTENT_TYPE_APPLICATION_FORM("application/x-www-form-urlencoded");

    fun value() = value
}
