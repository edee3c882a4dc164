/*
 * Flushes each stored session while holding the page store's mutex for the whole loop.
 */
package app.session

import kotlinx.coroutines.sync.withLock

internal class FlushAllSessions() {

    suspend fun run() {
        PageStore.mutex.withLock {
            for (session in PageStore.entries) {
                session.flush()
            }
        }
    }
}
