package crashguard

import android.util.Log
import java.util.Collections

/**
 * A class whose code threw an unexpected error is switched off for the rest of the run.
 */
object CrashGuard {
    private val disabled = Collections.synchronizedSet(HashSet<Class<*>>())

    @JvmStatic
    fun isDisabled(clazz: Class<*>): Boolean = clazz in disabled

    @JvmStatic
    fun handleThrowable(throwable: Throwable, clazz: Class<*>) {
        disabled.add(clazz)
        Log.w("CrashGuard", "disabled " + clazz.simpleName, throwable)
    }
}
