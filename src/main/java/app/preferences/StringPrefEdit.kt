package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * 编辑字符串值
 */
suspend fun MutablePreferences.stringPrefEdit(
    key: String,
    newValue: String
) {
    set(stringPreferencesKey(key), newValue)
}
