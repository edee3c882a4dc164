/*
 * Holds an error code and message, returning the message unless it is empty, otherwise a generic
 * string resource from the app instance.
 */
package com.welrero.app.model.raw

import android.text.TextUtils
import com.welrero.app.R
import com.welrero.app.newarchitecture.core.TalreNiaApp

class Errors {
    val errorCode: String = ""
    val errorMessage: String = ""
    fun getErrorCodeMessage(): String {
        return if (!TextUtils.isEmpty(errorMessage)) {
            errorMessage
        } else TalreNiaApp.getInstance().getString(R.string.error_service_space)
    }
}
