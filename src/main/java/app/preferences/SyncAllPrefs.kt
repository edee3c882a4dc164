/*
 * Removes the stored entry of every StorageKey under one prefix, in declaration order, with one
 * edit call per key. Each key's ordinal picks its value type, and that type decides which typed
 * preferences key is built for the removal. One try wraps the whole loop, so the first failure
 * stops the walk, leaves later keys untouched, and is swallowed.
 */
package app.preferences

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

internal class SyncAllPrefs(
    private val repository: DataStoreStorage,
    private val prefix: String,
) : StorageInteractor<Unit> {
    override suspend fun invoke() {
        try {
            StorageKey.values().forEach { key ->
                // Value type of each key, by its declaration position in StorageKey
                val type = when (key.ordinal) {
                    // Types are tied to ordinals by hand, so reordering or inserting StorageKey
                    // entries changes how each key is removed; for example, ordinal 2 is removed
                    // as a long.
                    0, 3, 12 -> PrefType.BOOLEAN
                    1, 4, 6, 7, 8, 9, 11, 13, 14, 15 -> PrefType.STRING
                    2 -> PrefType.LONG
                    5 -> PrefType.INT
                    // Any ordinal above 15 reaches the else branch, and its exception ends the
                    // loop through the outer catch.
                    10 -> PrefType.SET_STRING
                    else -> throw NoWhenBranchMatchedException()
                }
                // The store is looked up again for each key rather than once before the loop.
                val store = repository.dataStore(repository.application)
                when (type) {
                    PrefType.BOOLEAN -> store.edit {
                        it.remove(booleanPreferencesKey(repository.buildPrefixedKey(key.prefKey(), prefix)))
                    }
                    PrefType.INT -> store.edit {
                        it.remove(intPreferencesKey(repository.buildPrefixedKey(key.prefKey(), prefix)))
                    }
                    PrefType.LONG -> store.edit {
                        it.remove(longPreferencesKey(repository.buildPrefixedKey(key.prefKey(), prefix)))
                    }
                    PrefType.STRING -> store.edit {
                        it.remove(stringPreferencesKey(repository.buildPrefixedKey(key.prefKey(), prefix)))
                    }
                    // String sets go through StringPrefCollector, which removes the same prefixed
                    // name built with this prefix.
                    PrefType.SET_STRING -> store.edit(StringPrefCollector(repository, key, prefix))
                }
            }
        } catch (e: Exception) {
            // Errors are ignored
        }
    }
}
