/*
 * Passes a UserSession event to CacheEntry.updateSession together with the given entry.
 */
package app.session

import app.security.UserSession
import kotlinx.coroutines.CoroutineScope

internal class SendEventLambda(val entry: CacheEntry, val event: UserSession) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CacheEntry.updateSession(entry, event)
    }
}
