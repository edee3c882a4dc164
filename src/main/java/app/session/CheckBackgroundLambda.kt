package app.session

import app.collector.ResultCode
import java.util.Date
import kotlinx.coroutines.CoroutineScope

internal class CheckBackgroundLambda(val `$outer`: CacheEntry) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Status 0 triggers a restart instead of a report.
        if (`$outer`.session.status == 0) {
            `$outer`.restartSession()
        } else if (`$outer`.session.pending != null) {
            try {
                // Report only when the last activity is more than a minute old
                if (`$outer`.session.lastActiveMillis + 60000 < Date().time) {
                    `$outer`.dispatchResult(ResultCode.ARRIVE_FROM_BACKGROUND)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
