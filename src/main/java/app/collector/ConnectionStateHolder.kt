package app.collector

import android.os.Handler
import android.os.Looper
import java.util.concurrent.locks.ReentrantLock

object ConnectionStateHolder {
    private var state: ConnectionState = ConnectionState.UNKNOWN
    val lock = ReentrantLock()

    /**
     * UNKNOWN is never stored, and PINNING_ERROR is kept over a later CONNECTION_ERROR.
     */
    fun setState(newState: ConnectionState) {
        lock.lock()
        val oldState = state
        // Early exit
        if (newState == ConnectionState.UNKNOWN) {
            lock.unlock()
            return
        }
        // Don't switch from PINNING_ERROR to CONNECTION_ERROR
        if (oldState == ConnectionState.PINNING_ERROR && newState == ConnectionState.CONNECTION_ERROR) {
            lock.unlock()
            return
        }
        state = newState
        // Listener notification is posted to the main looper, so it never runs inside this call.
        Handler(Looper.getMainLooper()).post {
            notifyListeners()
        }
        lock.unlock()
    }

    // Runs on the main thread after a state change; currently does nothing.
    fun notifyListeners() {}
}
