/*
 * Dispatches SCHEDULED_UPDATE for a cache entry and ignores any exception, so the calling
 * coroutine carries on.
 */
package app.session

import app.collector.ResultCode
import kotlinx.coroutines.CoroutineScope

internal class ScheduleTokenLambda(val entry: CacheEntry) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            entry.dispatchResult(ResultCode.SCHEDULED_UPDATE)
        } catch (e: Exception) {}
    }
}
