/*
 * Deletes the integer entry named key from a preferences edit in progress.
 */
package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

/**
 * 删除整数
 */
suspend fun MutablePreferences.intPrefRemove(
    key: String,
) {
    remove(intPreferencesKey(key))
}
