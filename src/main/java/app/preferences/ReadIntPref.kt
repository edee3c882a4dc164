/*
 * Reads one int preference once, taking the first snapshot of the store's data under the name that
 * buildPrefixedKey forms from the key's prefKey() and the suffix.
 */
package app.preferences

import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class ReadIntPref(
    private val repository: DataStoreStorage,
    private val key: StorageKey,
    private val suffix: String,
) : StorageInteractor<Int?> {
    override suspend operator fun invoke(): Int? {
        return try {
            val name = repository.buildPrefixedKey(key.prefKey(), suffix)
            repository.dataStore(repository.application).data
                .map { it[intPreferencesKey(name)] }
                .first() as Int
        } catch (e: Exception) {
            // A missing entry maps to null, which the cast to Int rejects by throwing, so absence
            // also ends here as null.
            null
        }
    }
}
