package app.session

import java.net.URL
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.withLock
import request.Request

internal class FindMatchingEntry(private val resultHolder: Ref.ObjectRef<CacheEntry?>, private val url: URL, private val request: Request) {

    suspend fun run() {
        PageStore.mutex.withLock {
            // The holder keeps its previous value when no entry matches
            PageStore.entries.firstOrNull { it.matches(url, request) }?.let { resultHolder.element = it }
        }
    }
}
