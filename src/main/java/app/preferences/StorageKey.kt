/*
 * Names the stored entries; each constant carries the string key it is saved under, which value()
 * returns.
 */
package app.preferences

enum class StorageKey(val value: String) {
    USER_ID("user_id"),
    OLD_USER_ID("old_user_id"),
    VID("vid"),
    SDK_LAST_ACTIVITY_EVENTS("sdk_last_activity_events"),
    STORAGE_ENABLED("storage_enabled");

    fun value() = value
}
