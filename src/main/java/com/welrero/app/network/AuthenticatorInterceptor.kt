/*
 * Acts as an OkHttp authenticator. When a response asks for authentication, it fetches a new token
 * synchronously and returns a copy of the failed request with a Bearer header, or null to stop
 * retrying. The token call goes through the app's common service. It uses a user grant with the
 * phone-derived username and device id when a company or app login is active, and a public client
 * grant otherwise. Failed token responses are reported to Sentry when the Hawk flag allows it, and
 * a 400 is treated as final and announced on EventBus. A retry is refused when the new token
 * matches the failed request's header or the stored token, or once the chain holds three
 * responses.
 */
package com.welrero.app.network

import com.welrero.app.BuildConfig
import com.welrero.app.model.request.TokenRequest
import com.welrero.app.model.response.TokenResponse
import com.welrero.app.newarchitecture.core.TalreNiaApp
import com.welrero.app.newarchitecture.utils.Tools
import com.welrero.app.utils.ReminderHelper
import com.welrero.app.utils.UserHelper
import com.orhanobut.hawk.Hawk
import events.FailedRefreshTokenEvent
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.protocol.Message
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.greenrobot.eventbus.EventBus
import java.io.IOException

class AuthenticatorInterceptor : Authenticator {

    /**
     * Counts the given response plus every earlier response linked through priorResponse. For
     * example, an original 401 gives 1, the first retry's 401 gives 2 and the second retry's 401
     * gives 3.
     */
    private fun responseCount(response: Response): Int {
        var result = 1
        var r = response
        while (r.priorResponse != null) {
            result++
            r = r.priorResponse!!
        }
        return result
    }

