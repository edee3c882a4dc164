package com.dalvitro.mobile_sdk.main

import androidx.annotation.Keep
import com.dalvitro.mobile_sdk.DalviTro
import com.dalvitro.mobile_sdk.main.policy.HSAutomaticInterceptorType
import interception.ChallengeHandler
import interception.RequestLogger
import request.Request
import request.RequestCheckerImpl
import app.session.PageStore
import uo.c1_2
import uo.g_2
import uo.o0_2
import xp.d0_2
import xp.w_2

@Keep
public class HSInterceptor : w_2 {

    override fun intercept(chain: w_2.a_2): d0_2 {
        return when {
            // When isDefined is null, every request goes through unchanged.
            ChallengeHandler.isDefined != null -> {

                val url = chain.request().k().u()

                // Only URLs whose native session asks for interception are handled here; the rest
                // go straight on.
                if (PageStore.getSessionForUrl(url, Request.NATIVE)
                        ?.shouldIntercept(url, Request.NATIVE) == true
                ) {
                    val request = chain.request()
                    g_2.d(o0_2.a(c1_2.a()), null, null, RequestLogger(request, null), 3, null)

                    val (response, jsonResponse) = ChallengeHandler.handle(request, chain)

                    // When isDefined is null at this point, the handled response is returned
                    // without any retry.
                    if (ChallengeHandler.isDefined != null) {
                        val type = request.k().u()
                        val body = jsonResponse.toString()

                        PageStore.getSessionForUrl(type, Request.NATIVE)?.let { entry ->
                            val checker = entry.requestChecker
                            val session = entry.session

                            checker.let { requestChecker ->

                                (requestChecker as RequestCheckerImpl).let {

                                    val policy =
                                        session.config.automaticInterceptorPolicy

                                    // The request is handled a second time only when the policy is
                                    // INTERCEPT_AND_RETRY_REQUEST, the body reports a solved
                                    // challenge, and the doctor app policy is off. That second
                                    // result is returned directly, so there is at most one retry.
                                    if (policy.interceptorType == HSAutomaticInterceptorType.INTERCEPT_AND_RETRY_REQUEST) {
                                        val errorType = DalviTro.BD.errorType(body)
                                        if (errorType == HSBotDefenderErrorType.CHALLENGE_WAS_SOLVED) {
                                            if (!session.config.doctorAppPolicy.enabled) {
                                                return ChallengeHandler.handle(request, chain).first
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        return response
                    } else {
                        return response
                    }
                } else {
                    return chain.a(chain.request())
                }
            }

            else ->
                chain.a(chain.request())
        }
    }
}
