package app.session

import app.collector.ResultCode
import kotlinx.coroutines.CoroutineScope

internal class AppBackgroundLambda(val `$outer`: CacheEntry) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only forwards APP_WENT_TO_BACKGROUND to onBackground. No locking happens here.
        `$outer`.onBackground(ResultCode.GO_TO_BACKGROUND)
    }
}
