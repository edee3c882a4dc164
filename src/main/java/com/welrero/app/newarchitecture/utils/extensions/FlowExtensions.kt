/*
 * Adds a Flow operator that turns any upstream failure into a GenericException with a user-facing
 * message and hands it to a caller-supplied action that may emit fallback values.
 */
package com.welrero.app.newarchitecture.utils.extensions

import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.welrero.app.R
import com.welrero.app.newarchitecture.core.TalreNiaApp
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import java.io.IOException
import retrofit2.HttpException

/**
 * Because flowOn follows catch, both the upstream and the error action run on Dispatchers.IO,
 * while the downstream collector keeps its own context.
 */
fun <T> Flow<T>.handleError(action: suspend FlowCollector<T>.(GenericException) -> Unit): Flow<T> {
    return catch { cause -> // maps network and HTTP failures to a GenericException with a user-facing message
        val defaultError = TalreNiaApp.getInstance().getString(R.string.error_service_space)
        // Network I/O failures and any other non-HTTP errors get the default message from
        // resources.
        if (cause is IOException) {
            action(GenericException(defaultError))
        } else if (cause is HttpException) {
            // A 500 response skips parsing the body and uses the default text.
            if (cause.response()?.code() == 500) {
                action(GenericException(defaultError))
            } else {
                // Gson returns null for a null or empty body, which falls back to the default
                // message and a Throwable with a null message.
                val errorJson = cause.response()?.errorBody()?.string()
                val globalResponse: GlobalResponseNew<*>? = GsonBuilder().create().fromJson(errorJson, GlobalResponseNew::class.java)
                action(
                    GenericException(
                        if (globalResponse != null && !TextUtils.isEmpty(globalResponse.errorMessage)) globalResponse.errorMessage else defaultError,
                        Throwable(globalResponse?.errorCode)
                    )
                )
            }
        } else {
            action(GenericException(defaultError))
        }
    }.flowOn(Dispatchers.IO)
}
