/*
 * Reports MISSING_TOKEN_AFTER_CHALLENGE_SOLVED for an entry, then cancels its timers.
 */
package app.session

import app.collector.ResultCode
import kotlinx.coroutines.CoroutineScope

internal class MissingTokenLambda(val entry: CacheEntry) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            entry.dispatchResult(ResultCode.MISSING_TOKEN_AFTER_CHALLENGE_SOLVED)
        } catch (e: Exception) {}
        // This runs even when the dispatch throws, because that exception is swallowed.
        entry.cancelTimers()
    }
}
