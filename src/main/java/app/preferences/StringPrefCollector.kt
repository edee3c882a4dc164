/*
 * Works as a DataStore edit transform that deletes the string-set entry stored under one key's
 * prefixed name; SyncAllPrefs passes it to edit for string-set keys.
 */
package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey

internal class StringPrefCollector(
    private val repository: DataStoreStorage,
    private val key: StorageKey,
    private val suffix: String,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.remove(stringSetPreferencesKey(repository.buildPrefixedKey(key.prefKey(), suffix)))
    }
}
