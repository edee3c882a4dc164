package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

/**
 * 编辑整数
 */
suspend fun MutablePreferences.intPrefEdit(
    key: String,
    newValue: Int,
) {
    set(intPreferencesKey(key), newValue)
}
