package app.preferences

// Removes the stored entry for this key from the given preferences.
suspend fun booleanKeyReader(
    context: DataStoreStorage,
    key: StorageKey,
    appId: String,
    preferences: androidx.datastore.preferences.core.MutablePreferences
) {
    // The name comes from buildPrefixedKey, matching entries DataStoreStorage stored for appId.
    preferences.remove(androidx.datastore.preferences.core.booleanPreferencesKey(context.buildPrefixedKey(key.value, appId)))
}
