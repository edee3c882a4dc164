/*
 * Sends the first-touch-event result code through the shared page store.
 */
package app.session

import app.collector.ResultCode

internal class FirstTouchEventSender() {

    suspend fun run() {
        PageStore.send(ResultCode.FIRST_TOUCH_EVENT)
    }
}
