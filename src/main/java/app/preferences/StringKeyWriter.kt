package app.preferences

// Removes the stored entry for this key from the given preferences.
suspend fun stringKeyWriter(
    context: DataStoreStorage,
    key: StorageKey,
    appId: String,
    preferences: j4.c_2
) {
    // The name comes from buildPrefixedKey, so it matches names DataStoreStorage writes.
    preferences.h(j4.h_2.g(context.buildPrefixedKey(key.value, appId)))
}
