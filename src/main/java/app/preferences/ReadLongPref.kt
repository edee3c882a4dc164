/*
 * Reads one long preference once, taking the first snapshot of the store's data under the name
 * that buildPrefixedKey forms from the key's prefKey() and the suffix.
 */
package app.preferences

import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class ReadLongPref(
    private val repository: DataStoreStorage,
    private val key: StorageKey,
    private val suffix: String,
) : StorageInteractor<Long?> {
    override suspend operator fun invoke(): Long? {
        return try {
            val name = repository.buildPrefixedKey(key.prefKey(), suffix)
            repository.dataStore(repository.application).data
                .map { it[longPreferencesKey(name)] }
                .first() as Long
        } catch (e: Exception) {
            // A missing entry maps to null, which the cast to Long rejects by throwing, so absence
            // also ends here as null.
            null
        }
    }
}
