package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import firebasekt.FirebaseApps
import firebasekt.FirebaseRoot

object FirebaseAnalyticsHolder {
    @Volatile
    private var analyticsInstance: FirebaseAnalytics? = null

    @JvmStatic
    val FirebaseRoot.analytics: FirebaseAnalytics
        get() {
            // Double-checked locking: @Volatile publishes the instance to all threads, and the
            // second check stops two threads from both creating it.
            if (analyticsInstance == null) {
                synchronized(lock) {
                    if (analyticsInstance == null) {
                        analyticsInstance = FirebaseAnalytics.getInstance(FirebaseApps.app(FirebaseRoot).applicationContext)
                    }
                }
            }
            return analyticsInstance!!
        }

    private val lock = Any()
}
