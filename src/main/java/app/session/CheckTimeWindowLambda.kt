/*
 * Limits how often a report may be made across callers. Under PageStore.timeMutex it checks the
 * time since PageStore.lastTimeMillis and writes the answer into the shared BooleanRef. When the
 * answer is true, it moves the timestamp to now.
 */
package app.session

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class CheckTimeWindowLambda(val shouldReport: Ref.BooleanRef) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mutex = PageStore.timeMutex
        // The lock makes the check and the update one step, so two concurrent callers cannot both
        // get true.
        mutex.lock(null)
        try {
            val now = System.currentTimeMillis()
            // Allowed once 95% of five minutes have passed since the last report
            val should = now - PageStore.lastTimeMillis >= 300000L * 0.95
            // The threshold is 285000 ms. For example, last=0 and now=290000 gives true, and last
            // becomes 290000.
            shouldReport.element = should
            if (should) {
                PageStore.lastTimeMillis = now
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
