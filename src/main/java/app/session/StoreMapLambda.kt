/*
 * Replaces the session's cache map under the entry mutex, so the change is ordered with other code
 * that takes that lock.
 */
package app.session

import kotlinx.coroutines.CoroutineScope

internal class StoreMapLambda(val entry: CacheEntry, val newMap: HashMap<String, String>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mutex = entry.mutex
        mutex.lock(null)
        try {
            val state = entry.session
            // The map is stored by reference, so later changes the caller makes to newMap show in
            // the session cache.
            state.cache = newMap
        } finally {
            mutex.unlock(null)
        }
    }
}
