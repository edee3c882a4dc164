/*
 * Stamps every outgoing request with fixed headers and disables cache use. The headers carry the
 * language, device id, stored bearer token, platform and version details, last known coordinates
 * and the location flags kept in Hawk. After the call proceeds, a response with a status from 300
 * to 499 is sent to Sentry with the URL, request body and the start of the response body. This is
 * skipped when reporting is off or the URL is the version-state endpoint. The phone number and
 * location are kept on the instance once found, so later requests reuse them.
 */
package com.welrero.app.network

import android.location.Location
import android.os.Build
import com.welrero.app.R
import com.welrero.app.model.request.TokenRequest
import com.welrero.app.newarchitecture.core.TalreNiaApp
import com.welrero.app.newarchitecture.utils.fromspace.IODeviceUtils
import com.welrero.app.utils.ReminderHelper
import com.welrero.app.utils.UserHelper
import com.orhanobut.hawk.Hawk
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.protocol.Message
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.io.IOException

class HeaderInterceptor : Interceptor {

    private val tokenRequest by lazy { TokenRequest() }

    /**
     * Computed once, on first use, and a null phone string becomes an empty string.
     */
    private val phoneNumber by lazy {
        tokenRequest.username.getPhoneString(tokenRequest.username) ?: String()
    }

    /**
     * Holds the first non-null location lookup, which later requests keep using while this
     * interceptor instance lives.
     */
    private var lastLocationInfo: Location? = null

    /**
     * Index 0 gives the latitude and 1 the longitude. Any other index, or a missing location,
     * gives an empty string. A null lookup is tried again on the next call.
     */
    private fun getCurrentLocation(index: Int): String {
        if (lastLocationInfo == null) {
            lastLocationInfo = ReminderHelper.getInstance().getUserLatLong()
        }

        return when {
            index == 0 && lastLocationInfo != null -> {
                lastLocationInfo!!.latitude.toString()
            }
            index == 1 && lastLocationInfo != null -> {
                lastLocationInfo!!.longitude.toString()
            }
            else -> ""
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The Authorization header replaces any existing value with the token stored in Hawk. When
        // nothing is stored, the header is just "Bearer " followed by an empty token.
        val requestWithHeaders = request.newBuilder()
                .header("Accept-Language", "tr-TR")
                .header("Device-Id", UserHelper.getInstance().deviceId)
                .header("Authorization", "Bearer " + Hawk.get<String>("key_access_token", ""))
                .header("Source-Type", "Android")
                .header("Source-OSVersion", Build.VERSION.SDK_INT.toString())
                .header("Source-DeviceModel",
                        IODeviceUtils.getDeviceName()
                )
                .header("Source-Version", TalreNiaApp.instance.getString(R.string.version_code))
                .header("CurrentLatitude", getCurrentLocation(0))
                .header("CurrentLongitude", getCurrentLocation(1))
                .header("DeviceLocationPermission", Hawk.get("key_is_location_permitted", "false"))
                .header("IsLocatingSuccessful", Hawk.get("key_is_location_reached", "false"))
                .header("LastLocatingDate", Hawk.get("key_last_successful_reached_date", ""))
                .cacheControl(CacheControl.Builder().noCache().build())
                .method(request.method, request.body)
                .build()

        val response = chain.proceed(requestWithHeaders)

        // This is a substring match on the original URL, so query parameters do not change the
        // outcome.
        val isVersionUrl = request.url.toString().contains("settings/applications/versionstates")

        val isSentryEnabled = Hawk.get("key_is_sentry_enabled", false)
        // Send a log
        if (response.code in 300..499) {
            if (isSentryEnabled && !isVersionUrl) {
                try {
                    val logEvent = SentryEvent().apply {
                        level = SentryLevel.INFO
                        setTransaction(phoneNumber)
                        message = Message().apply {
                            setMessage("[${response.code}] - ${request.url}")
                            // peekBody(2048) copies at most 2048 bytes and leaves the response
                            // body readable for the caller.
                            params = listOf(
                                phoneNumber, """
                    url : ${request.url}
                    
                    request : ${getBodyAsString(request)}
                    
                    response : ${response.peekBody(2048).string()}
                    
                    
                    """.trimIndent())
                        }
                        extras = mapOf(
                            "url" to request.url,
                            "phoneNumber" to phoneNumber
                        )
                        setTag("phoneNumber", phoneNumber)
                    }
                    Sentry.captureEvent(logEvent)
                } catch (ignored: Exception) {
                }
            }
        }
        return response
    }

    /**
     * Writes the request body into an in-memory buffer and decodes it as UTF-8. A request without
     * a body gives an empty string, and any failure returns the exception's text instead.
     */
    private fun getBodyAsString(request: Request): String {
        return try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            copy.body?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: Exception) {
            e.toString()
        }
    }
}
