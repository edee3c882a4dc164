/*
 * Runs one app id's session. dispatchResult gathers device, app and touch data, sends it through
 * CollectorReporter, and stores the returned token under mutex; then it saves the vid, cancels the
 * timer and notifies listeners. resetState, onBackground and sendReport each update state or build
 * events, then report. They print report failures rather than rethrow them. headers builds request
 * headers from the current token and vid.
 */
package app.session

import android.os.Build
import app.appinfo.AppInfoProvider
import app.collector.CollectorReporter
import app.collector.FingerprintContext
import app.collector.ResultCode
import app.collector.SessionContext
import app.collector.SessionExtras
import app.collector.SessionMetadata
import app.preferences.KeyValueStorage
import app.preferences.StorageHolder
import app.preferences.StorageKey
import app.security.NamedToken
import app.security.SessionCookies
import app.security.UserSession
import app.window.IdleController
import cache.BlockResponse
import com.dalvitro.mobile_sdk.DalviTro
import com.dalvitro.mobile_sdk.main.HSBotDefender
import constants.HeaderValue
import fingerprint.FingerprintConfig
import header.HeaderName
import java.net.URL
import java.util.Timer
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Request as HttpRequest
import org.json.JSONArray
import org.json.JSONObject
import request.Request
import request.RequestCheckerImpl
import sensor.DeviceInfoCollector
import sensor.DeviceInfoSettings
import sensor.TouchState

/**
 * The SDK's session for one app id: it reports to the collector and keeps the token the collector
 * answers with. The session's fields change only while holding [mutex].
 */
class CacheEntry(val session: Session) {
    /**
     * Guards the session fields changed by dispatchResult, resetState, onBackground and
     * cancelTimers; setCookies expects it to be held already.
     */
    val mutex = Mutex()

    /** Outgoing URLs the app registered, reported with the user id. */
    val keys = ArrayList<String>()

    /** Waiting for the next token; each hears once. */
    val listeners = ArrayList<Channel<Boolean>>()

    var timer: Timer? = null

    /**
     * Read on every access, so it throws if StorageHolder.configure has not run.
     */
    val storage: KeyValueStorage
        get() = StorageHolder.storage

    val requestChecker = RequestCheckerImpl(session.appId, session.config)

    fun matches(url: URL, request: Request) = requestChecker.matches(url, request)

    fun shouldIntercept(url: URL, request: Request) = requestChecker.shouldIntercept(url, request)

    fun start() {
        // Returns at once; InitLambda runs in a coroutine on the IO dispatcher whose job is not
        // kept.
        CoroutineScope(Dispatchers.IO).launch(block = InitLambda(this))
    }

    /**
     * A non-empty vid from the current token wins. An empty or missing one falls back to the vid
     * saved for this app id, which may also be null.
     */
    fun vid(): String? = session.tokenSession?.vid?.takeIf { it.isNotEmpty() }
        ?: storage.getString(StorageKey.VID, session.appId)

    /**
     * The headers of a protected request; only API requests carry the token.
     */
    fun headers(forAPI: Boolean): HashMap<String, String> {
        // Every map carries the OS and SDK version; the challenge id and vid are added only when
        // present.
        val headers = hashMapOf(
            HeaderName.PX_OS.value() to HeaderValue.PX_ANDROID_VALUE.value(),
            HeaderName.PX_MOBILE_SDK_VERSION.value() to DalviTro.sdkVersion(),
        )
        PageStore.challengeId?.let { headers[HeaderName.PX_UUID.value()] = it }
        vid()?.let { headers[HeaderName.PX_VID.value()] = it }
        if (forAPI) {
            val token = session.tokenSession?.cookies?.firstOrNull()
            // Only the first cookie's token is sent. With no token session or an empty cookie
            // list, the no-token value goes out instead.
            headers[HeaderName.PX_AUTHORIZATION.value()] = token?.token ?: HeaderValue.PX_AUTHORIZATION_NO_TOKEN.value()
        }
        return headers
    }

    fun addOutgoingUrl(url: String) {
        // Blocks the calling thread while AddNameCoroutine runs, then starts UserIdReporter on the
        // IO dispatcher without waiting for it.
        runBlocking { AddNameCoroutine(this@CacheEntry, url).run() }
        CoroutineScope(Dispatchers.IO).launch { UserIdReporter(this@CacheEntry).run() }
    }

    /**
     * Called while holding [mutex].
     */
    fun setCookies(cookies: SessionCookies) {
        // tokenSession is set first because the headers passed to the delegate are built from it.
        session.tokenSession = cookies
        session.dirty = true
        HSBotDefender.delegate?.botDefenderDidUpdateHeaders(headers(forAPI = true), session.appId)
    }

