/*
 * Both fields have defaults: subjectId is 0 and message is null.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request

data class TalreNiaContactUsRequest(
    val subjectId: Int = 0,
    val message: String? = null
)
