package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

/**
 * 编辑长整型
 */
suspend fun MutablePreferences.longPrefEdit(
    key: String,
    newValue: Long,
) {
    set(longPreferencesKey(key), newValue)
}
