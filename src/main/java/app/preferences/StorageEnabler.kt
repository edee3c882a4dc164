/*
 * Marks storage as enabled by writing true under a fixed app id.
 */
package app.preferences

internal fun enableStorage() {
    StorageHolder.storage.putBoolean(true, StorageKey.STORAGE_ENABLED, "PXSDK")
}
