/*
 * Deletes the string set entry named key from a preferences edit in progress.
 */
package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * 移除StringSet值
 */
suspend fun MutablePreferences.stringSetPrefRemove(
    key: String,
) {
    remove(stringSetPreferencesKey(key))
}
