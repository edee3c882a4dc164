package com.dalvitro.mobile_sdk.main

import androidx.annotation.Keep
import cache.BlockResponse
import com.dalvitro.mobile_sdk.DalviTro
import com.dalvitro.mobile_sdk.DalviTroErrorType
import header.HeaderName
import constants.HeaderValue
import org.json.JSONObject
import app.session.ChallengeResultDispatcher
import app.session.PageStore
import app.session.SettingsUpdater
import analytics.timing.EventTracker
import analytics.timing.TrackedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope

@Keep
public object HSBotDefender {

    /**
     * The delegate for Bot Defender events
     */
    public var delegate: HSBotDefenderDelegate? = null

    /**
     * This function lets you learn if you would have to handle a challenge for the given response (e.g the response you get when sending a network request)
     *
     * @param response the response to test
     * @return boolean answer
     */
    public fun canHandleResponse(response: String): Boolean {
        val blockResponse = try {
            // Text that is not JSON, or whose BlockResponse fails validation, becomes null, so this
            // never throws.
            JSONObject(response).let(::BlockResponse).takeIf { it.nullIfValidationFails() != null }
        } catch (e: Exception) {
            null
        }
        // A valid response without an app id still gives false.
        return blockResponse?.appId != null
    }

    /**
     * This function lets you get the generated UUID of the current challenge
     *
     * @return The challenge id
     */
    public fun challengeReferenceId(): String {
        val challengeId = PageStore.challengeId
        // Returns "" when no challenge id is present.
        return challengeId ?: ""
    }

    /**
     * These texts must match the ones errorType parses back exactly. Any other type, such as
     * UNKNOWN, gives "".
     */
    public fun errorBody(type: HSBotDefenderErrorType): String = when (type) {
        HSBotDefenderErrorType.REQUEST_WAS_BLOCKED ->
            JSONObject().apply { putOpt("px_error", "The request was blocked by HUMAN") }.toString()

        HSBotDefenderErrorType.CHALLENGE_WAS_SOLVED ->
            JSONObject().apply { putOpt("px_error", "The request was blocked by HUMAN; The user solved the challenge") }
                .toString()

        HSBotDefenderErrorType.CHALLENGE_WAS_CANCELLED ->
            JSONObject().apply { putOpt("px_error", "The request was blocked by HUMAN; The challenge was cancelled") }
                .toString()

        else -> ""
    }

    public fun errorType(response: String): HSBotDefenderErrorType =
        try {
            // getString throws when the body is not JSON or has no px_error; that is caught and
            // gives UNKNOWN.
            val message = JSONObject(response).getString("px_error")
            when (message) {
                "The request was blocked by HUMAN" -> HSBotDefenderErrorType.REQUEST_WAS_BLOCKED
                "The request was blocked by HUMAN; The user solved the challenge" -> HSBotDefenderErrorType.CHALLENGE_WAS_SOLVED
                "The request was blocked by HUMAN; The challenge was cancelled" -> HSBotDefenderErrorType.CHALLENGE_WAS_CANCELLED
                else -> HSBotDefenderErrorType.UNKNOWN
            }
        } catch (e: Exception) {
            HSBotDefenderErrorType.UNKNOWN
        }

    /**
     * This function lets you pass a blocked response to the session it belongs to
     *
     * @param response the response to handle
     * @param callback optional callback passed on to the challenge handling
     * @return whether the response was handled
     */
    public fun handleResponse(response: String, callback: ((HSBotDefenderChallengeResult) -> Unit)?): Boolean {

        val blockResponse = try {
            JSONObject(response).let(::BlockResponse).takeIf { it.nullIfValidationFails() != null }
        } catch (e: Exception) {
            null
        }

        if (blockResponse == null) return false

        val appId = blockResponse.appId
        if (appId != null) {
            PageStore.getSession(appId)?.let { entry ->
                CoroutineScope(Dispatchers.IO).launch { ChallengeResultDispatcher(entry, blockResponse, callback).dispatch() }
            }
            // Returns true whenever the response has an app id, even if no session matches it and
            // nothing is dispatched.
            return true
        }

        return false
    }

    /**
     * Any exception or a missing session falls back to the built-in headers, so this never throws.
     */
    public fun headersForURLRequest(pageId: String? = null): HashMap<String, String> =
        try {
            PageStore.checkKey(pageId)
            EventTracker.record(TrackedEvent.ApiRequest)
            PageStore.getSession(pageId)?.headers(forAPI = true)
        } catch (e: Exception) {
            null
        } ?: fallbackHeaders()

    public fun setCustomParameters(parameters: HashMap<String, String>, pageId: String? = null) {
        // Throws START_WAS_NOT_CALLED when no session exists for the page id.
        PageStore.checkKey(pageId)
        val entry = PageStore.getSession(pageId)
            ?: throw Exception(DalviTroErrorType.START_WAS_NOT_CALLED.message())

        val filteredParams = hashMapOf<String, String>()

        parameters.forEach { (key, value) ->
            if (key.matches("^custom_param([1-9]|10)$".toRegex())) {
                filteredParams[key] = value
            }
        }

        runBlocking { SettingsUpdater(entry, filteredParams).run() }
    }

    private fun fallbackHeaders(): HashMap<String, String> {

        val headers = hashMapOf(
            HeaderName.PX_OS.value() to HeaderValue.PX_ANDROID_VALUE.value(),
            HeaderName.PX_MOBILE_SDK_VERSION.value() to DalviTro.sdkVersion(),
        )

        val uuid = PageStore.challengeId
        // The UUID header is added only while a challenge id is present.
        if (uuid != null) {
            headers[HeaderName.PX_UUID.value()] = uuid
        }

        val authorizationHeaders = hashMapOf(
            HeaderName.PX_AUTHORIZATION.value() to HeaderValue.PX_AUTHORIZATION_NO_TOKEN.value()
        )

        // Merge both maps; values present under the same key are joined
        return (headers.keys + authorizationHeaders.keys).associateWithTo(LinkedHashMap()) { key ->
            setOf(headers[key], authorizationHeaders[key]).filterNotNull().joinToString()
        }
    }
}
