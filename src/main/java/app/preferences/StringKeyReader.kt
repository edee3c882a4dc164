package app.preferences

// Removes the stored entry for this key from the given preferences.
suspend fun stringKeyReader(
    context: DataStoreStorage,
    key: StorageKey,
    appId: String,
    preferences: androidx.datastore.preferences.core.MutablePreferences
) {
    // Built with buildPrefixedKey, so it addresses the same name DataStoreStorage uses.
    preferences.remove(androidx.datastore.preferences.core.stringPreferencesKey(context.buildPrefixedKey(key.value, appId)))
}
