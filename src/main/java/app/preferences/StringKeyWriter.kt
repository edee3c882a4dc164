package app.preferences

// Removes the stored entry for this key from the given preferences.
suspend fun stringKeyWriter(
    context: DataStoreStorage,
    key: StorageKey,
    appId: String,
    preferences: androidx.datastore.preferences.core.MutablePreferences
) {
    // The name comes from buildPrefixedKey, so it matches names DataStoreStorage writes.
    preferences.remove(androidx.datastore.preferences.core.stringPreferencesKey(context.buildPrefixedKey(key.value, appId)))
}
