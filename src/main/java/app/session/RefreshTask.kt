/*
 * Wraps a single reload of the given cache entry as a task.
 */
package app.session

internal class RefreshTask(
    private val owner: CacheEntry,
) {

    suspend fun run() {
        owner.reload()
    }
}
