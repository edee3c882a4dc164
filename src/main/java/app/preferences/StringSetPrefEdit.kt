package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * 编辑StringSet偏好设置
 */
suspend fun MutablePreferences.stringSetPrefEdit(
    key: String,
    newValue: Set<String>,
) {
    set(stringSetPreferencesKey(key), newValue)
}
