/*
 * Appends one entry to PageStore.entries under PageStore.mutex and returns the add result.
 */
package app.session

import kotlinx.coroutines.sync.withLock

internal class AddEntryCoroutine(private val target: CacheEntry) {
    suspend fun run(): Boolean {
        return PageStore.mutex.withLock {
            PageStore.entries.add(target)
        }
    }
}
