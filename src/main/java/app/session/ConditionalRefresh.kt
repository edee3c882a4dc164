/*
 * Refreshes the entry only when its settings hold a pending request.
 */
package app.session

internal class ConditionalRefresh(
    private val owner: CacheEntry,
) {

    suspend fun run() {
        if (owner.settings.pendingRequest != null) {
            owner.refresh()
        }
    }
}
