/*
 * Builds a SessionMetadata from the entry's session, the given uuid, session token and device id,
 * the SEND_APP_CONFIG_ACTIVITY code and EventTracker's durations report. It then hands the
 * metadata, wrapped in a SessionContext, to the reporter's fetchUserToken.
 */
package app.session

import app.collector.CollectorReporter
import app.collector.ResultCode
import app.collector.SessionContext
import app.collector.SessionMetadata
import analytics.timing.EventTracker
import kotlinx.coroutines.CoroutineScope

internal class SendConfigLambda(
    val entry: CacheEntry,
    val uuid: String,
    val sessionToken: String,
    val deviceId: String,
    val sender: CollectorReporter
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val durations = EventTracker.buildDurationsReport()
            val createConfigLogSession = SessionMetadata(
                entry.session,
                uuid,
                sessionToken,
                deviceId,
                ResultCode.SEND_APP_CONFIG_ACTIVITY,
                durations
            )
            sender.fetchUserToken(SessionContext(createConfigLogSession))
        } catch (e: Exception) {}
    }
}
