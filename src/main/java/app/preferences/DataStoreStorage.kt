/*
 * Implements KeyValueStorage on top of a Jetpack DataStore of Preferences. Each blocking put or
 * get call runs a suspend edit or read inside runBlocking. Every key name is first namespaced with
 * the app id by buildPrefixedKey, so several app ids share one store, and clearAll uses the same
 * prefix to drop only one app id's entries. A null value passed to any put deletes the entry, and
 * reads take one snapshot of the data flow, yielding null for an absent entry.
 */
package app.preferences

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import strings.PlaceholderFormatter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class DataStoreStorage(private val application: Application) :
    KeyValueStorage {

    /**
     * All accessors below go through the application context, so every entry lands in the single
     * store with this name.
     */
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "com.dalvitro.mobile_sdk"
    )

    override fun putString(value: String?, key: StorageKey, appId: String) {
        // runBlocking turns the suspend store helper into a synchronous call, so the calling
        // thread waits until the edit returns.
        runBlocking {
            application.dataStore.storeString(buildPrefixedKey(key.value, appId), value)
        }
    }

    /**
     * Null here means the key was never written, or was last written with a null value, which
     * removes it.
     */
    override fun getString(key: StorageKey, appId: String): String? = runBlocking {
        application.dataStore.readString(buildPrefixedKey(key.value, appId))
    }

    override fun putBoolean(value: Boolean?, key: StorageKey, appId: String) {
        runBlocking {
            application.dataStore.storeBoolean(buildPrefixedKey(key.value, appId), value)
        }
    }

    override fun getBoolean(key: StorageKey, appId: String): Boolean? = runBlocking {
        application.dataStore.readBoolean(buildPrefixedKey(key.value, appId))
    }

    override fun putLong(value: Long?, key: StorageKey, appId: String) {
        runBlocking {
            application.dataStore.storeLong(buildPrefixedKey(key.value, appId), value)
        }
    }

    override fun getLong(key: StorageKey, appId: String): Long? = runBlocking {
        application.dataStore.readLong(buildPrefixedKey(key.value, appId))
    }

    override fun putInt(value: Int?, key: StorageKey, appId: String) {
        runBlocking {
            application.dataStore.storeInt(buildPrefixedKey(key.value, appId), value)
        }
    }

    override fun getInt(key: StorageKey, appId: String): Int? = runBlocking {
        application.dataStore.readInt(buildPrefixedKey(key.value, appId))
    }

    override fun putStringSet(value: Set<String>?, key: StorageKey, appId: String) {
        runBlocking {
            application.dataStore.storeStringSet(buildPrefixedKey(key.value, appId), value)
        }
    }

    override fun getStringSet(key: StorageKey, appId: String): Set<String>? = runBlocking {
        application.dataStore.readStringSet(buildPrefixedKey(key.value, appId))
    }

    /**
     * Only entries whose names carry this app id's prefix are removed; entries of other app ids
     * stay in the store.
     */
    override fun clearAll(appId: String) {
        runBlocking {
            application.dataStore.edit { preferences ->
                preferences.asMap().forEach { (key, _) ->
                    if (key.name.startsWith(PlaceholderFormatter.format("com.dalvitro.mobile_sdk.%@", appId) + ".")) {
                        preferences.remove(key)
                    }
                }
            }
        }
    }

    /**
     * Public so the top-level key helper functions can rebuild the exact names this class writes.
     * For key value "x" and app id "A", the result is the formatted prefix for "A", then ".", then
     * "x".
     */
    fun buildPrefixedKey(key: String, appId: String): String =
        PlaceholderFormatter.format("com.dalvitro.mobile_sdk.%@", appId) + "." + key

    // -- Stores --

    private suspend fun DataStore<Preferences>.storeString(key: String, value: String?) {
        // The typed key is built once so that the set branch and the remove branch address the
        // same entry.
        val preferenceKey = stringPreferencesKey(key)
        // edit returns the updated Preferences, which is not null, so the elvis branch runs only
        // when value itself is null and then deletes the entry instead of storing it.
        value?.let { stringValue ->
            edit { preferences -> preferences[preferenceKey] = stringValue }
        } ?: removeValue(preferenceKey)
    }

    private suspend fun DataStore<Preferences>.storeBoolean(key: String, value: Boolean?) {
        val preferenceKey = booleanPreferencesKey(key)
        value?.let { boolValue ->
            edit { preferences -> preferences[preferenceKey] = boolValue }
        } ?: removeValue(preferenceKey)
    }

    private suspend fun DataStore<Preferences>.storeLong(key: String, value: Long?) {
        val preferenceKey = longPreferencesKey(key)
        value?.let { longValue ->
            edit { preferences -> preferences[preferenceKey] = longValue }
        } ?: removeValue(preferenceKey)
    }

    private suspend fun DataStore<Preferences>.storeInt(key: String, value: Int?) {
        val preferenceKey = intPreferencesKey(key)
        value?.let { intValue ->
            edit { preferences -> preferences[preferenceKey] = intValue }
        } ?: removeValue(preferenceKey)
    }

    private suspend fun DataStore<Preferences>.storeStringSet(key: String, value: Set<String>?) {
        val preferenceKey = stringSetPreferencesKey(key)
        value?.let { stringSetValue ->
            edit { preferences -> preferences[preferenceKey] = stringSetValue }
        } ?: removeValue(preferenceKey)
    }

    // -- Reads --

    private suspend fun DataStore<Preferences>.readString(key: String): String? {
        val preferenceKey = stringPreferencesKey(key)
        // data emits the current Preferences snapshot; mapping it to the typed lookup yields null
        // when the name is absent.
        val flow = data.map { preferences ->
            preferences[preferenceKey]
        }
        // first() takes one snapshot and stops collecting; an error from the data flow is not
        // caught here and reaches the caller of the get method.
        return flow.first()
    }

    private suspend fun DataStore<Preferences>.readBoolean(key: String): Boolean? {
        val preferenceKey = booleanPreferencesKey(key)
        val flow = data.map { preferences ->
            preferences[preferenceKey]
        }
        return flow.first()
    }

    private suspend fun DataStore<Preferences>.readLong(key: String): Long? {
        val preferenceKey = longPreferencesKey(key)
        val flow = data.map { preferences ->
            preferences[preferenceKey]
        }
        return flow.first()
    }

    private suspend fun DataStore<Preferences>.readInt(key: String): Int? {
        val preferenceKey = intPreferencesKey(key)
        val flow = data.map { preferences ->
            preferences[preferenceKey]
        }
        return flow.first()
    }

    private suspend fun DataStore<Preferences>.readStringSet(key: String): Set<String>? {
        val preferenceKey = stringSetPreferencesKey(key)
        val flow = data.map { preferences ->
            preferences[preferenceKey]
        }
        return flow.first()
    }

    // -- Remove --

    @JvmName("removeStringValue")
    private suspend fun DataStore<Preferences>.removeValue(preferenceKey: Preferences.Key<String>) {
        // The removeValue overloads differ only in the type argument of Preferences.Key, which
        // erases to the same JVM signature, so each one needs its own @JvmName to compile.
        edit { preferences -> preferences.remove(preferenceKey) }
    }

    @JvmName("removeBooleanValue")
    private suspend fun DataStore<Preferences>.removeValue(preferenceKey: Preferences.Key<Boolean>) {
        edit { preferences -> preferences.remove(preferenceKey) }
    }

    @JvmName("removeLongValue")
    private suspend fun DataStore<Preferences>.removeValue(preferenceKey: Preferences.Key<Long>) {
        edit { preferences -> preferences.remove(preferenceKey) }
    }

    @JvmName("removeIntValue")
    private suspend fun DataStore<Preferences>.removeValue(preferenceKey: Preferences.Key<Int>) {
        edit { preferences -> preferences.remove(preferenceKey) }
    }

    @JvmName("removeStringSetValue")
    private suspend fun DataStore<Preferences>.removeValue(preferenceKey: Preferences.Key<Set<String>>) {
        edit { preferences -> preferences.remove(preferenceKey) }
    }
}
