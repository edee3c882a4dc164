/*
 * Starts a timer for a cache entry if it has none. Under the entry mutex it stores a new Timer,
 * then posts a job to the main looper. That job schedules one SessionTimerTask to run after 5000
 * ms.
 */
package app.session

import android.os.Handler
import android.os.Looper
import java.util.Timer
import kotlinx.coroutines.CoroutineScope

internal class ScheduleTimerLambda(val entry: CacheEntry) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mutex = entry.mutex
        mutex.lock(null)
        try {
            // The null check under the lock keeps each entry to one timer, even with concurrent
            // calls.
            if (entry.timer == null) {
                try {
                    val timer = Timer()
                    entry.timer = timer
                    // The task is scheduled from the main thread
                    Handler(Looper.getMainLooper()).post {
                        timer.schedule(SessionTimerTask(entry), 5000L)
                    }
                } catch (e: Exception) {}
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
