/*
 * Passes each call through unchanged, and for any response whose code is not 200 it renders the
 * request's headers and body, except for calls to the token endpoint.
 */
package com.welrero.app.network

import com.welrero.app.BuildConfig
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import timber.log.Timber
import java.io.IOException

class LogInterceptor : Interceptor {

    /**
     * A null body returns an empty string, and an IOException while writing returns the fixed text
     * "did not work".
     */
    private fun bodyToString(body: RequestBody?): String {
        return try {
            val buffer = Buffer()
            if (body != null) body.writeTo(buffer) else return ""
            buffer.readUtf8()
        } catch (e: IOException) {
            "did not work"
        }

    }

    private fun sendLog(request: Request) {

        try {
            if (request.url.toString().contains("${BuildConfig.BACKEND_URL}api/token")) {
                return
            }
            // The headers and body are rendered but not sent anywhere
            request.headers.toString()

            if (request.body != null) bodyToString(request.body)
        } catch (exp: Exception) {
            Timber.e(exp)
        }


    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(request)

        // Any code other than exactly 200 triggers sendLog, including other 2xx codes and
        // redirects.
        if (response.code != 200) {
            sendLog(request)
        }
        return response
    }
}
