/*
 * Under PageStore.mutex, stores in the holder the first entry whose session appId equals name.
 */
package app.session

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.withLock

internal class EntryFinder(private val resultHolder: Ref.ObjectRef<CacheEntry?>, private val name: String?) {

    suspend fun run() {
        PageStore.mutex.withLock {
            for (entry in PageStore.entries) {
                // A null name picks the first entry; with no match the holder is left unchanged.
                if (name == null || entry.session.appId == name) {
                    resultHolder.element = entry
                    break
                }
            }
        }
    }
}
