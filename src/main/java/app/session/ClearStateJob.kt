/*
 * Clears the entry's state under its mutex, then reports the stored user ID and pending keys on a
 * background coroutine.
 */
package app.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal class ClearStateJob(
    private val owner: CacheEntry,
) {

    suspend fun run() {
        owner.mutex.withLock {
            owner.state = null
        }
        // run() returns without waiting for this report to finish.
        CoroutineScope(Dispatchers.Default).launch {
            UserIdReporter(owner).run()
        }
    }
}
