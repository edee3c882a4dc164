/*
 * Keeps one CacheEntry per app id in a list guarded by a coroutine mutex, and answers lookups by
 * blocking the calling thread with runBlocking until a coroutine writes its result into a Ref
 * holder. start must run first: it records the application, creates and starts each entry,
 * registers the lifecycle callbacks and starts the refresh timer. send reports a result code
 * through a copy of the entries and then clears the touch samples. The lifecycle callbacks launch
 * a task for each entry when the count of started activities rises from 0 or falls back to 0.
 */
package app.session

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import app.channel.ChannelInfo
import app.collector.ResultCode
import app.preferences.StorageHolder
import app.window.IdleController
import app.window.WindowCallbackWrapper
import com.dalvitro.mobile_sdk.DalviTroErrorType
import com.dalvitro.mobile_sdk.main.policy.HSPolicy
import interception.ChallengeHandler
import java.net.URL
import java.util.Timer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import logging.ErrorLogging
import request.Request
import rh.WebViewRegistry

/**
 * The started sessions, one per app id, and what they share: the app's lifecycle, the refresh
 * timer and the web views.
 */
object PageStore {
    /**
     * Set once, by the first start call, and read without a lock by checkKey; volatile so other
     * threads see that write.
     */
    @Volatile
    var application: Application? = null
        private set

    /** Guards [entries]. */
    val mutex = Mutex()
    val entries = ArrayList<CacheEntry>()

    /** Guards [lastTimeMillis], the time of the last scheduled refresh. */
    val timeMutex = Mutex()
    var lastTimeMillis = 0L

    val webViewRegistry = WebViewRegistry()

    /** The id of the last challenge, sent as a header while set. */
    @Volatile
    var challengeId: String? = null

    /**
     * Wall-clock time of the first start, the base of channelInfo's first value; 0 before start.
     */
    private var startMillis = 0L
    /**
     * Activities between onActivityStarted and onActivityStopped; 0 means none is started.
     */
    private var startedActivities = 0

    fun start(application: Application, appIds: ArrayList<String>, policy: HSPolicy) {
        // The check and the write share one lock, so only one caller goes on; every later call
        // returns at once, even with other app ids or another policy.
        synchronized(this) {
            if (this.application != null) return
            this.application = application
            startMillis = System.currentTimeMillis()
        }
        StorageHolder.configure(application, policy.storageMethod)
        ErrorLogging.appId = appIds.firstOrNull()
        for (appId in appIds) {
            val entry = CacheEntry(Session(appId, policy.copy()))
            // Each entry blocks here until FindDuplicateEntry and then AddEntryCoroutine have run,
            // and only then is started.
            runBlocking {
                FindDuplicateEntry(entry).run()
                AddEntryCoroutine(entry).run()
            }
            entry.start()
        }
        ChallengeHandler.policy = policy
        application.registerActivityLifecycleCallbacks(Lifecycle(policy.detectionPolicy.allowTouchDetection))
        // Daemon timer thread; the first refresh comes after REFRESH_MILLIS, then one every
        // REFRESH_MILLIS.
        Timer("DalviTroRefresh", true).schedule(RefreshTimerTask(), REFRESH_MILLIS, REFRESH_MILLIS)
    }

    /**
     * Throws START_WAS_NOT_CALLED before start.
     */
    fun checkKey(pageId: String?) {
        // pageId is not consulted; the check passes once any start call has set application.
        if (application == null) {
            throw Exception(DalviTroErrorType.START_WAS_NOT_CALLED.message())
        }
    }

    /**
     * The session of the app id, or the first session for null.
     */
    fun getSession(pageId: String?): CacheEntry? {
        // The finder writes into this holder; if it writes nothing, element stays null and null is
        // returned.
        val result = Ref.ObjectRef<CacheEntry?>()
        runBlocking { EntryFinder(result, pageId).run() }
        return result.element
    }

    fun find(appId: String?): CacheEntry? = getSession(appId)

    fun getSessionForUrl(url: URL, request: Request): CacheEntry? {
        val result = Ref.ObjectRef<CacheEntry?>()
        runBlocking { FindMatchingEntry(result, url, request).run() }
        return result.element
    }

    fun copySessions(): List<CacheEntry> {
        val result = Ref.ObjectRef<ArrayList<*>?>()
        runBlocking(block = CopySessionsLambda(result))
        // A null result becomes an empty list and non-CacheEntry elements are dropped; the
        // returned list is new, so callers can iterate it while entries changes.
        return result.element.orEmpty().filterIsInstance<CacheEntry>()
    }

    /**
     * True at most once in each refresh window.
     */
    fun checkTimeWindow(): Boolean {
        // Starts false, so the answer is false unless the lambda sets it.
        val shouldReport = Ref.BooleanRef()
        runBlocking(block = CheckTimeWindowLambda(shouldReport))
        return shouldReport.element
    }

    /**
     * Reports to the collector for every session; the touches go with the report and are then
     * dropped.
     */
    suspend fun send(code: ResultCode) {
        for (entry in copySessions()) {
            // Each entry's failure is caught and dropped, so the remaining entries still get the
            // report.
            try {
                entry.dispatchResult(code)
            } catch (e: Exception) {
            }
        }
        // After the first-touch report the samples are kept for the later report; any other code
        // empties the buffer once every entry was sent to.
        if (code != ResultCode.FIRST_TOUCH_EVENT) {
            IdleController.clearSamples()
        }
    }

    suspend fun initCapacity(code: ResultCode) = send(code)

    fun sendAsync(code: ResultCode) {
        // A new scope per call, never joined: the caller returns at once and failures inside send
        // are not seen.
        CoroutineScope(Dispatchers.IO).launch { send(code) }
    }

    fun channelInfo(): ChannelInfo {
        // Process.getStartElapsedRealtime exists from API 24; below it the value is 0. For
        // example, elapsedRealtime 90 000 and a process start at 30 000 give 60 000 ms.
        val sinceAppStart = if (Build.VERSION.SDK_INT >= 24) {
            SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()
        } else {
            0L
        }
        return ChannelInfo(System.currentTimeMillis() - startMillis, sinceAppStart)
    }

    /**
     * Follows the app to the background and back, and watches the touches of its windows.
     */
    private class Lifecycle(private val watchTouches: Boolean) : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {
            // For example: A started (0 to 1, launches), B started (1 to 2), A stopped (2 to 1), B
            // stopped (1 to 0, launches); moving between activities launches nothing.
            if (startedActivities++ == 0) {
                copySessions().forEach { CoroutineScope(Dispatchers.IO).launch(block = CheckBackgroundLambda(it)) }
            }
        }

        override fun onActivityResumed(activity: Activity) {
            val window = activity.window ?: return
            val callback = window.callback
            // The type check keeps a window from being wrapped again on each resume; with touch
            // detection off nothing is wrapped.
            if (watchTouches && callback != null && callback !is WindowCallbackWrapper) {
                window.callback = WindowCallbackWrapper(callback)
            }
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {
            if (--startedActivities == 0) {
                copySessions().forEach { CoroutineScope(Dispatchers.IO).launch(block = AppBackgroundLambda(it)) }
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * Both the first delay and the period of the refresh timer.
     */
    private const val REFRESH_MILLIS = 60_000L
}
