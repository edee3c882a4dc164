package app.uri

import android.net.Uri
import android.content.res.Configuration
import coil.key.Keyer
import coil.request.Options

/**
 * Caching key factory for a [Uri].
 *
 * For android.resource:// URIs, a configuration is appended based on resources.
 */
class UriCacheKeyFactory : Keyer<Any> {
    override fun key(data: Any, options: Options): String {
        // Throws ClassCastException when data is not a Uri.
        return (data as Uri).uriKey(options)
    }

    fun Uri.uriKey(options: Options): String {
        // Resource URIs can resolve differently per configuration, so their key includes it; other
        // URIs use their string form.
        return if (scheme == "android.resource") {
            "$this-${options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            toString()
        }
    }
}
