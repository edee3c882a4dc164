package app.preferences

// Removes the stored entry for this key from the given preferences.
suspend fun booleanKeyReader(
    context: DataStoreStorage,
    key: StorageKey,
    appId: String,
    preferences: j4.c_2
) {
    // The name comes from buildPrefixedKey, matching entries DataStoreStorage stored for appId.
    preferences.h(j4.h_2.e(context.buildPrefixedKey(key.value, appId)))
}
