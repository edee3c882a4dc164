package app.preferences

// Removes the stored entry for this key from the given preferences.
suspend fun intKeyReader(
    context: DataStoreStorage,
    key: StorageKey,
    appId: String,
    preferences: androidx.datastore.preferences.core.MutablePreferences
) {
    // buildPrefixedKey yields the same prefixed name DataStoreStorage stores this key under.
    preferences.remove(androidx.datastore.preferences.core.intPreferencesKey(context.buildPrefixedKey(key.value, appId)))
}
