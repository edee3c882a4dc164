/*
 * Sends reports to a backend collector over one shared Ktor HttpClient: a GET-based client error
 * report, and a POST that exchanges session and device telemetry for a token. fetchUserToken
 * gathers the activity reason, device, battery, app, channel, fingerprint, telemetry, session and,
 * for the config activity, policy values into one flat payload. It then picks an activity type
 * code, base64-encodes the wrapped payload and sends it as a URL-encoded form. The response body
 * is parsed into a TokenResponse; if parsing fails, the failure is reported through
 * sendClientError in a detached coroutine and then an exception is thrown. Both senders reach the
 * network only through executeRequest.
 */
package app.collector

import android.os.BatteryManager
import android.os.Build

import app.appinfo.AppInfo
import app.appinfo.AppInfoProvider
import app.session.PageStore
import app.session.Session

import com.dalvitro.mobile_sdk.DalviTro
import com.dalvitro.mobile_sdk.DalviTroErrorType

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.util.AttributeKey

import java.net.URLEncoder
import java.util.ArrayList
import java.util.Base64
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

import sensor.DeviceInfo
import sensor.DeviceInfoCollector
import sensor.DeviceInfoSettings

import constants.HeaderKey
import constants.HeaderValue
import constants.HttpMethod
import constants.ParamKey
import constants.ReportKey
import constants.ReportType
import constants.RequestParamKey

import logging.ErrorLogging
import logging.UserInfoKey

import app.network.NetworkType

import com.welrero.app.BuildConfig

import token.TokenResponse

internal class CollectorReporter {
    /**
     * Client taken from CompanyCreateNewFullTimeJobStepInjector.client; every request built in
     * executeRequest runs on it, so client-wide settings such as plugins apply to both reports.
     */
    val dispatcher: HttpClient = CompanyCreateNewFullTimeJobStepInjector.client

    suspend fun sendClientError(
        appId: String,
        message: String,
        isSdkCrash: Boolean,
        deviceInfo: DeviceInfo,
        appInfo: AppInfo
    ) {
        // Report fields are set with putOpt, so a null value such as a missing device model adds
        // no key instead of failing.
        val rBody = JSONObject()
        rBody.putOpt(ReportKey.MESSAGE.value(), message)
        // The crash flag is sent as the ReportKey true/false string values, not as a JSON boolean.
        rBody.putOpt(ReportKey.SDK_CRASH.value(), if (isSdkCrash) ReportKey.TRUE_VALUE.value() else ReportKey.FALSE_VALUE.value())
        rBody.putOpt(ReportKey.TAG.value(), HeaderValue.PX_USER_AGENT.value() + DalviTro.sdkVersion())
        rBody.putOpt(ReportKey.APPID.value(), appId)
        rBody.putOpt(ReportKey.SDK_VERSION.value(), appInfo.pxSDKVersion)
        rBody.putOpt(ReportKey.DEVICE_MODEL.value(), deviceInfo.deviceModel)
        rBody.putOpt(ReportKey.DEVICE_OS_VERSION.value(), deviceInfo.osVersion)
        rBody.putOpt(ReportKey.DEVICE_OS_NAME.value(), ReportKey.ANDROID.value())

        val gBodyRaw = rBody.toString()

        // The subject is the constant CLIENT_ERROR, so the single branch below is the one that
        // runs.
        when(ReportType.CLIENT_ERROR) {
            ReportType.CLIENT_ERROR -> {
                // The JSON text travels in the query string, so it is URL-encoded first; braces,
                // quotes and spaces would otherwise corrupt the URL.
                val gBody: String = URLEncoder.encode(gBodyRaw, "UTF-8")
                // The query has two parameters, joined by the FIRST_PARAM and OTHER_PARAM
                // separators: the G key fixed to 0, then the R key carrying the encoded JSON
                // report.
                val urlString =
                    "${BuildConfig.BACKEND_URL}api/v1/collector/clientError${ParamKey.FIRST_PARAM.value()}${ReportKey.G.value()}=0${ParamKey.OTHER_PARAM.value()}${ReportKey.R.value()}=${gBody}"
                val headers = HashMap<String, String>()
                val requestHeaders = HashMap<String, String>()
                requestHeaders[HeaderKey.USER_AGENT.value()] = HeaderValue.PX_USER_AGENT.value() + DalviTro.sdkVersion()
                // Only the User-Agent header is copied, so the GET carries the SDK user-agent
                // string and nothing else.
                requestHeaders.forEach { (key, value) ->
                    headers[key] = value
                }
                // Sent as a GET with no body and without the retry attributes; the returned
                // response is ignored.
                executeRequest(urlString, HttpMethod.GET, headers, null, false)
            }
        }
    }

