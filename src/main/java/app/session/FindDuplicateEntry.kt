package app.session

import kotlinx.coroutines.sync.withLock

internal class FindDuplicateEntry(private val target: ReadinessState) {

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
        private fun isSameName(a: ReadinessState, b: ReadinessState): Boolean {
            return b.config.label == a.config.label
        }
    }
}
