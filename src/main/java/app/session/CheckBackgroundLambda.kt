/*
 * Suspend block that decides how a cache entry reacts to a return from the background. A session
 * status of zero restarts the session. Otherwise, if a pending value exists and enough time has
 * passed, it reports ARRIVE_FROM_BACKGROUND.
 */
package app.session

import app.collector.ResultCode
import java.util.Date
import kotlinx.coroutines.CoroutineScope

internal class CheckBackgroundLambda(val entry: CacheEntry) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (entry.session.status == 0) {
            entry.restartSession()
        } else if (entry.session.pending != null) {
            try {
                // Report only when the last activity is more than a minute old
                if (entry.session.lastActiveMillis + 60000 < Date().time) {
                    // For example, an entry last active at 100000 ms reports only once the clock
                    // is past 160000 ms.
                    entry.dispatchResult(ResultCode.ARRIVE_FROM_BACKGROUND)
                }
            } catch (e: Exception) {
                // A failing dispatch is only printed, so this block does not throw from here.
                e.printStackTrace()
            }
        }
    }
}
