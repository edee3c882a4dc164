/*
 * Sends one prepared user-session report through its owning cache entry.
 */
package app.session

import app.security.UserSession

internal class ReportSendingJob(
    private val owner: CacheEntry,
    private val report: UserSession,
) {

    suspend fun run() {
        owner.sendReport(report)
    }
}
