/*
 * Sends the scheduled-report result code through the shared page store.
 */
package app.session

import app.collector.ResultCode

internal class ScheduledReportSender() {

    suspend fun run() {
        PageStore.send(ResultCode.SCHEDULED_REPORT)
    }
}
