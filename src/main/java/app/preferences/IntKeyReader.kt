package app.preferences

// Removes the stored entry for this key from the given preferences.
suspend fun intKeyReader(
    context: DataStoreStorage,
    key: StorageKey,
    appId: String,
    preferences: j4.c_2
) {
    // buildPrefixedKey yields the same prefixed name DataStoreStorage stores this key under.
    preferences.h(j4.h_2.a(context.buildPrefixedKey(key.value, appId)))
}
