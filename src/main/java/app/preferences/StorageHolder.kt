/*
 * Keeps one process-wide KeyValueStorage, built by configure from the given storage method, and
 * offers read and write shortcuts for strings. configure is synchronized and ignores every call
 * once a store exists, so the first method wins. current is volatile so other threads see it.
 */
package app.preferences

import android.app.Application
import com.dalvitro.mobile_sdk.DalviTroErrorType
import com.dalvitro.mobile_sdk.main.policy.HSStorageMethod

/**
 * The store chosen by the policy at start; reading it before start throws START_WAS_NOT_CALLED.
 */
object StorageHolder {
    @Volatile
    private var current: KeyValueStorage? = null

    val storage: KeyValueStorage
        get() = current ?: throw Exception(DalviTroErrorType.START_WAS_NOT_CALLED.message())

    @Synchronized
    fun configure(application: Application, method: HSStorageMethod) {
        if (current == null) {
            current = when (method) {
                HSStorageMethod.DATA_STORE -> DataStoreStorage(application)
                HSStorageMethod.SHARED_PREFERENCES -> PreferenceStorage(application)
            }
        }
    }

    /**
     * Throws like storage when configure has not run yet.
     */
    @JvmStatic
    fun read(key: StorageKey, appId: String): String? = storage.getString(key, appId)

    @JvmStatic
    fun write(value: String?, key: StorageKey, appId: String) = storage.putString(value, key, appId)
}
