package app.uri

import android.net.Uri
import app.request.ConfigHolder
import app.util.ConfigKeyUtil

/**
 * Caching key factory for a [Uri].
 *
 * For android.resource:// URIs, a configuration is appended based on resources.
 */
class UriCacheKeyFactory : CacheKeyFactory {
    override fun key(data: Any, size: ConfigHolder): String {
        // Throws ClassCastException when data is not a Uri.
        return (data as Uri).uriKey(size)
    }

    fun Uri.uriKey(size: ConfigHolder): String {
        // Resource URIs can resolve differently per configuration, so their key includes it; other
        // URIs use their string form.
        return if (scheme == "android.resource") {
            "$this-${ConfigKeyUtil.toKey(size.context.resources.configuration)}"
        } else {
            toString()
        }
    }
}
