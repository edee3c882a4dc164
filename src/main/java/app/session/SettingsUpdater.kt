/*
 * Sets the session's custom parameters to the given map while holding the entry's mutex.
 */
package app.session

import kotlinx.coroutines.sync.withLock

internal class SettingsUpdater(
    private val owner: CacheEntry,
    private val newSettings: HashMap<String, String>,
) {

    suspend fun run() {
        owner.mutex.withLock {
            owner.session.customParams = newSettings
        }
    }
}
