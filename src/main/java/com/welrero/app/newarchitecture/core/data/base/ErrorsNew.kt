package com.welrero.app.newarchitecture.core.data.base

import com.welrero.app.R
import com.welrero.app.newarchitecture.core.TalreNiaApp

data class ErrorsNew(
        val errorCode: String,
        val errorMessage: String)
{
    /**
     * An empty or null errorMessage falls back to the error_service_space string, read through
     * TalreNiaApp.instance.
     */
    val errorCodeMessage: String
        get() {
            // errorMessage boşsa varsayılan hata mesajını döndürüyoruz.
            return if (errorMessage.isNullOrEmpty().not())
                errorMessage
            else TalreNiaApp.instance.getString(R.string.error_service_space)
        }
}
