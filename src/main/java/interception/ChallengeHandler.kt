package interception

import app.session.FetchMode
import app.session.PageStore
import cache.BlockResponse
import com.dalvitro.mobile_sdk.main.HSBotDefender
import com.dalvitro.mobile_sdk.main.HSBotDefenderErrorType
import com.dalvitro.mobile_sdk.main.policy.HSAutomaticInterceptorType
import com.dalvitro.mobile_sdk.main.policy.HSPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import request.Request as RequestType

/**
 * Sends an intercepted request with the session's headers. A blocked answer is replaced by the
 * SDK's error body, after the challenge when the policy waits for it.
 */
object ChallengeHandler {
    /**
     * The policy DalviTro.start was given; null until then, and then nothing is intercepted.
     */
    @Volatile
    var policy: HSPolicy? = null

    fun handle(request: Request, chain: Interceptor.Chain): Pair<Response, JSONObject> {
        val url = request.url.toUrl()
        val entry = PageStore.getSessionForUrl(url, RequestType.NATIVE)
        val builder = request.newBuilder()
        entry?.headers(forAPI = true)?.forEach { (name, value) -> builder.header(name, value) }
        val response = chain.proceed(builder.build())

        val body = try { response.peekBody(MAX_BODY).string() } catch (e: Exception) { "" }
        val key = try { BlockResponse(JSONObject(body)).nullIfValidationFails() } catch (e: Exception) { null }
        if (entry == null || key == null) {
            return response to JSONObject()
        }

        HSBotDefender.delegate?.botDefenderRequestBlocked(url.toString(), entry.session.appId)
        val type = if (entry.session.config.automaticInterceptorPolicy.interceptorType == HSAutomaticInterceptorType.INTERCEPT) {
            // The app gets the error at once; the challenge goes on meanwhile.
            CoroutineScope(Dispatchers.IO).launch { entry.presentChallenge(key, request, FetchMode.AUTOMATIC) }
            HSBotDefenderErrorType.REQUEST_WAS_BLOCKED
        } else {
            when (runBlocking { entry.presentChallenge(key, request, FetchMode.AUTOMATIC) }) {
                true -> HSBotDefenderErrorType.CHALLENGE_WAS_SOLVED
                false -> HSBotDefenderErrorType.CHALLENGE_WAS_CANCELLED
                null -> HSBotDefenderErrorType.REQUEST_WAS_BLOCKED
            }
        }
        val json = JSONObject(HSBotDefender.errorBody(type))
        val errorResponse = response.newBuilder()
            .body(json.toString().toResponseBody(response.body?.contentType()))
            .build()
        response.close()
        return errorResponse to json
    }

    private const val MAX_BODY = 1024L * 1024L
}
