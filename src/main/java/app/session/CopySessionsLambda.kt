/*
 * Copies PageStore.entries into the caller's ObjectRef while holding PageStore.mutex, so the copy
 * can be read later without the lock.
 */
package app.session

import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class CopySessionsLambda(val result: Ref.ObjectRef<ArrayList<*>?>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mutex = PageStore.mutex
        mutex.lock(null)
        try {
            // clone makes a shallow copy: later adds or removes on the shared list do not show in
            // it.
            result.element = PageStore.entries.clone() as ArrayList<*>
        } finally {
            mutex.unlock(null)
        }
    }
}
