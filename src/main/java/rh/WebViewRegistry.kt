package rh

import java.util.concurrent.locks.ReentrantLock

/**
 * The web views the SDK watches; entries is read and changed only while holding lock.
 */
class WebViewRegistry {
    val lock = ReentrantLock()
    val entries = ArrayList<WebViewEntry>()
}