    /**
     * Returns the raw HttpResponse without checking its status; callers read the body themselves.
     * For GET, the body and retryFailedRequest arguments are ignored.
     */
    suspend fun executeRequest(urlString: String, method: HttpMethod, headers: HashMap<String, String>, body: String?, retryFailedRequest: Boolean): HttpResponse {
        if (method == HttpMethod.POST) {
            val builder = HttpRequestBuilder().apply {
                url(urlString)
                // POST requires a non-null body; the !! throws a NullPointerException before any
                // request is made if body is null.
                setBody<Any>(body!!)
                this.headers {
                    headers.forEach { (key, value) ->
                        append(key, value)
                    }
                }

                // The retry flag only attaches three Long attributes to the request: the current
                // time in milliseconds and the fixed values 10000 and 300000. Whatever reads these
                // attribute keys is what acts on them.
                if (retryFailedRequest) {
                    attributes.put(AttributeKey<Long>(RequestParamKey.REQUEST_START_TIME.value()), System.currentTimeMillis())
                    attributes.put(AttributeKey<Long>(RequestParamKey.REQUEST_RETRY_DELAY.value()), 10000L)
                    attributes.put(AttributeKey<Long>(RequestParamKey.REQUEST_RETRY_INTERVAL.value()), 300000L)
                }

                this.method = io.ktor.http.HttpMethod.Post
            }
            // Wrapping the builder in an HttpStatement and calling execute() sends the request on
            // the shared client and suspends until the response arrives.
            return HttpStatement(builder, dispatcher).execute()
        } else {
            val builder = HttpRequestBuilder().apply {
                url(urlString)
                this.headers {
                    headers.forEach { (key, value) ->
                        append(key, value)
                    }
                }
                this.method = io.ktor.http.HttpMethod.Get
            }
            return HttpStatement(builder, dispatcher).execute()
        }
    }

