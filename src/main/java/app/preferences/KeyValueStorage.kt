/*
 * Declares a typed put and get pair for strings, booleans, longs, ints and string sets, plus
 * clearAll. Each entry is addressed by a StorageKey together with an app id.
 */
package app.preferences

/**
 * The SDK's key-value store; every entry belongs to one app id.
 */
interface KeyValueStorage {
    fun putString(value: String?, key: StorageKey, appId: String)
    fun getString(key: StorageKey, appId: String): String?
    fun putBoolean(value: Boolean?, key: StorageKey, appId: String)
    fun getBoolean(key: StorageKey, appId: String): Boolean?
    fun putLong(value: Long?, key: StorageKey, appId: String)
    fun getLong(key: StorageKey, appId: String): Long?
    fun putInt(value: Int?, key: StorageKey, appId: String)
    fun getInt(key: StorageKey, appId: String): Int?
    fun putStringSet(value: Set<String>?, key: StorageKey, appId: String)
    fun getStringSet(key: StorageKey, appId: String): Set<String>?
    fun clearAll(appId: String)
}
