/*
 * Reads one boolean preference once, taking the first snapshot of the store's data under the name
 * that buildPrefixedKey forms from the key's prefKey() and the suffix.
 */
package app.preferences

import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class ReadBooleanPref(
    private val repository: DataStoreStorage,
    private val key: StorageKey,
    private val suffix: String,
) : StorageInteractor<Boolean?> {
    override suspend fun invoke(): Boolean? {
        return try {
            val name = repository.buildPrefixedKey(key.prefKey(), suffix)
            repository.dataStore(repository.application).data
                .map { it[booleanPreferencesKey(name)] }
                .first() as Boolean
        } catch (e: Exception) {
            // A missing entry maps to null, which the cast to Boolean rejects by throwing, so
            // absence also ends here as null.
            null
        }
    }
}