    /**
     * Builds the payload in stages. Each stage fills its own JSONObject, and that object's keys
     * are then copied into payload, so the later stage wins if two stages use the same key. The
     * result goes out as a form POST, and the reply is parsed as a token.
     */
    suspend fun fetchUserToken(sessionContext: SessionContext): TokenResponse {
        val urlString: String = "${BuildConfig.BACKEND_URL}api/v1/collector/mobile"

        val postKeys = JSONObject()
        val payload = JSONObject()

        // The when has no else branch, so each ResultCode value must map to a ReportKey reason
        // here; a new ResultCode value makes this expression fail to compile until it is added.
        payload.putOpt("PX330", when(sessionContext.sessionMetadata.activityReason) {
            ResultCode.NEW_SESSION -> ReportKey.ACTIVITY_REASON_NEW_SESSION.value()
            ResultCode.SCHEDULED_UPDATE -> ReportKey.ACTIVITY_REASON_TOKEN_SCHEDULED_UPDATE.value()
            ResultCode.ARRIVE_FROM_BACKGROUND -> ReportKey.ACTIVITY_REASON_APP_RETURNED_FROM_BACKGROUND.value()
            ResultCode.GO_TO_BACKGROUND -> ReportKey.ACTIVITY_REASON_APP_WENT_TO_BACKGROUND.value()
            ResultCode.SEND_APP_CONFIG_ACTIVITY -> ReportKey.ACTIVITY_REASON_SEND_APP_CONFIG.value()
            ResultCode.MISSING_TOKEN_AFTER_CHALLENGE_SOLVED -> ReportKey.ACTIVITY_REASON_MISSING_TOKEN_AFTER_CHALLENGE_SOLVED.value()
            ResultCode.FIRST_TOUCH_EVENT -> ReportKey.ACTIVITY_REASON_FIRST_TOUCH_EVENT.value()
            ResultCode.SCHEDULED_REPORT -> ReportKey.ACTIVITY_REASON_SCHEDULED_REPORT.value()
            ResultCode.CAPACITY_IS_FULL -> ReportKey.ACTIVITY_REASON_CAPACITY_IS_FULL.value()
            ResultCode.HYBRID_APP -> ReportKey.ACTIVITY_REASON_HYBRID_APP_EVENT.value()
            ResultCode.ACCOUNT_DEFENDER -> ReportKey.ACTIVITY_REASON_ACCOUNT_DEFENDER_EVENT.value()
        })
        payload.putOpt("PX21241", sessionContext.sessionMetadata.sessionEvents)
        // All device, app, channel, fingerprint and telemetry keys are added only when the session
        // has a FingerprintContext; without one, the payload holds just the reason, events and
        // session keys.
        sessionContext.context?.let { telemetryData: FingerprintContext ->
            val deviceContextKeys = JSONObject()
            val deviceInfo = telemetryData.config?.deviceInfo
            val policy = sessionContext.sessionMetadata.session.config
            deviceInfo?.let {  dev ->
                deviceContextKeys.putOpt("PX1214", dev.deviceId)
                deviceContextKeys.putOpt("PX21239", dev.label)
                deviceContextKeys.put("PX91", dev.screenWidth)
                deviceContextKeys.put("PX92", dev.screenHeight)
                deviceContextKeys.put("PX21215", dev.density)
                deviceContextKeys.put("PX316", dev.timezone)
                // signalStrength is always sent as its string form, not as a number.
                deviceContextKeys.putOpt("PX318", dev.signalStrength.toString())
                deviceContextKeys.putOpt("PX319", dev.hardware)
                deviceContextKeys.putOpt("PX320", dev.deviceModel)
                deviceContextKeys.putOpt("PX339", dev.manufacturer)
                deviceContextKeys.put("PX321", dev.brand)
                // The uptime is divided by 1000 before sending, e.g. 125000 becomes 125.
                deviceContextKeys.put("PX323", (dev.uptimeMs) / 1000)
                deviceContextKeys.put("PX322", ReportKey.ANDROID.value())
                deviceContextKeys.put("PX337", dev.screenRotation)
                deviceContextKeys.put("PX336", dev.orientation)
                deviceContextKeys.put("PX335", dev.pixelRatio)
                deviceContextKeys.put("PX334", dev.fontScale)
                deviceContextKeys.put("PX333", dev.ramMb)
                deviceContextKeys.put("PX331", dev.storageMb)
                deviceContextKeys.put("PX332", dev.freeStorageMb)
                // Root and emulator flags, like the other booleans in this block, are sent as the
                // ReportKey true/false strings.
                deviceContextKeys.putOpt("PX421", if(dev.isRooted) ReportKey.TRUE_VALUE.value() else ReportKey.FALSE_VALUE.value())
                deviceContextKeys.putOpt("PX442", if(dev.isEmulator) ReportKey.TRUE_VALUE.value() else ReportKey.FALSE_VALUE.value())
                val touchArray = ArrayList<String>()
                for(touchEvent in dev.touchEvents) {
                    touchArray.add(touchEvent.toString())
                }
                // Touch events are stringified one by one, and the resulting JSON array is itself
                // sent as a string, so the payload holds text such as a bracketed list rather than
                // a nested array.
                deviceContextKeys.putOpt("PX21218", JSONArray(touchArray).toString())
                val headPoseArray = ArrayList<String>()
                for(headPoseEvent in dev.headings) {
                    headPoseArray.add(headPoseEvent.toString())
                }
                deviceContextKeys.putOpt("PX21217", JSONArray(headPoseArray).toString())
                // PX21224 reflects touch detection alone, while PX21221 below is true only when
                // touch and device motion detection are both allowed.
                deviceContextKeys.putOpt("PX21224", if(policy.detectionPolicy.allowTouchDetection) ReportKey.TRUE_VALUE.value() else ReportKey.FALSE_VALUE.value())
                deviceContextKeys.putOpt("PX21221", if(policy.detectionPolicy.allowTouchDetection&&policy.detectionPolicy.allowDeviceMotionDetection) ReportKey.TRUE_VALUE.value() else ReportKey.FALSE_VALUE.value())
                // putOpt returns the non-null JSONObject, so the elvis fallback runs only when
                // networkType is null, which sends the not-available value.
                dev.networkType?.let { networkType ->
                    deviceContextKeys.putOpt("PX317", when(networkType) {
                        NetworkType.WIFI -> ReportKey.WIFI.value()
                        NetworkType.CELLULAR -> ReportKey.CELLULAR.value()
                    })
                } ?: deviceContextKeys.putOpt("PX317", ReportKey.NOT_AVAILABLE.value())
                // A missing sensor orientation is replaced by the missing-value marker rather than
                // being dropped.
                deviceContextKeys.putOpt("PX344", dev.sensorOrientation ?: ReportKey.ERROR_MISSING_VALUE.value())
                val devBootArray = ArrayList<String>()
                // PX347 is always a one-element array string: either the boot id or, for an empty
                // id, the missing-value marker.
                if(dev.deviceBootId.isEmpty()) {
                    devBootArray.add(ReportKey.ERROR_MISSING_VALUE.value())
                } else {
                    devBootArray.add(dev.deviceBootId)
                }
                deviceContextKeys.putOpt("PX347", JSONArray(devBootArray).toString())
                dev.networkCode?.let { networkCode ->
                    deviceContextKeys.putOpt("PX343", when (networkCode.toInt()) {
                        1, 2, 4, 7, 11 -> ReportKey.NETWORK_2G.value()
                        3, 5, 6, 8, 9, 10, 12, 14, 15 -> ReportKey.NETWORK_3G.value()
                        13 -> ReportKey.NETWORK_4G.value()
                        20 -> ReportKey.NETWORK_5G.value()
                        else -> ReportKey.NETWORK_UNKNOWN.value()
                    })
                } ?: deviceContextKeys.putOpt("PX343", ReportKey.NETWORK_UNKNOWN.value())

                // All battery keys are skipped when battery is null; no placeholder values are
                // written for them.
                dev.battery?.let { battery ->
                    deviceContextKeys.put("PX415", battery.level)
                    deviceContextKeys.putOpt(
                        "PX413",
                        when (battery.health) {
                            BatteryManager.BATTERY_HEALTH_UNKNOWN -> ReportKey.BATTERY_HEALTH_UNKNOWN
                            BatteryManager.BATTERY_HEALTH_GOOD -> ReportKey.BATTERY_HEALTH_GOOD
                            BatteryManager.BATTERY_HEALTH_OVERHEAT -> ReportKey.BATTERY_HEALTH_OVERHEAT
                            BatteryManager.BATTERY_HEALTH_DEAD -> ReportKey.BATTERY_HEALTH_DEAD
                            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> ReportKey.BATTERY_HEALTH_OVER_VOLTAGE
                            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> ReportKey.BATTERY_HEALTH_UNSPECIFIED_FAILURE
                            BatteryManager.BATTERY_HEALTH_COLD -> ReportKey.BATTERY_HEALTH_COLD
                            else -> ReportKey.BATTERY_HEALTH_MISSING
                        }.value()
                    )
                    deviceContextKeys.putOpt(
                        "PX416",
                        when (battery.plugged) {
                            BatteryManager.BATTERY_PLUGGED_AC -> ReportKey.BATTERY_PLUGGED_AC
                            BatteryManager.BATTERY_PLUGGED_USB -> ReportKey.BATTERY_PLUGGED_USB
                            BatteryManager.BATTERY_PLUGGED_WIRELESS -> ReportKey.BATTERY_PLUGGED_WIRELESS
                            else -> ReportKey.BATTERY_PLUGGED_MISSING
                        }.value()
                    )
                    deviceContextKeys.putOpt(
                        "PX414",
                        when (battery.status) {
                            BatteryManager.BATTERY_STATUS_UNKNOWN -> ReportKey.BATTERY_STATUS_UNKNOWN
                            BatteryManager.BATTERY_STATUS_CHARGING -> ReportKey.BATTERY_STATUS_CHARGING
                            BatteryManager.BATTERY_STATUS_DISCHARGING -> ReportKey.BATTERY_STATUS_DISCHARGING
                            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> ReportKey.BATTERY_STATUS_NOT_CHARGING
                            BatteryManager.BATTERY_STATUS_FULL -> ReportKey.BATTERY_STATUS_FULL
                            else -> ReportKey.BATTERY_STATUS_UNKNOWN
                        }.value()
                    )
                    // Technology is added only when present; putOpt alone would also skip null, so
                    // the let makes that explicit.
                    battery.technology?.let {
                        deviceContextKeys.putOpt(
                            "PX419",
                            it
                        )
                    }
                    // Temperature is divided by 10 and voltage by 1000 as floats, e.g. 315 gives
                    // 31.5 and 4200 gives 4.2.
                    deviceContextKeys.put("PX418", battery.temperature.toFloat() / 10)
                    deviceContextKeys.put("PX420", battery.voltage.toFloat() / 1000)
                }
            }
            // Merges the device keys into the flat payload; the temporary object keeps this group
            // separate while it is being built.
            val headerKeys = deviceContextKeys.keys()
            for(key in headerKeys) {
                payload.putOpt(key, deviceContextKeys.get(key))
            }
            val sdkInfoKeys = JSONObject()
            val sdkInfo: AppInfo? = telemetryData.config?.appInfo
            sdkInfo?.let {
                // The SDK version is sent with a leading "v", e.g. 3.1.0 becomes "v3.1.0".
                sdkInfoKeys.putOpt("PX340", "v${sdkInfo.pxSDKVersion}")
                sdkInfoKeys.putOpt("PX342", sdkInfo.appVersion)
                sdkInfoKeys.putOpt("PX341", sdkInfo.appName)
                sdkInfoKeys.putOpt("PX348", sdkInfo.packageName)
                sdkInfoKeys.put("PX1159", sdkInfo.isInstantApp)
            }
            val sdkKeys = sdkInfoKeys.keys()
            for(key in sdkKeys) {
                payload.putOpt(key, sdkInfoKeys.get(key))
            }
            val sdkSignalsKeys = JSONObject()
            val sdkSignals: app.channel.ChannelInfo? = telemetryData.config?.channelInfo
            sdkSignals?.let {
                sdkSignalsKeys.put("PX345", sdkSignals.timeSinceInit)
                sdkSignalsKeys.put("PX351", sdkSignals.timeSinceAppStart)
            }
            val sdkSignalKeys = sdkSignalsKeys.keys()
            for(key in sdkSignalKeys) {
                payload.putOpt(key, sdkSignalsKeys.get(key))
            }
            val appEventKeys = JSONObject()
            // Fingerprint values are added with putOpt, so a null touch, motion or heading entry
            // is left out.
            appEventKeys.putOpt("PX326", telemetryData.fingerprint.touchInfo)
            appEventKeys.putOpt("PX327", telemetryData.fingerprint.motionInfo)
            appEventKeys.putOpt("PX328", telemetryData.fingerprint.headingInfo)
            val appEventKey = appEventKeys.keys()
            for(key in appEventKey) {
                payload.putOpt(key, appEventKeys.get(key))
            }
            //deviceContextTelemetry
            val deviceContextTelemetryKeys = JSONObject()
            val telemetry = telemetryData.telemetry
            telemetry?.let {
                // The timestamp is written only when telemetry exists; the label is written only
                // when it is non-null as well.
                deviceContextTelemetryKeys.put("PX259", it.timestamp)
            }
            telemetry?.label?.let {
                deviceContextTelemetryKeys.putOpt("PX256", it)
            }
            telemetryData.versionCode?.let {
                // versionCode is converted to Int and then to its decimal string, so it is sent as
                // text.
                deviceContextTelemetryKeys.putOpt("PX257", it.toInt().toString())
            }

            val deviceContextTelemetry = deviceContextTelemetryKeys.keys()
            for(key in deviceContextTelemetry) {
                payload.putOpt(key, deviceContextTelemetryKeys.get(key))
            }
        }
        val extras = sessionContext.extras
        val sessionKeys = JSONObject()
        // The session id and PX1186 are written together; PX1186 falls back to the false marker
        // when vid is null.
        extras?.sid?.let { sid ->
            sessionKeys.putOpt("PX1163", sid)
            sessionKeys.putOpt("PX1186", extras.vid ?: ReportKey.FALSE_VALUE.value())
        }
        // Cookies and the cookie map are always present: with no extras they are sent as an empty
        // array string and an empty object string.
        extras?.cookies?.let {
            sessionKeys.putOpt("PX1208", JSONArray(it).toString())
        } ?: sessionKeys.putOpt("PX1208", JSONArray(ArrayList<String>()).toString())
        extras?.map?.let {
            val cookies = JSONObject()
            for((key, value) in it) {
                cookies.put(key, value)
            }
            sessionKeys.putOpt("PX21219", cookies.toString())
        } ?: sessionKeys.putOpt("PX21219", JSONObject().toString())
        val sessionKey = sessionKeys.keys()
        for(key in sessionKey) {
            payload.putOpt(key, sessionKeys.get(key))
        }
        // Policy settings are added only for the config activity; other reasons send no PX212xx
        // policy keys.
        if(sessionContext.sessionMetadata.activityReason == ResultCode.SEND_APP_CONFIG_ACTIVITY) {
            val sdkConfigKeys = JSONObject()
            val sdkConfig: Session = sessionContext.sessionMetadata.session
            val policy = sdkConfig.config
            sdkConfigKeys.putOpt("PX21227", policy.automaticInterceptorPolicy.interceptorType.toString().lowercase())
            // The intercepted domains and web root domains are both resolved against the session's
            // appId; the web root list also has the session's additional domains appended.
            sdkConfigKeys.putOpt("PX21228", policy.automaticInterceptorPolicy.interceptedDomains(sdkConfig.appId))
            sdkConfigKeys.putOpt("PX21229", policy.hybridAppPolicy.allowJavaScriptEvaluation)
            sdkConfigKeys.putOpt("PX21231", sdkConfig.config.hybridAppPolicy.webRootDomains(sdkConfig.appId) + sdkConfig.additionalDomains)
            sdkConfigKeys.putOpt("PX21232", policy.detectionPolicy.allowTouchDetection)
            sdkConfigKeys.putOpt("PX21233", policy.detectionPolicy.allowDeviceMotionDetection)
            sdkConfigKeys.putOpt("PX21238", policy.storageMethod.toString().lowercase())
            val sdkKey = sdkConfigKeys.keys()
            for(key in sdkKey) {
                payload.putOpt(key, sdkConfigKeys.get(key))
            }
        }
        // Picks the activity type by priority: a session id wins, then the config activity, then a
        // missing token session (PX315 without telemetry, PX329 with it), then the four event
        // reasons, else PX325. E.g. no sid, a token session present and reason SCHEDULED_UPDATE
        // gives PX325.
        val activityName = if(sessionContext.extras?.sid != null) {
            "PX1204"
        } else if (sessionContext.sessionMetadata.activityReason == ResultCode.SEND_APP_CONFIG_ACTIVITY) {
            "PX21226"
        } else if(sessionContext.sessionMetadata.session.tokenSession == null) {
            when(sessionContext.context?.telemetry == null) {
                true -> "PX315"
                false -> "PX329"
            }
        } else if(sessionContext.sessionMetadata.activityReason in listOf(ResultCode.FIRST_TOUCH_EVENT, ResultCode.SCHEDULED_REPORT, ResultCode.CAPACITY_IS_FULL, ResultCode.GO_TO_BACKGROUND)) {
            // Only FIRST_TOUCH_EVENT gets PX21223; the other three listed reasons share PX21222.
            when(sessionContext.sessionMetadata.activityReason) {
                ResultCode.FIRST_TOUCH_EVENT -> "PX21223"
                else -> {"PX21222"}
            }
        } else {
            "PX325"
        }
        postKeys.putOpt(ReportKey.TYPE.value(), activityName)
        postKeys.putOpt(ReportKey.DATA.value(), payload)
        // The type and data object is wrapped in brackets, so the encoded text is a JSON array
        // holding one object.
        val dBodyRaw = "[$postKeys]"
        // java.util.Base64 is used only on API 26 and later; older devices use android.util.Base64
        // with NO_WRAP, which also adds no line breaks, so both paths give the same single-line
        // text.
        val dBody: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Base64.getEncoder().encodeToString(dBodyRaw.toByteArray())
        } else {
            String(android.util.Base64.encode(dBodyRaw.toByteArray(), android.util.Base64.NO_WRAP))
        }
        val finalData = sessionContext.sessionMetadata
        val finalReportObject = JSONObject()
        finalReportObject.putOpt(ReportKey.PAYLOAD.value(), dBody)
        finalReportObject.putOpt(ReportKey.UUID.value(), finalData.pxUUID)
        finalReportObject.putOpt(ReportKey.APPID.value(), finalData.session.appId)
        finalReportObject.putOpt(ReportKey.TAG.value(), "mobile")
        // Tag and ftag are fixed literals sent with every token request.
        finalReportObject.putOpt(ReportKey.FTAG.value(), "22")
        // The SID comes from sessionToken when it is present. The let then returns the non-null
        // JSONObject, so the fallback to tokenSession.sid runs only when sessionToken is null.
        if (finalData.sessionToken?.let { finalReportObject.putOpt(ReportKey.SID.value(), it) } == null) {
            finalData.session.tokenSession?.let { finalReportObject.putOpt(ReportKey.SID.value(), it.sid) }
        }

