package app.security

/**
 * Kinds of session token, named as the collector names their cookies.
 */
enum class ProviderType(private val providerName: String) {
    PX("_px"),
    PX2("_px2"),
    PX3("_px3");

    fun providerName() = providerName
}
