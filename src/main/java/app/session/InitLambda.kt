/*
 * Suspend block that resets a cache entry's state through resetState.
 */
package app.session

import kotlinx.coroutines.CoroutineScope

internal class InitLambda(val entry: CacheEntry) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        entry.resetState()
    }
}
