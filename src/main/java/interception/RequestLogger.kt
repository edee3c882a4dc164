/*
 * Implements a suspend function type over CoroutineScope, so an instance can be invoked as a
 * coroutine block that logs the request's method and URL.
 */
package interception

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request

/**
 * Logs a request the SDK intercepts.
 */
class RequestLogger(private val request: Request) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("DalviTro", "intercepted " + request.method + " " + request.url)
    }
}
