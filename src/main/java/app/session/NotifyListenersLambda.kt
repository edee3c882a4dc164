/*
 * Wakes every channel waiting on a cache entry. Under the entry mutex it clears the session's
 * dirty flag and moves the listeners into a local list. It then sends force to each channel in
 * that list.
 */
package app.session

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal class NotifyListenersLambda(val entry: CacheEntry, val force: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val queued: MutableList<Channel<Boolean>> = ArrayList()
        val mutex = entry.mutex
        mutex.lock(null)
        try {
            entry.session.dirty = false
            for (listener in entry.listeners) {
                queued.add(listener)
            }
            // Clearing means each listener is notified once; a listener added later waits for the
            // next run.
            entry.listeners.clear()
        } finally {
            mutex.unlock(null)
        }

        // Sending happens outside the lock
        for (listener in queued) {
            // send can suspend when a channel has no room, so sending unlocked keeps other users
            // of the mutex from blocking.
            listener.send(force)
        }
    }
}