    /**
     * The token request blocks the calling OkHttp thread, and an IOException from it ends
     * authentication with null instead of propagating.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val tokenRequest = TokenRequest()
        val commonService = TalreNiaApp.instance.commonService
        val phoneNumber: String?
        val isUserToken: Boolean
        val tokenResponse: retrofit2.Response<TokenResponse>

        // The user grant is chosen when either login flag is set. In that case phoneNumber keeps
        // the username's phone string for the reports below; for the public grant it stays empty.
        if (UserHelper.getInstance()
                .isCompanyLogin || UserHelper.getInstance().isTalreNiaLogin) {
            val username = tokenRequest.username
            phoneNumber = username.getPhoneString(username)
            try {
                // execute() runs the call synchronously, so the new token is known before the
                // retried request is built.
                tokenResponse = commonService.getUserTokenSync("${BuildConfig.BACKEND_URL}api/token",
                        tokenRequest.userClientId,
                        tokenRequest.userClientSecret,
                        tokenRequest.userClientType,
                        tokenRequest.grantType,
                        username.getPhoneString(username),
                        Tools.getDeviceId(),
                        Tools.getDeviceId(),
                        UserHelper.getInstance().accountType).execute()
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
            // Decides which client id and client type go into the non-400 report.
            isUserToken = true
        } else {
            phoneNumber = ""
            try {
                tokenResponse = commonService.getPublicTokenSync("${BuildConfig.BACKEND_URL}api/token",
                        tokenRequest.publicClientId,
                        tokenRequest.publicClientSecret,
                        tokenRequest.publicClientType,
                        tokenRequest.grantType).execute()
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
            isUserToken = false
        }

        val succeedTokenResponse = tokenResponse.body()
        // Reporting is off when the Hawk key has never been set.
        val isSentryEnabled = Hawk.get("key_is_sentry_enabled", false)

        // Any exception while building or sending the report is swallowed, so token handling
        // carries on.
        try {
            // A 400 response is reported separately below
            if (!tokenResponse.isSuccessful && tokenResponse.code() != 400) {
                val logEvent = SentryEvent().apply {
                    level = SentryLevel.INFO
                    // The transaction carries the status code, so a 503 is recorded as TOKEN503.
                    setTransaction("TOKEN${tokenResponse.code()}")
                    message = Message().apply {
                        setMessage("[${tokenResponse.code()}] - ${BuildConfig.BACKEND_URL}api/token")
                        params = listOf(
                            phoneNumber
                        )
                    }
                    extras = mapOf(
                        "isUserToken" to isUserToken,
                        "url" to "${BuildConfig.BACKEND_URL}api/token",
                        "client_id" to if (isUserToken) tokenRequest.userClientId else tokenRequest.publicClientId,
                        "client_type" to if (isUserToken) tokenRequest.userClientType else tokenRequest.publicClientType,
                        "grant_type" to tokenRequest.grantType,
                        "username" to phoneNumber,
                        "p" to Tools.getDeviceId(),
                        "deviceId" to Tools.getDeviceId(),
                        "account_type" to UserHelper.getInstance().accountType,
                        "response" to tokenResponse.raw().toString(),
                        "phoneNumber" to phoneNumber
                    )
                    setTag("phoneNumber", phoneNumber)
                }
                if (isSentryEnabled) {
                    Sentry.captureEvent(logEvent)
                }
            }
        } catch (ignored: Exception) {
        }
        // A 400 from the token endpoint is final. Listeners get a FailedRefreshTokenEvent and null is
        // returned, whether or not the report was sent.
        if (tokenResponse.code() == 400) {
            val message = "TOKEN API ERROR - [${tokenResponse.code()}]"

            try {
                val logEvent = SentryEvent().apply {
                    level = SentryLevel.INFO
                    setTransaction(phoneNumber)
                    this.message = Message().apply {
                        setMessage(message)
                        params = listOf(
                            phoneNumber
                        )
                    }
                    // Unlike the report above, this one always records the user client id and
                    // type, even when the public grant was used.
                    extras = mapOf(
                        "isUserToken" to isUserToken,
                        "url" to "${BuildConfig.BACKEND_URL}api/token",
                        "client_id" to tokenRequest.userClientId,
                        "client_type" to tokenRequest.userClientType,
                        "grant_type" to tokenRequest.grantType,
                        "username" to phoneNumber,
                        "p" to Tools.getDeviceId(),
                        "deviceId" to Tools.getDeviceId(),
                        "account_type" to UserHelper.getInstance().accountType,
                        "response" to tokenResponse.raw().toString(),
                        "phoneNumber" to phoneNumber
                    )
                    setTag("phoneNumber", phoneNumber)
                }
                if (isSentryEnabled) {
                    Sentry.captureEvent(logEvent)
                }
            } catch (exp: Exception) {
                EventBus.getDefault().post(FailedRefreshTokenEvent())
                return null
            }
            // Notify listeners that the token could not be obtained
            EventBus.getDefault().post(FailedRefreshTokenEvent())
            return null
        }
        // Gives up when the new token equals the one the failed request already carried, because a
        // retry would resend the same credentials. A missing body and a missing header both
        // compare as empty strings, so that case also ends here.
        if ("Bearer ${succeedTokenResponse?.accessToken ?: ""}" == response?.request?.header("Authorization") ?: "") {
            return null
        }
        // This check runs after the token call, so a token is still requested when the retry limit
        // has been reached.
        if (responseCount(response) >= 3) {
            return null
        }

        // Also gives up when the new token equals the one already stored in Hawk under
        // key_access_token.
        if ((succeedTokenResponse?.accessToken
                ?: "") == Hawk.get("key_access_token", "")
        ) {
            return null
        }


        // Only a non-empty token is passed to ReminderHelper.
        if ((succeedTokenResponse?.accessToken ?: "").isNotEmpty()) {
            ReminderHelper.getInstance()
                .setAccessToken(succeedTokenResponse?.accessToken)
        }
        // The header value is read back from Hawk under key_access_token rather than taken from
        // the token response.
        return response.request.newBuilder()
                .header("Authorization", "Bearer ${Hawk.get<String>("key_access_token", "")}")
                .build()
    }

}
