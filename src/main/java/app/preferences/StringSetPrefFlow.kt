/*
 * Forwards the string set under key from each incoming Preferences snapshot to upstream.
 */
package app.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

/**
 * StringSet流
 */

class StringSetPrefFlow(private val upstream: FlowCollector<Any?>, val key: String) :
    FlowCollector<Any?>  {

    /**
     * A missing key forwards null, and a value that is not Preferences throws on the cast.
     */
    override suspend fun emit(value: Any?) =
        upstream.emit((value as Preferences)[stringSetPreferencesKey(key)])
}
