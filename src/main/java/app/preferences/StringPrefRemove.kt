/*
 * Deletes the string entry named key from a preferences edit in progress.
 */
package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * 移除String值
 */
suspend fun MutablePreferences.stringPrefRemove(
    key: String
) {
    remove(stringPreferencesKey(key))
}
