package header

/**
 * Headers the SDK adds to the requests it protects.
 */
enum class HeaderName(private val value: String) {
    PX_OS("x-px-os"),
    PX_MOBILE_SDK_VERSION("x-px-mobile-sdk-version"),
    PX_UUID("x-px-uuid"),
    PX_VID("x-px-vid"),
    PX_AUTHORIZATION("x-px-authorization");

    fun value() = value
}
