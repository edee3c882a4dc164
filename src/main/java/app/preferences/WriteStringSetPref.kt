/*
 * Stores the given nullable string set through storeStringSet under the prefixed name built from
 * prefKey() and the suffix; any exception is swallowed, so callers never see a failure.
 */
package app.preferences

internal class WriteStringSetPref(
    private val repository: DataStoreStorage,
    private val key: StorageKey,
    private val suffix: String,
    private val values: Set<String>?,
) : StorageInteractor<Unit> {
    override suspend fun invoke() {
        try {
            repository.storeStringSet(repository.application, repository.buildPrefixedKey(key.prefKey(), suffix), values)
        } catch (e: Exception) {
            // Errors are ignored
        }
    }
}
