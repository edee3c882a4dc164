/*
 * Stores typed key–value pairs in Android SharedPreferences, with one preferences file per appId,
 * behind KeyValueStorage. Every accessor goes through getPreferences, which opens the file for an
 * appId once and caches it in a lock-guarded map. When the open yields null, getPreferences
 * reports a client error in the background instead of throwing. Writes use apply, so they reach
 * memory at once and disk asynchronously. Each public method swallows exceptions, so a failed
 * write does nothing and a failed read returns null.
 */
package app.preferences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.appinfo.AppInfoProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.collector.CollectorReporter
import logging.ErrorLogging
import logging.UserInfoKey
import sensor.DeviceInfoCollector
import sensor.DeviceInfoSettings
import app.session.PageStore
import strings.PlaceholderFormatter
import kotlinx.coroutines.Dispatchers
import java.util.HashMap
import java.util.concurrent.locks.ReentrantLock

class PreferenceStorage(
    private val application: Application
) : KeyValueStorage {

    /**
     * Removes every key in the appId's file; nothing happens if the file cannot be opened.
     */
    override fun clearAll(appId: String) {
        try {
            getPreferences(appId)?.edit()?.clear()?.apply()
        } catch (e: Exception) {
        }
    }

    override fun putInt(value: Int?, key: StorageKey, appId: String) {
        try {
            getPreferences(appId)?.let {
                with(it.edit()) {
                    // A null value removes the key instead of storing it, so a later getInt reads
                    // the missing-key default.
                    if (value != null) {
                        if (putInt(key.value(), value) == null) remove(key.value())
                    } else remove(key.value())
                    apply()
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun getInt(key: StorageKey, appId: String): Int? {
        try {
            getPreferences(appId)?.let {
                // A missing key yields 0, not null. Null comes back only when the file is
                // unavailable or the read throws, for example when the stored value under that key
                // is not an Int.
                return it.getInt(key.value(), 0)
            }
        } catch (e: Exception) {
        }
        return null
    }

    override fun putLong(value: Long?, key: StorageKey, appId: String) {
        try {
            getPreferences(appId)?.let {
                with(it.edit()) {
                    if (value != null) {
                        if (putLong(key.value(), value) == null) remove(key.value())
                    } else remove(key.value())
                    apply()
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun getLong(key: StorageKey, appId: String): Long? {
        try {
            getPreferences(appId)?.let {
                // Same convention as getInt: a missing key reads as 0L.
                return it.getLong(key.value(), 0)
            }
        } catch (e: Exception) {
        }
        return null
    }

    override fun putString(value: String?, key: StorageKey, appId: String) {
        try {
            getPreferences(appId)?.let {
                with(it.edit()) {
                    // Unlike the numeric setters, a null value is handed straight to the editor
                    // without an explicit remove.
                    putString(key.value(), value)
                    apply()
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun getString(key: StorageKey, appId: String): String? {
        try {
            getPreferences(appId)?.let { return it.getString(key.value(), null) }
        } catch (e: Exception) {
        }
        return null
    }

    override fun putBoolean(value: Boolean?, key: StorageKey, appId: String) {
        try {
            getPreferences(appId)?.let {
                with(it.edit()) {
                    if (value != null) {
                        if (putBoolean(key.value(), value) == null) remove(key.value())
                    } else remove(key.value())
                    apply()
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun getBoolean(key: StorageKey, appId: String): Boolean? {
        try {
            // A missing key reads as false, so callers cannot tell a stored false from an absent
            // key.
            getPreferences(appId)?.let { return it.getBoolean(key.value(), false) }
        } catch (e: Exception) {
        }
        return null
    }

    override fun putStringSet(value: Set<String>?, key: StorageKey, appId: String) {
        try {
            getPreferences(appId)?.let{
                with (it.edit()) {
                    // As in putString, null goes straight to the editor.
                    putStringSet(key.value(), value)
                    apply()
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun getStringSet(key: StorageKey, appId: String): Set<String>? {
        try {
            getPreferences(appId)?.let {
                // A missing key returns null, the same as an unavailable file.
                return it.getStringSet(key.value(), null)
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Caches opened preferences per appId. Only non-null instances are put, so a failed open is
     * retried, and reported again, on the next call.
     */
    private val storages = HashMap<String, SharedPreferences?>()

    /**
     * Guards storages. getPreferences releases it on every path before returning or rethrowing.
     */
    private val lock = ReentrantLock()

    private fun getPreferences(appId: String): SharedPreferences? {
        lock.lock()
        var selected = storages[appId]
        if (selected != null) {
            lock.unlock()
            return selected
        }
        // The open happens while the lock is held, so two threads asking for the same new appId
        // open it only once.
        selected = try {
            application.getSharedPreferences(PlaceholderFormatter.format("com.dalvitro.mobile_sdk.%@", appId), Context.MODE_PRIVATE)
        } catch (e: Throwable) {
            // The Throwable is caught only to release the lock and is then rethrown. Callers'
            // catch(Exception) absorbs exceptions, but Errors propagate.
            lock.unlock()
            throw e
        }
        if (selected != null) {
            storages[appId] = selected
            lock.unlock()
        } else  {
            // Unlocking before reporting keeps device-info collection and the coroutine launch out
            // of the locked region.
            lock.unlock()

            // Report the failure together with sensor and app info
            val error = UserInfoKey.USER_INFO.value() to "failed to create storage"
            val info = mapOf(error)

            // Reporting is skipped, and null returned, when ErrorLogging.appId or
            // PageStore.application is unset.
            val url = ErrorLogging.appId ?: return null

            val app = PageStore.application ?: return null

            val conversion = JSONObject()

            for ((k, v) in info) {
                // putOpt skips null keys or values, so the JSON holds just the single user-info
                // entry.
                conversion.putOpt(k, v)
            }

            val xs = DeviceInfoCollector(null, DeviceInfoSettings()).collect(app)

            val app1 = AppInfoProvider.getAppInfo(app)

            // Sent on a new IO-dispatcher coroutine so the caller is not blocked. The send is not
            // awaited, and null is still returned.
            CoroutineScope(Dispatchers.IO).launch { CollectorReporter().sendClientError(url, conversion.toString(), false, xs, app1) }

        }
        // Null here only on the failed-open path.
        return selected
    }
}
