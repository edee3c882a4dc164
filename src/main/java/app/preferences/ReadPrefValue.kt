/*
 * Reads one string preference once under the prefixed name built from prefKey() and the suffix,
 * returning it typed as Any?.
 */
package app.preferences

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class ReadPrefValue(
    private val repository: DataStoreStorage,
    private val key: StorageKey,
    private val suffix: String,
) : StorageInteractor<Any?> {
    override suspend fun invoke(): Any? {
        return try {
            val name = repository.buildPrefixedKey(key.prefKey(), suffix)
            repository.dataStore(repository.application).data
                .map { it[stringPreferencesKey(name)] }
                .first()
        } catch (e: Exception) {
            // No cast follows first(), so a missing entry returns null directly; this branch only
            // covers exceptions from building the name or reading the store.
            null
        }
    }
}
