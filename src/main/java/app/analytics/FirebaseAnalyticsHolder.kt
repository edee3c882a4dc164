/*
 * Lazily creates a single FirebaseAnalytics instance from the default Firebase app's context and
 * exposes it as an extension property on Firebase, guarded by double-checked locking on a shared
 * lock.
 */
package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.Firebase
import com.google.firebase.app

object FirebaseAnalyticsHolder {
    @Volatile
    private var analyticsInstance: FirebaseAnalytics? = null

    @JvmStatic
    val Firebase.analytics: FirebaseAnalytics
        get() {
            if (analyticsInstance == null) {
                synchronized(lock) {
                    // Checked again inside the lock so that two threads racing past the outer
                    // check create only one instance.
                    if (analyticsInstance == null) {
                        analyticsInstance = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
                    }
                }
            }
            return analyticsInstance!!
        }

    private val lock = Any()
}
