package app.preferences

// Removes the stored entry for this key from the given preferences.
suspend fun stringKeyReader(
    context: DataStoreStorage,
    key: StorageKey,
    appId: String,
    preferences: j4.c_2
) {
    // Built with buildPrefixedKey, so it addresses the same name DataStoreStorage uses.
    preferences.h(j4.h_2.f(context.buildPrefixedKey(key.value, appId)))
}
