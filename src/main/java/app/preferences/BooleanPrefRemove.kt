/*
 * Deletes the boolean entry named key from a preferences edit in progress.
 */
package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * 移除Boolean值
 */
suspend fun MutablePreferences.booleanPrefRemove(
    key: String,
) {
    remove(booleanPreferencesKey(key))
}
