/*
 * Stores the given nullable boolean through storeBoolean under the prefixed name built from
 * prefKey() and the suffix; any exception is swallowed, so callers never see a failure.
 */
package app.preferences

internal class WriteBooleanPref(
    private val repository: DataStoreStorage,
    private val key: StorageKey,
    private val suffix: String,
    private val value: Boolean?,
) : StorageInteractor<Unit> {
    override suspend fun invoke() {
        try {
            repository.storeBoolean(repository.application, repository.buildPrefixedKey(key.prefKey(), suffix), value)
        } catch (e: Exception) {
            // Errors are ignored
        }
    }
}
