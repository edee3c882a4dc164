package app.session

import kotlinx.coroutines.sync.withLock

internal class FindDuplicateEntry(private val target: CacheEntry) {

    suspend fun run(): Boolean {
        // True when at least one entry was removed; the target itself also goes if stored.
        return PageStore.mutex.withLock {
            // Drops every stored entry carrying the same label as the target
            PageStore.entries.removeAll { entry ->
                isSameName(target, entry)
            }
        }
    }

    private companion object {
        private fun isSameName(a: CacheEntry, b: CacheEntry): Boolean {
            return b.session.appId == a.session.appId
        }
    }
}