        finalData.deviceId?.let {
            finalReportObject.putOpt(ReportKey.VID.value(), it)
        }

        finalData.session.hid?.let {
            finalReportObject.putOpt(ReportKey.HID.value(), it)
        }


        // Custom parameter keys have "custom_param" replaced by the P value, e.g. custom_param3
        // becomes P's value followed by 3. Keys without that text are sent unchanged.
        finalData.session.customParams.forEach {(key,value) ->
            finalReportObject.putOpt(key.replace("custom_param", ReportKey.P.value()), value)
        }

        // The form body is built in the key iteration order of finalReportObject. Values are
        // URL-encoded before they are inserted.
        var paramPost = ""
        val reportKeys = finalReportObject.keys()
        for(key in reportKeys) {
            // The separator is added only between pairs, so the body never starts with one. Keys
            // are not encoded, while values are; the base64 payload's plus, slash and equals signs
            // therefore reach the server intact.
            if(paramPost.length > 0) {
                paramPost += ParamKey.OTHER_PARAM.value()
            }
            paramPost += "$key=${URLEncoder.encode(finalReportObject.get(key).toString(), "UTF-8")}"
        }

        val headers = HashMap<String, String>()
        val _requestHeaders = HashMap<String, String>()
        _requestHeaders[HeaderKey.USER_AGENT.value()] = HeaderValue.PX_USER_AGENT.value() + DalviTro.sdkVersion()
        _requestHeaders.forEach { (key, value) ->
            headers[key] = value
        }
        // The content type marks the body as a form, matching the key=value pairs built above.
        headers[HeaderKey.CONTENT_TYPE.value()] = HeaderValue.CONTENT_TYPE_APPLICATION_FORM.value()

