/*
 * Each timer tick blocks on PageStore.checkTimeWindow; when true, it copies the sessions and
 * schedules a token for each.
 */
package app.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.TimerTask

internal class RefreshTimerTask : TimerTask() {

    override fun run() {
        val shouldRefresh =
            runBlocking {
                PageStore.checkTimeWindow()
            }
        if (shouldRefresh) {
            val sessions =
                runBlocking {
                    PageStore.copySessions()
                }
            for (session in sessions) {
                // Launches unawaited on Dispatchers.Default, so run returns before token work
                // finishes.
                CoroutineScope(Dispatchers.Default).launch {
                    session.scheduleToken()
                }
            }
        }
    }
}
