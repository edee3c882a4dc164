/*
 * Suspend block that tells a cache entry the app went to the background, passing the
 * GO_TO_BACKGROUND code.
 */
package app.session

import app.collector.ResultCode
import kotlinx.coroutines.CoroutineScope

internal class AppBackgroundLambda(val entry: CacheEntry) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        entry.onBackground(ResultCode.GO_TO_BACKGROUND)
    }
}
