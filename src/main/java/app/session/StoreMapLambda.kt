package app.session

import kotlinx.coroutines.CoroutineScope

internal class StoreMapLambda(val `$outer`: CacheEntry, val `$newMap`: HashMap<String, String>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mutex = `$outer`.mutex
        mutex.lock(null)
        try {
            val state = `$outer`.session
            // The map is swapped in whole under the mutex, so lock holders never see a half-built
            // map.
            state.cache = `$newMap`
        } finally {
            mutex.unlock(null)
        }
    }
}
