/*
 * Calls PageStore.initCapacity with CAPACITY_IS_FULL, suspending until it returns.
 */
package app.session

import app.collector.ResultCode

internal class InitCapacityCoroutine {
    suspend fun run() {
        PageStore.initCapacity(ResultCode.CAPACITY_IS_FULL)
    }
}
