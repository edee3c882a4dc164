package app.session

import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fires when a solved challenge brought no new token in time; a token cancels it before.
 */
internal class SessionTimerTask(private val owner: CacheEntry) : TimerTask() {
    override fun run() {
        CoroutineScope(Dispatchers.IO).launch(block = MissingTokenLambda(owner))
    }
}
