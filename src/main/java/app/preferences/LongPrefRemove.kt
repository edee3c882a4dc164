/*
 * Deletes the long entry named key from a preferences edit in progress.
 */
package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

/**
 * 移除长整型
 */
suspend fun MutablePreferences.longPrefRemove(
    key: String,
) {
    remove(longPreferencesKey(key))
}