        // Retry attributes are requested only for the PX325 activity type; every other type is
        // sent once without them.
        val result = executeRequest(urlString, HttpMethod.POST, headers, paramPost, "PX325" == postKeys.optString(ReportKey.TYPE.value()))

        // The body is read as text whatever the HTTP status; only the JSON parse below decides
        // success.
        val response = result.body<String>()
        try {
            // Both invalid JSON and any exception thrown by the TokenResponse constructor land in
            // the catch below.
            return TokenResponse(JSONObject(response))
        } catch (ex: Exception) {
            val dataExceptionInfo = mapOf(
                UserInfoKey.USER_INFO.value() to "failed to decode token. response = $response",
                UserInfoKey.ERROR.value() to (ex.message ?: "<unknown exception>")
            )

            val errorAppId = ErrorLogging.appId
            // The failure is reported only when both an error app id and a stored application
            // exist; otherwise nothing is sent and the method goes straight to the throw.
            if (errorAppId != null) {
                val application = PageStore.application
                if (application != null) {
                    val errorJson = JSONObject()
                    for ((key, value) in dataExceptionInfo) {
                        errorJson.putOpt(key, value)
                    }
                    // Device and app info are collected afresh from the application, because this
                    // method has no DeviceInfo or AppInfo of its own.
                    val errorDeviceInfo = DeviceInfoCollector(null, DeviceInfoSettings()).collect(application)
                    val errorAppInfo = AppInfoProvider.getAppInfo(application)
                    // report the decoding failure in the background
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            CollectorReporter().sendClientError(errorAppId, errorJson.toString(), false, errorDeviceInfo, errorAppInfo)
                        } catch (_: Exception) {
                        }
                    }
                }
            }

            // Callers always receive a generic internal-error exception, whether or not the report
            // was sent; the parse error's message is not passed on to them.
            throw Exception(DalviTroErrorType.INTERNAL_ERROR.message())
        }
    }
}
