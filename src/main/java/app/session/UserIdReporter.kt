/*
 * Reports the pending keys together with the stored user ID for the session's app, sending nothing
 * when the ID is missing or empty.
 */
package app.session

import app.preferences.StorageKey
import app.security.UserSession
import kotlinx.coroutines.sync.withLock

internal class UserIdReporter(
    private val owner: CacheEntry,
) {

    suspend fun run() {
        val userId = owner.storage.getString(StorageKey.USER_ID, owner.session.appId) ?: return
        // Returning here leaves the pending keys queued for a later run.
        if (userId.length <= 0) {
            return
        }

        // Take the pending keys under the lock so they are reported only once.
        val payload = mutableListOf<String>()
        owner.mutex.withLock {
            payload.addAll(owner.keys)
            owner.keys.clear()
        }
        // When no keys were pending, no report is sent.
        if (payload.isNotEmpty()) {
            val report = UserSession(userId, null, payload)
            owner.sendReport(report)
        }
    }
}
