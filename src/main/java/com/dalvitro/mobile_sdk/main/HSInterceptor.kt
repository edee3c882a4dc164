/*
 * Lets OkHttp requests pass through challenge handling when a global policy is set. For a URL
 * whose native session agrees to intercept, the request is logged in the background and handed to
 * ChallengeHandler, which returns both a response and a JSON form of it. If the session's policy
 * is to intercept and retry, the JSON reads as a solved challenge, and the doctor app policy is
 * off, the request is handled a second time. Every other request proceeds unchanged.
 */
package com.dalvitro.mobile_sdk.main

import androidx.annotation.Keep
import com.dalvitro.mobile_sdk.DalviTro
import com.dalvitro.mobile_sdk.main.policy.HSAutomaticInterceptorType
import interception.ChallengeHandler
import interception.RequestLogger
import request.Request
import app.session.PageStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response
import okhttp3.Interceptor

@Keep
public class HSInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return when {
            // When policy is null, every request goes through unchanged.
            ChallengeHandler.policy != null -> {

                val url = chain.request().url.toUrl()

                if (PageStore.getSessionForUrl(url, Request.NATIVE)
                        ?.shouldIntercept(url, Request.NATIVE) == true
                ) {
                    val request = chain.request()
                    // The logging job is launched on the IO dispatcher and never awaited, so it
                    // does not delay the request.
                    CoroutineScope(Dispatchers.IO).launch(block = RequestLogger(request))

                    val (response, jsonResponse) = ChallengeHandler.handle(request, chain)

                    // When policy is null at this point, the handled response is returned
                    // without any retry.
                    if (ChallengeHandler.policy != null) {
                        val body = jsonResponse.toString()

                        // The session is looked up again here. If no session is found, the first
                        // handled response is returned as is.
                        PageStore.getSessionForUrl(url, Request.NATIVE)?.let { entry ->
                            val session = entry.session

                            val policy =
                                session.config.automaticInterceptorPolicy

                            if (policy.interceptorType == HSAutomaticInterceptorType.INTERCEPT_AND_RETRY_REQUEST) {
                                val errorType = DalviTro.BD.errorType(body)
                                if (errorType == HSBotDefenderErrorType.CHALLENGE_WAS_SOLVED) {
                                    if (!session.config.doctorAppPolicy.enabled) {
                                        // The retry runs the whole handler again on the same
                                        // request, and its response replaces the first one.
                                        return ChallengeHandler.handle(request, chain).first
                                    }
                                }
                            }
                        }
                        return response
                    } else {
                        return response
                    }
                } else {
                    return chain.proceed(chain.request())
                }
            }

            else ->
                chain.proceed(chain.request())
        }
    }
}
