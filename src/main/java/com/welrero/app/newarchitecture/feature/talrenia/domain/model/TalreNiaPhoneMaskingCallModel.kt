/*
 * Holds a message, a number and a reassignable application id for a masked phone call.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.model

data class TalreNiaPhoneMaskingCallModel(
    val message: String = "",
    val number: String = "",
    var applicationId: String = ""
)
