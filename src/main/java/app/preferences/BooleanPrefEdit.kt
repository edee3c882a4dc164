package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * 编辑Boolean
 */
suspend fun MutablePreferences.booleanPrefEdit(
    key: String,
    newValue: Boolean,
) {
    set(booleanPreferencesKey(key), newValue)
}
