/*
 * Reads the current string set stored under a key built from keySource.name and prefName, and
 * returns null if any step throws.
 */
package app.preferences

import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * StringSet操作扩展函数
 */
suspend fun DataStoreStorage.stringSetQuery(
    keySource: StorageKey,
    prefName: String,
): Set<String>? = try {
    val dataStore = dataStore(application)
    val fullKey = buildPrefixedKey(keySource.name, prefName)
    val preferenceKey = stringSetPreferencesKey(fullKey)
    val result = dataStore.data.map { it[preferenceKey] }
    // first() takes only the current snapshot, and for an absent key the null fails the non-null
    // cast, so the catch returns null.
    result.first() as Set<String>
} catch (e: Exception) {
    null
}
