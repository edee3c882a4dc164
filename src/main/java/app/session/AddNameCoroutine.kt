/*
 * Adds a name to the owner's keys under the owner's own mutex.
 */
package app.session

import kotlinx.coroutines.sync.withLock

internal class AddNameCoroutine(private val owner: CacheEntry, private val name: String) {

    suspend fun run(): Boolean =
        owner.mutex.withLock {
            owner.keys.add(name)
        }
}
