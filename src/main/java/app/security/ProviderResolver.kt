package app.security

/**
 * Maps a provider name to its [ProviderType], or null when none matches.
 */
object ProviderResolver {
    fun resolveProvider(name: String): ProviderType? {
        return when (name) {
            // Exact, case-sensitive match on providerName(); only these three resolve.
            ProviderType.PX.providerName() -> ProviderType.PX
            ProviderType.PX2.providerName() -> ProviderType.PX2
            ProviderType.PX3.providerName() -> ProviderType.PX3
            else -> null
        }
    }
}