    suspend fun resetState() {
        // Clearing pending before the report means dispatchResult sends no telemetry from the old
        // token.
        mutex.withLock {
            session.status = 0
            session.pending = null
        }
        try {
            dispatchResult(ResultCode.NEW_SESSION)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Read after the report, so it holds the fresh token's sid when dispatchResult succeeded.
        val cookies = session.tokenSession
        try {
            val sender = CollectorReporter()
            CoroutineScope(Dispatchers.IO).launch(
                block = SendConfigLambda(this, UUID.randomUUID().toString(), cookies?.sid ?: "", vid() ?: "", sender)
            )
        } catch (e: Exception) {
        }
    }

    suspend fun restartSession() = resetState()

    suspend fun onBackground(code: ResultCode) {
        mutex.withLock { session.lastActiveMillis = System.currentTimeMillis() }
        try {
            dispatchResult(code)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun scheduleToken() = coroutineScope(ScheduleTokenLambda(this))

    suspend fun cancelTimers() {
        mutex.withLock {
            timer?.cancel()
            timer = null
        }
    }

    suspend fun applyEntry(userSession: UserSession) = sendReport(userSession)

    /**
     * Reports the user id, the previous one and the registered URLs.
     */
    suspend fun sendReport(report: UserSession) {
        // putOpt leaves out old_user_id and urls when their values are null.
        val event = JSONObject()
            .put("user_id", report.userId)
            .putOpt("old_user_id", report.displayName)
            .putOpt("urls", report.entries?.let { JSONArray(it) })
        try {
            dispatchResult(ResultCode.ACCOUNT_DEFENDER, JSONArray().put(event))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * No challenge screen is part of this build, so a challenge cannot be shown: the delegate
     * hears that it failed to render, and null is returned.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun presentChallenge(key: BlockResponse, request: HttpRequest?, mode: FetchMode): Boolean? {
        // Kept so that later headers carry this challenge id, even though nothing is shown.
        PageStore.challengeId = key.uuid
        HSBotDefender.delegate?.botDefenderChallengeRenderFailed(session.appId)
        return null
    }

    /**
     * Sends one report to the collector and keeps the token it answers with. Throws when the
     * collector cannot be reached or answers with no token.
     */
    suspend fun dispatchResult(code: ResultCode, events: JSONArray = JSONArray()) {
        // With no application in PageStore the report is skipped: no state changes and no listener
        // is notified.
        val application = PageStore.application ?: return
        val cookies = session.tokenSession
        val metadata = SessionMetadata(session, UUID.randomUUID().toString(), cookies?.sid, vid(), code, events)
        val detection = session.config.detectionPolicy
        val touches = IdleController.samples()
        val deviceInfo = DeviceInfoCollector(touches, DeviceInfoSettings(detection.allowTouchDetection, detection.allowDeviceMotionDetection))
            .collect(application)
        // On API 28 and up, longVersionCode is narrowed to Int. If the package lookup throws, the
        // version code is sent as null.
        val versionCode = try {
            val info = application.packageManager.getPackageInfo(application.packageName, 0)
            if (Build.VERSION.SDK_INT >= 28) info.longVersionCode.toInt() else @Suppress("DEPRECATION") info.versionCode
        } catch (e: Exception) {
            null
        }
        val context = FingerprintContext(
            TouchState(touches.size.toString(), null, null),
            FingerprintConfig(deviceInfo, AppInfoProvider.getAppInfo(application), PageStore.channelInfo()),
            session.pending?.telemetry,
            versionCode
        )
        val extras = SessionExtras(
            cookies?.sid,
            cookies?.vid,
            cookies?.cookies?.map { it.name + "=" + it.token },
            session.cache
        )
        // The network call runs outside the mutex, so the lock is not held while waiting for the
        // collector.
        val token = CollectorReporter().fetchUserToken(SessionContext(metadata, context, extras))
        mutex.withLock {
            session.pending = token
            session.status = 1
            session.lastActiveMillis = System.currentTimeMillis()
            token.hid?.let { session.hid = it }
            // Cookies are replaced only when the token brings a sid, vid or cookies, and each
            // missing part keeps its old value. Example: a token with only a vid keeps the old sid
            // and cookie list.
            if (token.sid != null || token.vid != null || token.cookies.isNotEmpty()) {
                setCookies(
                    SessionCookies(
                        token.sid ?: cookies?.sid ?: "",
                        token.vid ?: cookies?.vid ?: "",
                        if (token.cookies.isNotEmpty()) token.cookies else cookies?.cookies ?: ArrayList()
                    )
                )
            }
        }
        // Saved so that vid() can fall back to it when a later token has none.
        token.vid?.let { storage.putString(it, StorageKey.VID, session.appId) }
        // Called after withLock returns, because Mutex is not reentrant and cancelTimers takes it
        // again.
        cancelTimers()
        coroutineScope(NotifyListenersLambda(this, false))
    }

    companion object {
        @JvmStatic
        suspend fun updateSession(entry: CacheEntry, event: UserSession) = entry.sendReport(event)
    }
}
