/*
 * Suspends while the entry applies the given user session.
 */
package app.session

import app.security.UserSession

internal class ApplyEntryCoroutine(private val state: CacheEntry, private val session: UserSession) {

    suspend fun run() {
        state.applyEntry(session)
    }
}
